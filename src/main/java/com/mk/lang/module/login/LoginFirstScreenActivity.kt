/*
 * Shows a carousel of three images and two login buttons, both gated by an agreement flag kept in
 * SharedPreferences. A tap before agreeing brings up the agreement popup instead of a login
 * screen. The popup also opens on start while the flag is unset.
 */
package com.mk.lang.module.login

import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.databinding.ActivityLoginFirstScreenBinding
import com.mk.lang.databinding.ItemLoginLooperBinding
import com.mk.lang.global.SPKeyGlobal
import com.mk.lang.view.UserAgreementPopup

/**
 * 登录首页：同意用户协议后可选本机号码一键登录或验证码登录
 */
class LoginFirstScreenActivity : BaseActivity<ActivityLoginFirstScreenBinding>() {

    /**
     * Each item is a drawable resource id set straight onto the cover image.
     */
    private val adapter = object : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemLoginLooperBinding>>(R.layout.item_login_looper) {
        override fun convert(holder: BaseDataBindingHolder<ItemLoginLooperBinding>, item: Int) {
            holder.dataBinding?.ivCover?.setImageResource(item)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login_first_screen

    override fun initThemeTheme() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar()
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        getBD().rvLooper.adapter = adapter
        adapter.setList(listOf(R.mipmap.ic_login_looper_1, R.mipmap.ic_login_looper_2, R.mipmap.ic_login_looper_3))
        getBD().btnOneKeyLogin.setOnClickListener {
            if (agreed()) startActivity(Intent(this, OnekeyLoginActivity::class.java)) else showAgreement()
        }
        getBD().btnPhoneLogin.setOnClickListener {
            if (agreed()) LoginActivity.startLogin(this) else showAgreement()
        }
        // Opening the popup at start means a new user sees the agreement before touching a button.
        if (!agreed()) showAgreement()
    }

    /**
     * Reads a boolean that is false until the agree callback stores true.
     */
    private fun agreed() = SPUtils.getInstance(SPKeyGlobal.SP_NAME).getBoolean(SPKeyGlobal.SP_USER_AGREEMENT)

    /** 不同意则退出，同意后记录，App 启动时据此初始化各 SDK */
    private fun showAgreement() {
        // Back presses and outside taps cannot close the popup, so the user has to choose inside
        // it.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(UserAgreementPopup(this, "https://h5.example/user/index.html",
                { SPUtils.getInstance(SPKeyGlobal.SP_NAME).put(SPKeyGlobal.SP_USER_AGREEMENT, true) },
                { finish() }))
            .show()
    }
}
