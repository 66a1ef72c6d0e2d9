package com.mk.lang.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mk.lang.R
import com.mk.lang.databinding.ItmGiftCntBinding

/**
 * Shows each gift quantity option as plain text in gift_cnt_tv.
 */
class GiftCntAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItmGiftCntBinding>>(R.layout.itm_gift_cnt) {
    override fun convert(holder: BaseDataBindingHolder<ItmGiftCntBinding>, item: Int) {
        holder.setText(R.id.gift_cnt_tv, item.toString())
    }
}
