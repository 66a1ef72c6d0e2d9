/*
 * Shows a web page whose address arrives in the url extra and puts the page's title in the
 * toolbar. The companion start method is the entry point that packs the url extra. initView reads
 * that extra and loads nothing if it is missing. The toolbar and system bars are styled in
 * initThemeTheme.
 */
package com.mk.lang.module

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {

    override fun initView() {
        bd.webview.settings.javaScriptEnabled = true
        bd.webview.settings.domStorageEnabled = true
        // A wide viewport together with overview mode fits wide pages to the screen width.
        bd.webview.settings.useWideViewPort = true
        bd.webview.settings.loadWithOverviewMode = true
        // An empty WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser app.
        bd.webview.webViewClient = object : WebViewClient() {
        }
        bd.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                bd.tvTitle.text = title
            }
        }
        intent.getStringExtra("url")?.let {
            bd.webview.loadUrl(it)
        }
    }

    override fun initThemeTheme() {
        initToolbar(bd.toolbar)
        ImmersionBar.with(this)
            .titleBar(bd.appbar)
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(
                true
            )
            .init()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    companion object {
        fun start(context: Context, url: String) {
            val starter = Intent(context, WebActivity::class.java)
                .putExtra("url", url)
            context.startActivity(starter)
        }
    }
}
