/*
 * Shows a centred tip dialog with caller-supplied body text. Its verify button closes the dialog
 * and then opens RealNameAuthActivity, passing the caller's type as the "type" extra. The binding
 * only exists once onCreate has run.
 */
package com.mk.lang.view

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mk.lang.R
import com.mk.lang.databinding.DialogRealNamePopupBinding
import com.mk.lang.module.setting.RealNameAuthActivity

class RealNameTipPopup(
    context: Activity,
    private val type: Int, private val livePersonAuditTips: String
) :
    CenterPopupView(context) {
    private lateinit var binding: DialogRealNamePopupBinding
    override fun getPopupWidth(): Int {
        // Width is the screen width less 40dp. For example, 1080px at density 3 gives 1080 − 120 =
        // 960px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    /**
     * Returns the same value as the popup width, so the maximum never narrows the dialog below it.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_name_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogRealNamePopupBinding.bind(popupImplView)
        binding.tv2.text = livePersonAuditTips
        binding.verifyBtn.setOnClickListener {
            // The activity start waits until the dismissal finishes, so the dialog is gone before
            // the new screen opens.
            dismissWith {
                context.startActivity(Intent(context, RealNameAuthActivity::class.java).apply {
                    // Qualified so the popup's type is used, not the Intent's MIME type
                    putExtra("type", this@RealNameTipPopup.type)
                })
            }
        }
    }
}
