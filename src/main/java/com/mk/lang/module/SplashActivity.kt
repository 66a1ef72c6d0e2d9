/*
 * Shows the start screen, fetches the app config from the server, then routes the user onward.
 * initView sends the config request and loads the start animation. Every outcome of the request
 * starts that animation on the start image, and the animation's end picks the next screen and
 * closes this one. On success, the payment switches and the server public key are saved to shared
 * preferences before the animation starts, so later screens read them from there.
 */
package com.mk.lang.module

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.App
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.PublicKeyBean
import com.mk.lang.databinding.ActivitySplashBinding
import com.mk.lang.http.api.AppConfigApi
import com.mk.lang.module.login.LoginFirstScreenActivity
import com.mk.lang.module.login.SelectSexActivity
import com.mk.lang.module.main.MainActivity
import io.rong.callkit.util.SPUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * The request listener reads this field, so it must be assigned before any callback runs;
     * initView assigns it right after sending the request.
     */
    private lateinit var animation: Animation

    /**
     * Set only when a response carries data; it stays null after a failure or an empty reply.
     */
    var publicKeyBean: PublicKeyBean? = null

    override fun initView() {
        appConfig()
        animation = AnimationUtils.loadAnimation(this, R.anim.start_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // A logged-in user with isReg false goes to the main screen, and one with isReg
                // true goes to sex selection. Anything else, including missing login info, goes to
                // the first login screen.
                if (UserManager.isLogin() && UserManager.getLoginInfo() != null && !UserManager.getLoginInfo().loginBean.isReg) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                } else if (UserManager.isLogin() && UserManager.getLoginInfo() != null && UserManager.getLoginInfo().loginBean.isReg) {
                    startActivity(Intent(this@SplashActivity, SelectSexActivity::class.java))
                } else {
                    startActivity(Intent(this@SplashActivity, LoginFirstScreenActivity::class.java))
                }
                // Finishing the splash keeps Back from returning to it.
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * 获取公钥
     */
    private fun appConfig() {
        EasyHttp.post(this).api(AppConfigApi()).request(object : OnHttpListener<HttpData<PublicKeyBean?>?> {
            override fun onSucceed(result: HttpData<PublicKeyBean?>?) {
                // Navigation goes on whatever the answer holds; only present data is stored.
                if (result?.data == null) {
                    bd.ivStart.startAnimation(animation)
                    return
                }
                if (result.data != null) {
                    publicKeyBean = result.data
                    SPUtils.put(
                        App.instance(), "isShowAlipay",
                        publicKeyBean!!.isShowAlipay
                    )

                    SPUtils.put(
                        App.instance(), "isShowWeChatPay",
                        publicKeyBean!!.isShowWeChatPay
                    )

                    SPUtils.put(
                        App.instance(),
                        "base64PublicKeyService",
                        publicKeyBean!!.base64PublicKey.toString()
                    )
                    //获取到的公钥
                    LogUtils.e("服务器获取的公钥",publicKeyBean!!.base64PublicKey.toString())
                    //从sp读取保存的服务器公钥
                    LogUtils.e("本地获取服务器公钥",SPUtils.get(App.instance(),"base64PublicKeyService",""))



                    bd.ivStart.startAnimation(animation)

                }
            }

            override fun onFail(e: Exception) {
                LogUtils.e(e.toString())
                // Nothing is saved on failure, so this logs whatever key an earlier run stored, or
                // the empty default.
                LogUtils.e("本地获取服务器公钥",SPUtils.get(App.instance(),"base64PublicKeyService",""))
                // Starting the animation here means navigation still happens when the request
                // fails.
                bd.ivStart.startAnimation(animation)

            }
        })
    }

    override fun initThemeTheme() {
    }

}
