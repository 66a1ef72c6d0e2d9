/*
 * Loads a customer-service web page into the screen's WebView. The address travels only as the
 * wechatKfUrl extra set by start, and WebH5Utlis.H5Web is handed the WebView together with that
 * address.
 */
package com.mk.lang.module.setting

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.databinding.ActivityContactusBinding
import com.mk.lang.utils.WebH5Utlis

class ContactUsActivity : BaseActivity<ActivityContactusBinding?>() {
    override fun initView() {
        val wechatKfUrl = intent.getStringExtra("wechatKfUrl")
        // With a missing or empty URL, H5Web is not called and the WebView loads nothing.
        if (!TextUtils.isEmpty(wechatKfUrl)) {
            WebH5Utlis.H5Web(bd.webview, wechatKfUrl)
        }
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

    override fun getLayoutId(): Int
        = R.layout.activity_contactus

    companion object {
        fun start(context: Context, wechatKfUrl: String) {
            val intent = Intent(context, ContactUsActivity::class.java)
            intent.putExtra("wechatKfUrl", wechatKfUrl)
            context.startActivity(intent)
        }
    }
}
