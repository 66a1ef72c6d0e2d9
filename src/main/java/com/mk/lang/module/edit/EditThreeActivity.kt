/*
 * Shows a form with three measurement fields, prefilled from the stored login info. On save, it
 * returns the trimmed entries to the calling screen as string extras in the activity result.
 */
package com.mk.lang.module.edit

import android.app.Activity
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.databinding.ActivityEditThreeBinding

class EditThreeActivity : BaseActivity<ActivityEditThreeBinding>() {
    override fun getLayoutId(): Int =R.layout.activity_edit_three

    override fun initView() {
        val loginInfo = UserManager.getLoginInfo()
        // Only a positive stored value is written into its field, so zero or a negative value
        // leaves that field empty.
        if(loginInfo.bust>0){
            bd.etBust.setText(loginInfo.bust.toString())
        }
        if(loginInfo.waist>0){
            bd.etWaist.setText(loginInfo.waist.toString())
        }
        if(loginInfo.hips>0){
            bd.etHips.setText(loginInfo.hips.toString())
        }
        bd.btnSave.setOnClickListener {
            val bust = bd.etBust.text.toString().trim()
            val waist = bd.etWaist.text.toString().trim()
            val hips = bd.etHips.text.toString().trim()
            // Values go back as text under the keys bust, waist and hips. An empty field yields an
            // empty string, and the reader of the RESULT_OK intent does any number parsing.
            val intent=Intent()
            intent.putExtra("bust",bust)
            intent.putExtra("waist",waist)
            intent.putExtra("hips",hips)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun initThemeTheme() {
        initToolbar(bd.toolbar)
        // titleBar on the appbar pads it by the status bar height, so the toolbar is not drawn
        // under the status bar.
        ImmersionBar.with(this)
            .titleBar(bd.appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

}
