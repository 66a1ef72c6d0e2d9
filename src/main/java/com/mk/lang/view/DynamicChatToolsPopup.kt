/*
 * Bottom popup with the same chat-tools layout and the same result codes, driven by a
 * DynamicDetailBean. Report calls the listener at once with 1. Unfollow and blacklist post
 * EasyHttp requests against detailBean.accountId, owned by this popup, and call the listener with
 * 2 or 0 only when they succeed. The unfollow row depends on detailBean.isLike. onDismiss cancels
 * any requests still open for this popup.
 */
package com.mk.lang.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.mk.lang.R
import com.mk.lang.data.bean.DynamicDetailBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.PopupChatToolsBinding
import com.mk.lang.http.api.CreateBlacklistApi
import com.mk.lang.http.api.UnfollowApi

@SuppressLint("ViewConstructor")
class DynamicChatToolsPopup(
    context: Context,
    val detailBean: DynamicDetailBean,
    val onConfirmListener: onToolsResultListener
) : BottomPopupView(context) {
    private lateinit var binding: PopupChatToolsBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_tools
    }

    override fun onCreate() {
        super.onCreate()
        // The lateinit binding must be set before the listeners below can reach the views.
        binding = PopupChatToolsBinding.bind(popupImplView)
        if (detailBean.isLike) {
            binding.tvUnfollow.visibility = View.VISIBLE
        } else {
            binding.tvUnfollow.visibility = View.GONE
        }
        // Code 1 is sent without any network call, so the caller decides how a report is made.
        binding.tvReport.setOnClickListener { onConfirmListener.onResult(1) }
        binding.tvUnfollow.setOnClickListener { requestUnfollowHttpTask(detailBean.accountId) }
        binding.tvBlacklist.setOnClickListener { CreateBlacklistApiHttpTask(detailBean.accountId) }

    }

    private fun requestUnfollowHttpTask(followedAccountId: String) {
        // The unfollow reply is typed HttpData<Void>, so no body is used and only success matters.
        EasyHttp.post(this)
            .api(UnfollowApi(followedAccountId))
            .request(object : OnHttpListener<HttpData<Void>> {
                override fun onSucceed(result: HttpData<Void>) {
                    // 2 reports a successful unfollow to the caller.
                    onConfirmListener.onResult(2)
                }

                override fun onFail(e: java.lang.Exception) {
                    ToastUtils.show(e.message)
                }

            })
    }

    private fun CreateBlacklistApiHttpTask(blackAccountId: String) {
        EasyHttp.post(this)
            .api(CreateBlacklistApi(blackAccountId))
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>) {
                    // 0 reports a successful blacklist to the caller.
                    onConfirmListener.onResult(0)
                }

                // A failure is shown, and the listener gets no result.
                override fun onFail(e: java.lang.Exception) {
                    ToastUtils.show(e.message)
                }

            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling by the owner drops requests started in the two methods above.
        EasyHttp.cancel(this)
    }

    override fun getMaxHeight(): Int {
        // The popup is capped at 80% of the app height, for example 1600 px on a 2000 px app.
        return (XPopupUtils.getAppHeight(context) * 0.8).toInt()
    }

    /**
     * Codes: 0 blacklisted, 1 report tapped, 2 unfollowed.
     */
    interface onToolsResultListener {
        fun onResult(position: Int)
    }
}
