/*
 * Runs the settings screen: initView routes every row's taps to onClick, shows the image cache
 * size and starts an asynchronous settings request. The request fills the two nullable URL fields,
 * and the customer-service and about rows read them when tapped. Until a response succeeds, those
 * two rows do nothing. cleanCache clears the caches through GlideCatchUtil and resets the size
 * label itself.
 */
package com.mk.lang.module.setting

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.config.GlideCatchUtil
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.SettingBean
import com.mk.lang.databinding.ActivitySettingBinding
import com.mk.lang.http.api.QuerySettingApi
import com.mk.lang.module.WebActivity
import com.mk.lang.view.TeenModePopup
import com.mk.lang.wxapi.WeChatUtils

class SettingActivity : BaseActivity<ActivitySettingBinding>(), View.OnClickListener {
    /**
     * Set only by a successful querySetting response; while it is null, taps on the
     * customer-service row are ignored.
     */
    var wechatKfUrl: String? = null
    /**
     * Set by the same response; while it is null, taps on the about row do nothing.
     */
    var appLogoUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        getBD().tvVersion.text = "1.2.3"
        getBD().btnOut.setOnClickListener(this)
        getBD().itemAgreement.setOnClickListener(this)
        getBD().itemPrivacy.setOnClickListener(this)
        getBD().itemAccount.setOnClickListener(this)
        getBD().itemTeenMode.setOnClickListener(this)
        getBD().itemCall.setOnClickListener(this)
        getBD().itemAbout.setOnClickListener(this)
        getBD().itemCache.setOnClickListener(this)

        // Read once when the screen opens. A null size is shown as "0kb", and any other value is
        // added to an empty string and shown as is.
        val cacheSize = GlideCatchUtil.getInstance().cacheSize
        binding@ run {
            getBD().tvCache.text = if (cacheSize == null) "0kb" else "" + cacheSize
        }
        // Called last, after the listeners are set, so taps can arrive before the response fills
        // the URL fields.
        querySetting()
    }

    override fun initThemeTheme() {
        initToolbar(this.getBD().toolbar)
        ImmersionBar.with(this).titleBar(getBD().appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_out -> UserManager.loginOut()
            R.id.item_agreement -> WebActivity.start(this, "https://h5.example/user/index.html")
            R.id.item_privacy -> WebActivity.start(this, "https://h5.example/privacy/index.html")
            R.id.item_account -> AccountManagerActivity.start(this)
            R.id.item_call -> {
                if (wechatKfUrl != null) {
                    WeChatUtils.openWechatCustomerService(wechatKfUrl!!)
                }
            }

            R.id.item_about -> {
                if (appLogoUrl != null) {
                    AboutUsActivity.start(this, appLogoUrl!!)
                }
            }

            R.id.item_cache -> cleanCache()

            // Back presses and taps outside do not dismiss this popup.
            R.id.item_teen_mode -> XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(TeenModePopup(this)).show()
        }
    }

    private fun querySetting() {
        EasyHttp.post(this)
            .api(QuerySettingApi())
            .request(object : OnHttpListener<HttpData<SettingBean>> {
                // A null result leaves both fields as they were; result.data is then read
                // directly.
                override fun onSucceed(result: HttpData<SettingBean>?) {
                    if (result != null) {
                        appLogoUrl = result.data.appLogoUrl
                        wechatKfUrl = result.data.wechatKfUrl
                    }
                }

                // Failures are ignored, so both URLs stay null and their rows stay inactive.
                override fun onFail(e: Exception) {

                }
            })
    }

    /**
     * A null cache size counts as no cache, and only a toast is shown; otherwise the disk, memory
     * and self-managed caches are cleared in turn.
     */
    fun cleanCache() {
        if (GlideCatchUtil.getInstance().cacheSize == null) {
            ToastUtils.show("当前app暂无缓存")
        } else {
            GlideCatchUtil.getInstance().cleanCatchDisk()
            GlideCatchUtil.getInstance().clearCacheMemory()
            GlideCatchUtil.getInstance().clearCacheDiskSelf()
            ToastUtils.show("清除缓存成功")
            // The label is set directly instead of reading the cache size again.
            getBD().tvCache.text = "0kb"
        }
    }
}
