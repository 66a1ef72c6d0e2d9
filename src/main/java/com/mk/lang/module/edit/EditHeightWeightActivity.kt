/*
 * Edits height and weight and returns them to the caller. The fields are prefilled from
 * UserManager, and Save sends both as trimmed strings in the height and weight extras with
 * RESULT_OK.
 */
package com.mk.lang.module.edit

import android.app.Activity
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.databinding.ActivityEditHeightWeightBinding

class EditHeightWeightActivity:BaseActivity<ActivityEditHeightWeightBinding>() {

    override fun getLayoutId()=R.layout.activity_edit_height_weight

    override fun initView() {

        val loginInfo= UserManager.getLoginInfo()
        // Zero or negative stored values count as unset and leave the field empty.
        if (loginInfo.height>0){
            getBD().etHeight.setText(loginInfo.height.toString())
        }
        if (loginInfo.weight>0){
            getBD().etWeight.setText(loginInfo.weight.toString())
        }

        getBD().btnSave.setOnClickListener {
            // Values are returned as raw text without parsing, so an empty field yields an empty
            // string.
            val height=getBD().etHeight.text.toString().trim()
            val weight=getBD().etWeight.text.toString().trim()
            val result=Intent()
            result.putExtra("height",height)
            result.putExtra("weight",weight)
            setResult(Activity.RESULT_OK,result)
            finish()
        }

    }

    override fun initThemeTheme() {
        initToolbar(getBD().toolbar)
        ImmersionBar.with(this)
            .titleBar(getBD().appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

}
