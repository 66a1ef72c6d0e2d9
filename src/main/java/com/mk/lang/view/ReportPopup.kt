/*
 * Shows a bottom sheet of report choices and passes each tap to the caller's listener as a number:
 * 0 for the close icon and 1 to 6 for the options. A tap never dismisses the sheet, so the
 * listener must do that. On dismissal, EasyHttp requests tagged with this popup are cancelled.
 */
package com.mk.lang.view

import android.annotation.SuppressLint
import android.content.Context
import com.hjq.http.EasyHttp
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.mk.lang.R
import com.mk.lang.databinding.PopupReportToolsBinding

@SuppressLint("ViewConstructor")
class ReportPopup(
    context: Context,
    val onConfirmListener: onToolsResultListener
) :
    BottomPopupView(context) {
    private lateinit var binding: PopupReportToolsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_report_tools
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of the app height. For example, 2000px gives 1600.
        return (XPopupUtils.getAppHeight(context) * .8).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupReportToolsBinding.bind(popupImplView)
        binding.clossIv.setOnClickListener { onConfirmListener.onResult(0) }
        binding.tv01.setOnClickListener { onConfirmListener.onResult(1) }
        binding.tv02.setOnClickListener { onConfirmListener.onResult(2) }
        // tv04 is wired before tv03, but each view sends its own fixed number, so the order of
        // these lines does not matter.
        binding.tv04.setOnClickListener { onConfirmListener.onResult(4) }
        binding.tv03.setOnClickListener { onConfirmListener.onResult(3) }
        binding.tv05.setOnClickListener { onConfirmListener.onResult(5) }
        binding.tv06.setOnClickListener { onConfirmListener.onResult(6) }
    }

    fun interface onToolsResultListener {
        fun onResult(position: Int)
    }

    override fun onDismiss() {
        super.onDismiss()
        EasyHttp.cancel(this)
    }
}
