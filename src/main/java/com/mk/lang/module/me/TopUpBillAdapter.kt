/*
 * Binds each recharge record to a data-bound row showing the coin amount, date and time. Row
 * spacing and the divider depend on the holder's layout position, which counts the fragment's
 * header view as position 0, so the first and last records are found by offsetting from it.
 */
package com.mk.lang.module.me

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mk.lang.R
import com.mk.lang.data.bean.QueryRechargeRecordBeam
import com.mk.lang.databinding.LayoutTopupbillItmBinding

class TopUpBillAdapter :
    BaseQuickAdapter<QueryRechargeRecordBeam.Pagebeanq.Content, BaseViewHolder>(R.layout.layout_topupbill_itm) {
    /**
     * Attaches a binding to each new row view so convert can fetch it back with getBinding; if no
     * binding is found there, convert leaves the row unfilled.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: QueryRechargeRecordBeam.Pagebeanq.Content) {
        val binding: LayoutTopupbillItmBinding? =
            DataBindingUtil.getBinding(holder.itemView)

        LogUtils.d("holder layoutpostion = " + holder.layoutPosition)
        if (binding != null) {
            // Position 0 is the header, so the first record sits at position 1
            binding.topLl.setPadding(
                binding.topLl.paddingLeft,
                if (holder.layoutPosition - 1 == 0) SizeUtils.dp2px(20f) else SizeUtils.dp2px(
                    10f
                ),
                binding.topLl.paddingRight,
                binding.topLl.paddingBottom
            )

            // Hides the divider under the last record: with three records at positions 1 to 3
            // after the header, position 3 equals data.size.
            binding.divider.visibility =
                if (holder.layoutPosition == data.size) View.GONE else View.VISIBLE

            holder.setText(R.id.youbi_id,item.youCoin.toString()+"尤币")
            binding.timeTv.text=item.date
            binding.timeTvNambaer.text = item.time
        }
    }
}
