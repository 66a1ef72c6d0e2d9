/*
 * Displays an about screen with an optional logo image and the installed app's version name. The
 * logo URL reaches it only through the appLogoUrl extra that start writes.
 */
package com.mk.lang.module.setting

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.databinding.ActivityAboutusBinding

class AboutUsActivity : BaseActivity<ActivityAboutusBinding?>() {
    override fun initView() {
        val appLogoUrl = intent.getStringExtra("appLogoUrl")
        if (!TextUtils.isEmpty(appLogoUrl)) {
            // Glide is bound to this activity, so the load follows its lifecycle. With a null or
            // empty URL the image view keeps its layout default.
            Glide.with(this).load(appLogoUrl).into(bd.ivBg)
        }
        // SpanUtils applies setBold to the span appended just before it, so the label stays
        // regular and only the version name is bold.
        SpanUtils.with(bd.vinsNamber)
            .append("当前版本：")
            .append(AppUtils.getAppVersionName())
            .setBold()
            .create()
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
        = R.layout.activity_aboutus

    companion object {
        fun start(context: Context, appLogoUrl: String) {
            val intent = Intent(context, AboutUsActivity::class.java)
            intent.putExtra("appLogoUrl", appLogoUrl)
            context.startActivity(intent)
        }
    }
}
