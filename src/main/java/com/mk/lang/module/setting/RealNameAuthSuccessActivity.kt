/*
 * Shows a static confirmation screen, opened by RealNameAuthActivity after the certification
 * request succeeds. Only the toolbar and status bar styling are set up here.
 */
package com.mk.lang.module.setting

import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.databinding.ActivityRealNameAuthSuccessBinding

class RealNameAuthSuccessActivity : BaseActivity<ActivityRealNameAuthSuccessBinding?>() {
    /**
     * Nothing is bound here; all visible content comes from the layout.
     */
    override fun initView() {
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
        = R.layout.activity_real_name_auth_success
}
