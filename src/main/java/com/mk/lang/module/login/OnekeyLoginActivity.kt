/*
 * Drives the one-key login flow. On creation it applies the auth page theme and opens that page
 * through OneKeyLoginManager. If the page fails to open, it falls back to LoginActivity. When the
 * user confirms, the token in the SDK's JSON result is sent to the server. The returned login
 * tokens are stored through UserManager, and navigation goes to SelectSexActivity when isReg is
 * true, or to MainActivity otherwise. After that the auth page is closed, its listeners are
 * removed and this activity finishes.
 */
package com.mk.lang.module.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.LoginBean
import com.mk.lang.data.bean.MyAccountBean
import com.mk.lang.data.bean.OneClickLoginBean
import com.mk.lang.http.api.OneClickLoginApi
import com.mk.lang.module.login.onclicklogin.ConfigUtils
import com.mk.lang.module.main.MainActivity
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class OnekeyLoginActivity : AppCompatActivity() {

    private var syCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        syCode = intent.getIntExtra("syCode", 0)
        initThemeTheme()
        initView()
    }

    private fun initView() {
        // The static field holds only a weak reference, so it does not keep this activity from
        // being collected after it finishes.
        weakrefrece = WeakReference(this)
        // The theme config has to be set before openLoginAuth so the auth page uses it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCConfig(this), null)
        openLoginActivity()
    }

    private fun openLoginActivity() {
        // The first callback reports whether the auth page opened: only code 1000 counts as
        // opened, and any other code starts the regular login screen. The second callback receives
        // the user's action on that page.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { _code, _result ->
            if (_code == 1000) {
                Log.e("VVV", "拉起授权页成功： _code==$_code   _result==$_result")
            } else {
                LoginActivity.startLogin(this)
                Log.e("VVV", "拉起授权页失败： _code==$_code   _result==$_result")
            }
        }) { _code, _result ->
            when (_code) {
                1000 -> {
                    Log.e("VVV", "用户点击登录获取token成功： _code==$_code")
                    startResultActivity(_result)
                }

                // For this code the auth page is closed, all SDK listeners are dropped and this
                // activity finishes.
                1011 -> {
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    OneKeyLoginManager.getInstance().removeAllListener()
                    finish()
                }

                else -> {
                    Log.e("VVV", "用户点击登录获取token失败： _code==$_code   _result==$_result")
                }
            }
        }
    }

    private fun startResultActivity(result: String) {
        try {
            // If the result is not JSON or has no token string, getString throws a JSONException,
            // which is caught below, and no request is made.
            val token = JSONObject(result).getString("token")
            EasyHttp.post(this)
                .api(OneClickLoginApi(token))
                .request(object : OnHttpListener<HttpData<OneClickLoginBean>> {
                    override fun onSucceed(result: HttpData<OneClickLoginBean>) {
                        // Only the three login fields from the response are copied into a fresh
                        // MyAccountBean before it is stored.
                        val bean = MyAccountBean()
                        val loginBean = LoginBean()
                        loginBean.isReg = result.data.isReg
                        loginBean.loginToken = result.data.loginToken
                        loginBean.rongcloudToken = result.data.rongcloudToken
                        bean.loginBean = loginBean
                        UserManager.setUserInfo(bean)
                        if (result.data.isReg) {
                            startActivity(
                                Intent(
                                    this@OnekeyLoginActivity,
                                    SelectSexActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@OnekeyLoginActivity,
                                    MainActivity::class.java
                                )
                            )
                        }
                        // The SDK cleanup runs after startActivity on both success paths, so the
                        // next screen is already starting when the auth page closes.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        OneKeyLoginManager.getInstance().removeAllListener()
                        finish()
                    }

                    override fun onFail(e: Exception) {
                        // On failure only the loading indicator is hidden. The auth page and its
                        // listeners stay, so the user can confirm again.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun initThemeTheme() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    companion object {
        var weakrefrece: WeakReference<OnekeyLoginActivity>? = null
    }

}
