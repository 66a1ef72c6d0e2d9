/*
 * Lets the user submit a WeChat identifier typed into a text field. The confirm button trims the
 * input and rejects an empty value with a toast. Otherwise it posts the value through
 * BindWechatApi and closes the screen once the request succeeds.
 */
package com.mk.lang.module.setting

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityBindWxBinding
import com.mk.lang.http.api.BindWechatApi

class BindWxActivity : BaseActivity<ActivityBindWxBinding?>() {
    override fun initView() {
        bd.tvConfirm.setOnClickListener {
            // Trimming first means input made only of spaces counts as empty; for example, "  "
            // becomes "" and is rejected.
            val content = bd.etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("内容不能为空")
                return@setOnClickListener
            }
            // The request is tied to this activity. On failure nothing happens, so the screen
            // stays open with the input still in place.
            EasyHttp.post(this)
                .api(BindWechatApi(content))
                .request(object : OnHttpListener<HttpData<Any?>> {
                    override fun onSucceed(result: HttpData<Any?>) {
                        ToastUtils.showShort("设置成功")
                        finish()
                    }

                    override fun onFail(e: Exception?) {
                    }
                })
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
        = R.layout.activity_bind_wx
}
