/*
 * Shows a centred success dialog. Its button dismisses the dialog and then finishes the activity
 * passed in, so the user also leaves the screen that opened it.
 */
package com.mk.lang.view

import android.app.Activity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mk.lang.R
import com.mk.lang.databinding.DialogRealPersonSuccessPopupBinding

class RealPersonSuccessPopup(val activity: Activity) :
    CenterPopupView(activity) {
    /**
     * Assigned from popupImplView in onCreate, so reading it earlier throws.
     */
    private lateinit var binding: DialogRealPersonSuccessPopupBinding
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_person_success_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogRealPersonSuccessPopupBinding.bind(popupImplView)
        binding.verifyBtn.setOnClickListener {
            dismissWith {
                // Runs only after the dismissal completes, and closes the host activity rather
                // than just the dialog.
                activity.finish()
            }
        }
    }
}
