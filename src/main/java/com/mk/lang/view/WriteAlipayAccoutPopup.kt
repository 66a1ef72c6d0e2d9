/*
 * Centered popup that collects an Alipay real name and account for a withdrawal at a level fixed
 * by the caller, then posts them to the server. onCreate binds the layout, pre-fills either field
 * when a non-empty value was passed in and routes the confirm button to withdrawalData. That
 * method validates locally before any request is made. Once the request succeeds it calls the
 * caller's listener and closes the popup.
 */
package com.mk.lang.view

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.PopupWithdrawBinding
import com.mk.lang.http.api.WithdrawalDataApi

class WriteAlipayAccoutPopup(
    context: Context,
    private val withdrawLevel: String,
    private val alipayRealName: String,
    private val alipayAccount: String,
    private val onConfirmListener: OnConfirmListener
) : CenterPopupView(context) {

    private lateinit var binding: PopupWithdrawBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopupWithdrawBinding.bind(popupImplView)

        binding.confirmButton.setOnClickListener {
            this.withdrawalData()
        }
        if (alipayRealName.isNotEmpty()) {
            binding.alipayRealName.setText(alipayRealName)
            // Moves the cursor to the end of the pre-filled text so typing continues after it.
            binding.alipayRealName.setSelection(alipayRealName.length)
        }
        if (alipayAccount.isNotEmpty()) {
            binding.alipayRealAccount.setText(alipayAccount)
            binding.alipayRealAccount.setSelection(alipayAccount.length)
        }
    }

    override fun getMaxWidth(): Int {
        // Allows the popup to grow as wide as the screen.
        return ScreenUtils.getScreenWidth()
    }

    private fun withdrawalData() {
        // Each check stops at the first empty value with its own toast, so a request is sent only
        // when level, name and account are all non-empty.
        if (StringUtils.isEmpty(this.withdrawLevel)) {
            ToastUtils.show("请选择提现的数量")
            return
        }
        if (binding.alipayRealName.text.toString().isEmpty()) {
            ToastUtils.show("请输入正确的名字")
            return
        }
        if (binding.alipayRealAccount.text.toString().isEmpty()) {
            ToastUtils.show("请输入正确的提现账号")
            return
        }
        EasyHttp.post(this)
            .api(
                WithdrawalDataApi(
                    withdrawLevel,
                    binding.alipayRealName.text.toString(),
                    binding.alipayRealAccount.text.toString()
                )
            )
            .request(object : OnHttpListener<HttpData<Any>> {

                override fun onSucceed(result: HttpData<Any>?) {
                    // The listener runs only on success, before the toast and the dismissal.
                    onConfirmListener.onConfirm()
                    result?.let { ToastUtils.show("提现成功") }
                    dismiss()
                }

                override fun onFail(e: Exception?) {
                    e?.let { ToastUtils.show(it.message) }
                    // Failure also closes the popup, but it does not call the listener.
                    dismiss()
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_withdraw
    }
}
