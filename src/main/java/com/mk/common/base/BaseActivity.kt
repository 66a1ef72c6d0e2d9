/*
 * Gives activities a data-binding base. onCreate sets the layout from getLayoutId, then calls
 * initThemeTheme, updateLocation and initView in that order, so each hook can already use the
 * binding. The binding is unbound in onDestroy. A loading popup is built lazily and reused.
 * initToolbar makes a toolbar the action bar, with a back arrow that finishes the activity.
 */
package com.mk.common.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity<BD : ViewDataBinding?> : AppCompatActivity() {

    abstract fun getLayoutId(): Int
    private var binding: BD? = null
    val bD: BD & Any
        @JvmName("bDBinding") get() = binding!!
    val bd: BD & Any get() = binding!!
    fun getBD(): BD & Any = binding!!
    private var contentDialog: LoadingPopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initThemeTheme()
        updateLocation()
        initView()
    }

    fun showDialog(content: String) {
        // The popup is built once, so later calls with different text still show the text from the
        // first call.
        if (contentDialog == null) {
            contentDialog = XPopup.Builder(this)
                .asLoading(content)
        }
        contentDialog!!.show()
    }

    fun dismissDialog() {
        contentDialog?.dismiss()
    }


    override fun onDestroy() {
        super.onDestroy()
        bD.unbind()
    }

    abstract fun initThemeTheme()

    protected open fun updateLocation() {}

    abstract fun initView()

    //    设置toolbar
    protected open fun initToolbar(toolbar: Toolbar) {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        // 显示navigation
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // 设置nav点击监听
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
