/*
 * Collects the user's way of getting along as one step of a sign-up chain. It takes the gender,
 * nickname, birth date, avatar key and tag list from the starting Intent. When the next button is
 * pressed, it forwards them, plus the getting-along value, to RelationShipActivity. initView reads
 * the extras, registers the button handler and then starts the tag request, which shows a loading
 * dialog while it runs and a toast on failure.
 */
package com.mk.lang.module.login

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.bean.AccountTagBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityGettingAlongBinding
import com.mk.lang.http.api.GetAlongTagApi

import okhttp3.Call

/**
 * 相处方式选择
 */
class GettingAlongActivity : BaseActivity<ActivityGettingAlongBinding>() {

    /**
     * gender, nickName, birthDate, tags and avatarKey come from the starting Intent and are passed
     * on unchanged; gettingAlong is not read from the Intent and is the value the next button
     * checks.
     */
    private var gender: String? = null
    private var nickName: String? = null
    private var birthDate: String? = null
    private var gettingAlong: String? = null
    private var tags: ArrayList<String>? = null
    private var avatarKey:String =""

    override fun initView() {
        gender = intent.getStringExtra("gender")
        nickName = intent.getStringExtra("nickname")
        birthDate = intent.getStringExtra("birthDate")
        // Calling toString on a missing extra yields the text "null" instead of throwing, so
        // avatarKey is never null here, unlike in LikeTagActivity where a missing key throws.
        avatarKey = intent.getStringExtra("avatarKey").toString()
        tags = intent.getStringArrayListExtra("tags")
        // Global debouncing ignores rapid repeat taps, so a quick double tap does not open the
        // next screen twice.
        ClickUtils.applyGlobalDebouncing(getBD().btnPhoneNext) {

            // TextUtils.isEmpty treats null and "" alike, so either stops here with a prompt and
            // the next screen is not started.
            if (TextUtils.isEmpty(gettingAlong)) {
                ToastUtils.showShort("请选择您的相处方式")
                return@applyGlobalDebouncing
            }

            // Extras are forwarded under the same keys they arrived with, plus gettingAlong, so
            // the next step receives everything gathered so far.
            val intent = Intent(this, RelationShipActivity::class.java)

            intent.putExtra("gender", gender)
            intent.putExtra("nickname", nickName)
            intent.putExtra("birthDate", birthDate)
            intent.putStringArrayListExtra("tags", tags)
            intent.putExtra("gettingAlong",gettingAlong)
            intent.putExtra("avatarKey", avatarKey)
            startActivity(intent)

        }
        getTagHttpTask()
    }

    override fun initThemeTheme() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar()
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    /**
     * 获取标签接口
     */
    private fun getTagHttpTask() {
        // The request is bound to this activity; the dialog opened in onStart is closed in onEnd,
        // and onFail shows the exception's message as a toast.
        EasyHttp.post(this).api(GetAlongTagApi())
            .request(object : OnHttpListener<HttpData<AccountTagBean>> {

                override fun onStart(call: Call) {
                    super.onStart(call)
                    showDialog("加载中...")
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    dismissDialog()
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onSucceed(result: HttpData<AccountTagBean>?) {

                }

            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the first back event finishes the screen and is consumed; repeats from a
                // held key fall through to the default handling, and event is asserted non-null.
                if (event!!.repeatCount == 0) {
                    finish()
                    return true
                }
            }
            else -> {}
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int = R.layout.activity_getting_along

}
