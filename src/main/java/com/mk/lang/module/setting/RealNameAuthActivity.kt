/*
 * Collects a name and an ID card number, sends them through FaceCertApi, then opens the success
 * screen. Accounts not yet marked as a live person see a tip popup first, and any dismissal of
 * that popup closes this screen. On success the in-memory account is flagged as under live-person
 * audit, and nothing here stores that flag anywhere else.
 */
package com.mk.lang.module.setting

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityRealNameAuthBinding
import com.mk.lang.http.api.FaceCertApi
import com.mk.lang.view.RealPersonTipPopup

class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding?>() {
    override fun initView() {
        // Runs on every open, so the check reflects the in-memory account at that moment.
        // accountBean is dereferenced directly and must already be set.
        if (!UserManager.accountBean.isLivePerson()) {
            showRealPersonTipPopup()
        }

        bd.realnameNext.setOnClickListener {
            val name = bd.autonymName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入正确的姓名")
                return@setOnClickListener
            }
            val number = bd.autonymNumber.text.toString()
            // Either the 15-digit or the 18-digit format is accepted, so a number matching one
            // check passes even though the other check fails.
            if (!RegexUtils.isIDCard15(number) && !RegexUtils.isIDCard18(number)) {
                ToastUtils.showShort("请输入正确的身份证号码")
                return@setOnClickListener
            }
            idCardCert()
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
        = R.layout.activity_real_name_auth

    private fun idCardCert() {
        // The fields are read again at send time, not reused from the click handler's validated
        // values; the name is trimmed as it was for the check.
        val name = bd.autonymName.text.toString().trim()
        val number = bd.autonymNumber.text.toString()
        EasyHttp.post(this)
            .api(FaceCertApi(name, number))
            .request(object : OnHttpListener<HttpData<Any?>> {
                override fun onSucceed(result: HttpData<Any?>) {
                    val intent =
                        Intent(this@RealNameAuthActivity, RealNameAuthSuccessActivity::class.java)
                    startActivity(intent)
                    // The flag is set after startActivity, on the same account object that
                    // initView checks. This screen is not finished, so it stays underneath the
                    // success screen.
                    UserManager.accountBean.setLivePersonAudit(true)
                    LogUtils.d(result)
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    private fun showRealPersonTipPopup() {
        // dismissOnTouchOutside(false) stops taps outside from closing the popup, so only back or
        // the popup's own controls end it. Every dismissal reaches onDismiss, which closes this
        // screen.
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    finish()
                }

                // Back closes the activity directly here as well as through onDismiss, because
                // dismissOnBackPressed lets back dismiss the popup.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    finish()
                    return super.onBackPressed(popupView)
                }
            })
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(RealPersonTipPopup(this))
            .show()
    }
}
