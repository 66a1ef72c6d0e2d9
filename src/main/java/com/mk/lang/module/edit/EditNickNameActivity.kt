/*
 * Edits the nickname, with a clear button, and returns the trimmed text in the nickName extra with
 * RESULT_OK. Unlike the sibling edit screens, it does not prefill from stored login info.
 */
package com.mk.lang.module.edit

import android.app.Activity
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.databinding.ActivityEditNickNameBinding

class EditNickNameActivity:BaseActivity<ActivityEditNickNameBinding>() {

    override fun getLayoutId()=R.layout.activity_edit_nick_name

    override fun initView() {

        getBD().btnClear.setOnClickListener {
            getBD().etNickname.setText("")
        }

        getBD().btnSave.setOnClickListener {
            val nickName=getBD().etNickname.text.toString().trim()
            // This call is superseded by the setResult below, which carries the Intent.
            setResult(Activity.RESULT_OK)

            val result=Intent()
            result.putExtra("nickName",nickName)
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
