/*
 * Shows a title and a block of text passed in by the caller. start packs both into Intent extras
 * under the keys tv_title and html_tv, and initView reads them back into the two text views after
 * the base class has set up the binding. The keys must match on both sides, or the screen opens
 * with the layout's default text.
 */
package com.mk.lang.module.personal

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.databinding.ActivityExplainBinding

class ExplainActivity : BaseActivity<ActivityExplainBinding?>(), View.OnClickListener {
    override fun getLayoutId(): Int
        = R.layout.activity_explain

    /**
     * Returns before touching either view when the title extra is missing or empty, so a body sent
     * with an empty title is never shown.
     */
    override fun initView() {
        //获取intent的值
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("tv_title"))) return
        val tv_title = intent.getStringExtra("tv_title")
        val html_tv = intent.getStringExtra("html_tv")

        bd.tvTitle.text = tv_title
        bd.htmlTv.text = html_tv
    }

    override fun initThemeTheme() {
        initToolbar(bd.toolbar)
        ImmersionBar.with(this)
            .titleBar(bd.appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onClick(view: View) {
        TODO("Not yet implemented")
    }

    companion object {
        fun start(context: Context, tv_title: String, html_tv: String) {
            val intent = Intent(context, ExplainActivity::class.java)
            intent.putExtra("tv_title", tv_title)
            intent.putExtra("html_tv", html_tv)
            context.startActivity(intent)
        }
    }
}
