/*
 * Shows each GiftBean as a grid cell with its name, coin price and icon. The selected gift gets a
 * stroked outline background, and the others are painted white.
 */
package com.mk.lang.adapter

import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mk.lang.R
import com.mk.lang.databinding.ItemSendGiftBinding
import io.rong.imkit.bean.GiftBean

class SendGiftAdapter :
    BaseQuickAdapter<GiftBean, BaseDataBindingHolder<ItemSendGiftBinding>>(R.layout.item_send_gift) {
    override fun convert(holder: BaseDataBindingHolder<ItemSendGiftBinding>, item: GiftBean) {
        // Both branches set the background, so a recycled cell does not keep a previous selection
        // outline.
        if (item.isSelected) {
            holder.dataBinding!!.root.setBackgroundResource(R.drawable.shape_rectangle_stroke_blue_10dp)
        } else {
            holder.dataBinding!!.root.setBackgroundColor(Color.WHITE)
        }
        holder.dataBinding!!.giftName.text = item.name
        holder.dataBinding!!.goldNamber.text = item.youCoin.toString()
        // The tag holds the holder's position at bind time and is rewritten on each rebind.
        holder.dataBinding!!.imageView.tag = holder.layoutPosition
        Glide.with(context).load(item.iconUrl).into(holder.dataBinding!!.imageView)
    }

    fun startSvga(){
    }
    fun clearSvga(){}
}
