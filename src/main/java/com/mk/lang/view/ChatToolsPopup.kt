/*
 * Bottom popup that offers report, unfollow and blacklist actions for a chat partner and reports
 * the outcome as an integer code through onToolsResultListener. Report calls the listener at once
 * with 1. Unfollow and blacklist first post an EasyHttp request owned by this popup, and call the
 * listener with 2 or 0 only when that request succeeds. The unfollow row is shown only when
 * detailBean.isFollow is true. Dismissing the popup cancels its outstanding requests by passing
 * the same owner.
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
import com.mk.lang.data.bean.ChatDataBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.PopupChatToolsBinding
import com.mk.lang.http.api.CreateBlacklistApi
import com.mk.lang.http.api.UnfollowApi

@SuppressLint("ViewConstructor")
class ChatToolsPopup(
    context: Context,
    val detailBean: ChatDataBean,
    val onConfirmListener: onToolsResultListener
) : BottomPopupView(context) {
    private lateinit var binding: PopupChatToolsBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_tools
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so the click handlers below only work once this line has run.
        binding = PopupChatToolsBinding.bind(popupImplView)
        if (detailBean.isFollow) {
            binding.tvUnfollow.visibility = View.VISIBLE
        } else {
            binding.tvUnfollow.visibility = View.GONE
        }
        // Report sends no request; the listener receives 1 and the caller handles the report.
        binding.tvReport.setOnClickListener { onConfirmListener.onResult(1) }
        binding.tvUnfollow.setOnClickListener {
            requestUnfollowHttpTask(detailBean.targetAccountId)
        }
        binding.tvBlacklist.setOnClickListener { //屏蔽
            CreateBlacklistApiHttpTask(detailBean.targetAccountId)
        }

    }

    private fun requestUnfollowHttpTask(followedAccountId: String) {
        // The popup itself is the request owner, which lets EasyHttp.cancel(this) in onDismiss
        // find this call.
        EasyHttp.post(this)
            .api(UnfollowApi(followedAccountId))
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>) {
                    // 2 tells the caller that the unfollow request succeeded.
                    onConfirmListener.onResult(2)
                }

                // On failure the listener is not called; the error is toasted.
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
                    // 0 tells the caller that the account was blacklisted.
                    onConfirmListener.onResult(0)
                }

                override fun onFail(e: java.lang.Exception) {
                    ToastUtils.show(e.message)
                }

            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels any request still running for this popup, so that a late reply is not handed to
        // the listener.
        EasyHttp.cancel(this)
    }

    override fun getMaxHeight(): Int {
        // The popup is capped at 80% of the app height: for a 2000 px app this gives 1600.
        return (XPopupUtils.getAppHeight(context) * 0.8).toInt()
    }

    /**
     * Result codes are 0 for blacklisted, 1 for report tapped and 2 for unfollowed.
     */
    interface onToolsResultListener {
        fun onResult(position: Int)
    }
}
