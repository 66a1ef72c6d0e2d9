/*
 * Edits the self-introduction. The text field is prefilled from UserManager, and a watcher keeps
 * the character counter in step as the user types. Save returns the trimmed text in the
 * introduction extra with RESULT_OK.
 */
package com.mk.lang.module.edit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.databinding.ActivityEditIntroductionBinding

class EditIntroductionActivity : BaseActivity<ActivityEditIntroductionBinding>() {

    override fun getLayoutId()=R.layout.activity_edit_introduction

    override fun initView() {

        val loginInfo= UserManager.getLoginInfo()
        getBD().etIntroduction.setText(loginInfo.introduction.toString())

        // The watcher is attached after setText, so the prefilled text does not pass through
        // afterTextChanged.
        getBD().etIntroduction.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                  // Shows the current length over 60, e.g. "12/60". The 60 is only displayed here;
                  // this code does not cap the length.
                  getBD().tvCount.text="${s!!.length}/60"
            }

        })

        getBD().btnSave.setOnClickListener {

            // Trimmed, so leading and trailing spaces are dropped from the returned text.
            val txt=getBD().etIntroduction.text.toString().trim()
            val result=Intent()
            result.putExtra("introduction",txt)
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
