/*
 * A centered popup shows the page at url in a WebView with two buttons. Each button closes the
 * popup first and then calls the matching confirm or cancel listener.
 */
package com.mk.lang.view

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils
import com.mk.lang.R
import com.mk.lang.databinding.PopupUserAgreementBinding

class UserAgreementPopup(context: Context, private val url: String, private val onConfirmListener: OnConfirmListener, private val onCancelListener: OnCancelListener) : CenterPopupView(context) {
    private lateinit var binding: PopupUserAgreementBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopupUserAgreementBinding.bind(popupImplView)

        // JavaScript and DOM storage let script-driven pages work, and a wide viewport with
        // overview mode scales the page to the WebView width.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.loadUrl(url)
        
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancelListener.onCancel()
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
            onConfirmListener.onConfirm()
        }
    }

    /**
     * Both the maximum and the actual height are half the app height, so the popup keeps that size
     * however long the page is.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.5).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.5).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_agreement
    }

}
