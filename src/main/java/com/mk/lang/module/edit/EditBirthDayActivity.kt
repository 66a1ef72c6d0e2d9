/*
 * Lets the user pick a birth date and hands it back to the caller. initView shows the stored date
 * and age from UserManager. Tapping the date opens a DatePickerDialog whose callback rewrites both
 * text views. Save reads the two views back and returns them as the birthDate and age extras with
 * RESULT_OK. The text views hold the pending values, so what is saved is exactly what they show.
 */
package com.mk.lang.module.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.databinding.ActivityEditBirthDayBinding
import com.mk.lang.utils.BirthdayToAgeUtil
import java.util.Calendar

class EditBirthDayActivity : BaseActivity<ActivityEditBirthDayBinding>() {

    override fun getLayoutId(): Int=R.layout.activity_edit_birth_day

    override fun initView() {

        val loginInfo= UserManager.getLoginInfo()
        getBD().tvBirthday.text=loginInfo.birthDate
        getBD().tvAge.text="${loginInfo.age}岁"

        getBD().tvBirthday.setOnClickListener {
               showDateDialog()
        }

        getBD().btnSave.setOnClickListener {

            val birth=getBD().tvBirthday.text.toString().trim()
            // Age is sent as the displayed text with its 岁 suffix, e.g. "25岁", not as a number.
            val age=getBD().tvAge.text.toString().trim()
           val result=Intent()
            result.putExtra("birthDate",birth)
            result.putExtra("age",age)
            setResult(Activity.RESULT_OK,result)
            finish()

        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDateDialog(){
         // The picker opens at today's date, not at the stored birthday.
         val calendar=Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            { _, year, month, dayOfMonth ->
                kotlin.run {
                    // DatePicker months are zero-based: month 8 becomes "09" and month 9 becomes
                    // "10". Together with the padded day this yields yyyy-MM-dd, e.g. 1995-03-07.
                    val month = if (month < 9) "0${month + 1}" else "${month + 1}"
                    val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth
                    getBD().tvBirthday.text = "$year-$month-$day"
                    // Age is recomputed from the string just written, so it follows the picked
                    // date.
                    getBD().tvAge.text = "${BirthdayToAgeUtil.BirthdayToAge(getBD().tvBirthday.text.toString().trim())}岁"
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)

        )

        datePickerDialog.show()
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
