/*
 * Binds each withdrawal option row with its description, a styled amount and a selected or
 * unselected background. The constructor's gender picks the amount form for all rows: 0 shows the
 * coin count followed by a unit label, and any other value shows a ¥ sign followed by the cash
 * amount. The highlight follows each item's isChecked flag, so changing it needs the item updated
 * and the row bound again.
 */
package com.mk.lang.adapter

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mk.lang.R
import com.mk.lang.data.bean.QueryWithdrawalBean
import com.mk.lang.databinding.ItmWithdrawBinding

class WithdrawAdapter(private val gender: Int) :
    BaseQuickAdapter<QueryWithdrawalBean.ItemsBean, BaseDataBindingHolder<ItmWithdrawBinding>>(R.layout.itm_withdraw) {

    override fun convert(holder: BaseDataBindingHolder<ItmWithdrawBinding>, item: QueryWithdrawalBean.ItemsBean) {
        val dataBinding = holder.dataBinding
        holder.setText(R.id.deductible_income, item.desc)
        if (dataBinding != null) {
            // Each style call applies to the segment appended just before it, so only the number
            // is bold at 25sp, the label is 10sp, and a 5dp gap separates them.
            if (gender==0) {
                SpanUtils.with(dataBinding.deductibleIncomeNamber)
                    .append(item.youCoin.toString())
                    .setFontSize(25, true)
                    .setBold()
                    .appendSpace(SizeUtils.dp2px(5f))
                    .append("尤币")
                    .setFontSize(10, true)
                    .create()
            } else {
                SpanUtils.with(dataBinding.deductibleIncomeNamber)
                    .append("¥")
                    .setFontSize(10, true)
                    .appendSpace(SizeUtils.dp2px(5f))
                    .append(item.amount.toString())
                    .setFontSize(25, true)
                    .setBold()
                    .create()
            }
        }
        if (item.isChecked) {
            dataBinding!!.constraintlayout.background = context.getDrawable(R.drawable.withdraw_bg)
        } else {
            dataBinding!!.constraintlayout.background = context.getDrawable(R.drawable.unwithdraw_bg)
        }

    }

}
