/*
 * Hosts the account menu, where three items open the bind, real-name and real-person screens and
 * the unregister item goes through a popup. The unregister path runs in a fixed order: it clears
 * the stored user info, logs out of the RongIM session and drops the in-memory account. It then
 * opens the splash screen and closes the settings screen, the main screen and this one, so none of
 * them keeps showing the old account.
 */
package com.mk.lang.module.setting

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.databinding.ActivityAccountManagerBinding
import com.mk.lang.module.SplashActivity
import com.mk.lang.module.main.MainActivity
import com.mk.lang.module.setting.immortal.RealPersonAuthActivity
import com.mk.lang.view.UnRegisterPopup

import io.rong.imkit.RongIM

class AccountManagerActivity : BaseActivity<ActivityAccountManagerBinding?>() {
    override fun initView() {
        bd.itemBindWx.setOnClickListener {
            startActivity(Intent(this@AccountManagerActivity, BindWxActivity::class.java))
        }
        bd.itemUnregisterAccount.setOnClickListener {
            showUnRegisterPopup()
        }
        bd.itemBindSm.setOnClickListener {
            startActivity(Intent(this@AccountManagerActivity, RealNameAuthActivity::class.java))
        }
        bd.itemBindZr.setOnClickListener {
            startActivity(
                Intent(
                    this@AccountManagerActivity,
                    RealPersonAuthActivity::class.java
                )
            )
        }
    }

    /**
     * The lambda handed to UnRegisterPopup runs whenever the popup invokes it. It sends no request
     * itself, so what it clears is only the data held on this device.
     */
    private fun showUnRegisterPopup() {
        XPopup.Builder(this)
            .asCustom(UnRegisterPopup(this) {
                // Writing an empty string instead of removing the key leaves sp_user_info present
                // but empty in the sp_name_lang store.
                SPUtils.getInstance("sp_name_lang").put("sp_user_info", "")
                RongIM.getInstance().logout()
                UserManager.accountBean = null
                // Splash is started before the other screens are finished, so the app still has a
                // screen to show once settings, main and this activity close.
                startActivity(Intent(this@AccountManagerActivity, SplashActivity::class.java))
                ActivityUtils.finishActivity(
                    SettingActivity::class.java
                )
                ActivityUtils.finishActivity(MainActivity::class.java)
                finish()
            })
            .show()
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
        = R.layout.activity_account_manager

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AccountManagerActivity::class.java
                )
            )
        }
    }
}
