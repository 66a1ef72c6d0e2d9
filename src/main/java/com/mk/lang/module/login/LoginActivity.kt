/*
 * Logs in with a phone number and an SMS code. One button asks the server to send a code to the
 * typed number; the other sends the number and the code. A successful login is stored through
 * UserManager, then the next screen opens and this one closes.
 */
package com.mk.lang.module.login

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.LoginBean
import com.mk.lang.data.bean.MyAccountBean
import com.mk.lang.module.main.MainActivity
import com.mk.lang.databinding.ActivityLoginBinding
import com.mk.lang.http.api.SendSmsCodeApi
import com.mk.lang.http.api.SmsCodeLoginApi

/**
 * 验证码登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initThemeTheme() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar()
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        // Global debouncing drops quick repeat taps on both buttons, so a code or a login is not
        // requested twice at once.
        ClickUtils.applyGlobalDebouncing(getBD().tvSendCode) { sendSmsCode() }
        ClickUtils.applyGlobalDebouncing(getBD().btnLogin) { login() }
    }

    /**
     * The number is only trimmed; an empty field is sent as an empty string.
     */
    private fun phone() = getBD().etPhone.text.toString().trim()

    private fun sendSmsCode() {
        EasyHttp.post(this).api(SendSmsCodeApi(phone()))
            .request(object : OnHttpListener<HttpData<Any?>> {
                override fun onSucceed(result: HttpData<Any?>?) {
                    ToastUtils.showShort("验证码已发送")
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    private fun login() {
        EasyHttp.post(this).api(SmsCodeLoginApi(phone(), getBD().etCode.text.toString().trim()))
            .request(object : OnHttpListener<HttpData<LoginBean>> {
                override fun onSucceed(result: HttpData<LoginBean>) {
                    // A new MyAccountBean carrying only the login result is handed to UserManager.
                    val bean = MyAccountBean()
                    bean.loginBean = result.data
                    UserManager.setUserInfo(bean)
                    // isReg true goes to SelectSexActivity, otherwise to MainActivity.
                    startActivity(
                        if (result.data.isReg) Intent(this@LoginActivity, SelectSexActivity::class.java)
                        else Intent(this@LoginActivity, MainActivity::class.java)
                    )
                    // Finishing removes the login screen, so back does not return to it.
                    finish()
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    companion object {
        /**
         * Opens this screen from any context; LoginFirstScreenActivity calls it once the agreement
         * flag is set.
         */
        fun startLogin(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
