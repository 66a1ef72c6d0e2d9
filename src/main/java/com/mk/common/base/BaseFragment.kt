/*
 * Gives fragments a data-binding base. onCreateView inflates the layout, runs updateLocation and
 * initView, and returns the binding root. lazyInit runs on the first onResume after each view
 * creation, guarded by isLoaded. onDestroyView clears isLoaded and unbinds, so a recreated view
 * loads again. A loading popup tied to the host activity is built lazily and reused, and visible
 * mirrors the last user-visible hint.
 */
package com.mk.common.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment<BD : ViewDataBinding?> : Fragment() {
    private var binding: BD? = null
    val bD: BD & Any
        @JvmName("bDBinding") get() = binding!!
    val bd: BD & Any get() = binding!!
    fun getBD(): BD & Any = binding!!
    private var isLoaded = false
    private var contentDialog: LoadingPopupView? = null
    var visible = false

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun lazyInit()
    protected open fun updateLocation() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        updateLocation()
        initView()
        return bD.root
    }

    fun showDialog(content: String) {
        if (contentDialog == null) {
            contentDialog = XPopup.Builder(activity)
                .asLoading(content)
        }
        contentDialog!!.show()
    }

    fun dismissDialog() {
        contentDialog?.dismiss()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(javaClass.simpleName, "setUserVisibleHint=$isVisibleToUser")
        visible = this.userVisibleHint
    }

    override fun onResume() {
        super.onResume()
        Log.d(javaClass.simpleName, "onResume=")
        // Returning to this fragment from another screen resumes it without rerunning lazyInit,
        // since isLoaded stays true until the view is destroyed.
        if (!isLoaded) {
            lazyInit()
            Log.d(javaClass.simpleName, "lazyInit")
            isLoaded = true
        }
        Log.d(javaClass.simpleName, "onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.d(javaClass.simpleName, "onResume")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bD.unbind()
        isLoaded = false
    }
}
