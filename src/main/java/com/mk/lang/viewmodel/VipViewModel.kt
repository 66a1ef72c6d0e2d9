/*
 * Loads the list of VIP offers and starts payment for a chosen product. getVipListHttpTask
 * publishes the offer data through openVipLiveData for observers to render. openVipHttpTask
 * requests an order from PayApi and hands the reply either to WeChatUtils or to aliPay, depending
 * on the way flag. aliPay runs the Alipay SDK off the main thread. It then reports the outcome on
 * the top activity's UI thread as a toast or as a "pay_success" EventBus event.
 */
package com.mk.lang.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.OpenVipBean
import com.mk.lang.data.bean.WxPayBean
import com.mk.lang.http.api.PayApi
import com.mk.lang.http.api.VipListApi
import com.mk.lang.wxapi.PayResult
import com.mk.lang.wxapi.WeChatUtils
import org.greenrobot.eventbus.EventBus

class VipViewModel(application: Application) : AndroidViewModel(application) {

    //开通会员列表
    var openVipLiveData: MutableLiveData<OpenVipBean> = MutableLiveData()

    fun getVipListHttpTask(owner: LifecycleOwner) {
        EasyHttp.post(owner)
            .api(VipListApi())
            .request(object : OnHttpListener<HttpData<OpenVipBean>> {
                override fun onSucceed(result: HttpData<OpenVipBean>) {
                    // Only data is kept, and observers receive whatever the server sent, including
                    // null.
                    openVipLiveData.value = result.data
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    /**
     * The response type depends on the branch: WeChat replies carry a WxPayBean, while Alipay
     * replies carry the order string that payV2 expects.
     */
    fun openVipHttpTask(owner: LifecycleOwner, way: Int, productId: String) {
        val isVx = way == 2 //way = 2微信支付，其他为支付宝支付
        EasyHttp.post(owner)
            .api(PayApi(isVx, productId))
            .request(
                if (isVx) {
                    //微信支付
                    object : OnHttpListener<HttpData<WxPayBean>?> {
                        override fun onSucceed(result: HttpData<WxPayBean>?) {
                            // A null response is ignored silently, so no payment screen opens and
                            // no toast is shown.
                            result?.apply {
                                WeChatUtils.pay(data)
                            }
                        }

                        override fun onFail(e: Exception?) {
                            ToastUtils.showShort(e?.message)
                        }
                    }
                } else {
                    //支付宝支付
                    object : OnHttpListener<HttpData<String>?> {
                        override fun onSucceed(result: HttpData<String>?) {
                            result?.apply {
                                aliPay(data)
                            }
                        }

                        override fun onFail(e: Exception?) {
                            ToastUtils.showShort(e?.message)
                        }

                    }
                }
            )
    }

    /**
     * 支付宝支付请求
     */
    private fun aliPay(payInfo: String) {
        // payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread, and
        // UI feedback is posted back with runOnUiThread.
        val thread = Thread {
            val alipay = PayTask(ActivityUtils.getTopActivity())
            val result: Map<String, String>? = alipay.payV2(payInfo, true)
            ActivityUtils.getTopActivity().runOnUiThread {
                // A null result produces no feedback at all.
                if (result != null) {
                    val payResult = PayResult(result)
                    payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is signalled only by this string event, so subscribers must
                        // match "pay_success" exactly to refresh VIP state.
                        EventBus.getDefault().post("pay_success")
                    } else if(TextUtils.equals(resultStatus, "8000")){
                        // 判断resultStatus 为“8000”则代表支付结果确认中
                        ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.pay_confirm_ing))
                    }else if(TextUtils.equals(resultStatus, "6001")){
                        ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.pay_cancel))
                    }else{
                        // Every status not matched above, including unrecognised ones, is shown as
                        // a failure.
                        ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.pay_fail))
                    }
                }
            }
        }
        thread.start()
    }
}
