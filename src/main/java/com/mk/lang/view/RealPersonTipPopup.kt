/*
 * Shows a centred prompt whose verify button dismisses the dialog and then opens
 * RealPersonAuthActivity. Unlike RealNameTipPopup, it does not take the "type" extra from the
 * caller but always sends 2.
 */
package com.mk.lang.view

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mk.lang.R
import com.mk.lang.databinding.DialogRealPersonPopupBinding
import com.mk.lang.module.setting.immortal.RealPersonAuthActivity

class RealPersonTipPopup(context: Activity) :
    CenterPopupView(context) {
    /**
     * Assigned from popupImplView in onCreate, so reading it earlier throws.
     */
    private lateinit var binding: DialogRealPersonPopupBinding
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_person_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogRealPersonPopupBinding.bind(popupImplView)
        binding.verifyBtn.setOnClickListener {
            dismissWith {
                // The intent is built only after dismissal, and the popup's own context starts the
                // activity.
                val intent = Intent()
                intent.putExtra("type", 2)
                intent.setClass(context, RealPersonAuthActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
