/*
 * Fills one row of a user's own posts from the same ContentBean type the feed uses. convert sets
 * the text, splits the creation time into a year-month line and a separate day, shows the like and
 * reply counts, and picks the like icon. setImage lays out the picture grid by URL count. Because
 * holders are reused, each branch sets visibility for the views it depends on. Each Glide call
 * targets a fixed view, so a rebind supersedes the prior load on it.
 */
package com.mk.lang.adapter

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mk.lang.R
import com.mk.lang.data.bean.FindDynamicBean
import com.mk.lang.databinding.ItemPersonalDynamicBinding

class PersonalDynamicAdapter :
    BaseQuickAdapter<FindDynamicBean.PageBean.ContentBean, BaseDataBindingHolder<ItemPersonalDynamicBinding>>(
        R.layout.item_personal_dynamic
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalDynamicBinding>,
        item: FindDynamicBean.PageBean.ContentBean
    ) {
        // dataBinding is asserted non-null. Inside apply the binding's views are in scope
        // directly, and this is passed to setImage so both methods edit the same binding.
        holder.dataBinding!!.apply {
            tvContent.text = item.content
            setImage(this, item)
            // createdTimestamp is a Long in seconds, so * 1000 keeps the millisecond value
            // in Long range. tvTime gets year and month, and tvDay gets a two-digit day, e.g.
            // "05".
            tvTime.text = TimeUtils.millis2String(
                item.createdTimestamp * 1000,
                TimeUtils.getSafeDateFormat("yyyy年MM月")
            )
            tvDay.text = TimeUtils.millis2String(
                item.createdTimestamp * 1000, TimeUtils.getSafeDateFormat("dd")
            )
            // The counts are printed as plain decimal text.
            tvLike.text = item?.likeNumber.toString()
            tvReply.text = item?.commentNumber.toString()

            // isLike picks the start drawable of tvLike; passing 0 for the other three sides
            // clears them. Both branches set the drawable, so a recycled row never keeps the
            // previous item's icon.
            if (item.isLike){
                tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_select,0,0,0)
            }else{
                tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_normal,0,0,0)
            }
        }
    }

    /**
     * Null or empty hides flImg. One URL uses ivDisplay1. Two use ivImg21/ivImg31. Three use ivImg41..61.
     * More than three show the first three plus the total count.
     */
    private fun setImage(
        binding: ItemPersonalDynamicBinding,
        item: FindDynamicBean.PageBean.ContentBean
    ) {
        // With no URLs, only flImg and ivDisplay1 are hidden. The other image views are left as
        // the last bind on this holder set them.
        if (!item.imageUrls.isNullOrEmpty()) {
            // One URL shows ivDisplay1 and hides every multi-image view and the count label,
            // undoing any earlier two- or three-image bind on this holder.
            if (item.imageUrls.size == 1) {
                binding.ivDisplay1.visibility = View.VISIBLE
                binding.flImg.visibility = View.VISIBLE
                binding.linearLayoutCompat.visibility = View.GONE
                binding.ivImg41.visibility = View.GONE
                binding.ivImg51.visibility = View.GONE
                binding.ivImg61.visibility = View.GONE
                binding.ivImg21.visibility = View.GONE
                binding.ivImg31.visibility = View.GONE
                binding.numberDynamic.visibility = View.GONE

                Glide.with(context)
                    .load(item.imageUrls[0])
                    .into(binding.ivDisplay1)

            } else {
                // With two or more URLs, indexes 0 and 1 are in range in every branch below. Index
                // 2 is only read when the size is 3 or more.
                binding.ivDisplay1.visibility = View.GONE
                binding.flImg.visibility = View.VISIBLE

                for (i in item.imageUrls) {
                    // Size alone chooses the layout. 2 uses ll02 with ivImg21 and ivImg31, 3 uses
                    // the row with ivImg41 to ivImg61, and 4 or more reuse that row and also show
                    // numberDynamic.
                    when (item.imageUrls.size) {
                        2 -> {
                            Glide.with(context)
                                .load(item.imageUrls[0])
                                .into(binding.ivImg21)
                            Glide.with(context)
                                .load(item.imageUrls[1])
                                .into(binding.ivImg31)
                            binding.ll02.visibility = View.VISIBLE
                            binding.linearLayoutCompat.visibility = View.GONE
                            binding.ll02.visibility = View.VISIBLE
                            binding.ivImg31.visibility = View.VISIBLE
                            binding.ivImg21.visibility = View.VISIBLE
                            binding.ivDisplay1.visibility = View.GONE
                            binding.numberDynamic.visibility = View.GONE
                        }
                        3 -> {
                            Glide.with(context)
                                .load(item.imageUrls[0])
                                .into(binding.ivImg41)
                            Glide.with(context)
                                .load(item.imageUrls[1])
                                .into(binding.ivImg51)
                            // The third image is decoded to a Bitmap and set by hand in
                            // onResourceReady; the view target lets a rebind cancel its load.
                            Glide.with(context).asBitmap()
                                .load(item.imageUrls[2])
                                .into(object : BitmapImageViewTarget(binding.ivImg61) {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        binding.ivImg61.setImageBitmap(resource) // 显示bitmap到ImageView
                                    }
                                })
                            // ll02 is hidden here because a two-image bind on this holder would
                            // have made it visible.
                            binding.ll02.visibility = View.GONE
                            binding.ivDisplay1.visibility = View.GONE
                            binding.ivImg31.visibility = View.GONE
                            binding.ivImg21.visibility = View.GONE
                            binding.linearLayoutCompat.visibility = View.VISIBLE
                            binding.ivImg41.visibility = View.VISIBLE
                            binding.ivImg51.visibility = View.VISIBLE
                            binding.ivImg61.visibility = View.VISIBLE
                            binding.numberDynamic.visibility = View.GONE
                        }
                        else -> {
                            // Only URLs 0 to 2 are loaded, no matter how long the list is.
                            Glide.with(context)
                                .load(item.imageUrls[0])
                                .into(binding.ivImg41)
                            Glide.with(context)
                                .load(item.imageUrls[1])
                                .into(binding.ivImg51)
                            Glide.with(context).asBitmap()
                                .load(item.imageUrls[2])
                                .into(object : BitmapImageViewTarget(binding.ivImg61) {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        binding.ivImg61.setImageBitmap(resource) // 显示bitmap到ImageView
                                    }
                                })
                            binding.ivDisplay1.visibility = View.GONE
                            binding.ll02.visibility = View.GONE
                            binding.ivImg31.visibility = View.GONE
                            binding.ivImg21.visibility = View.GONE
                            binding.linearLayoutCompat.visibility = View.VISIBLE
                            binding.ivImg41.visibility = View.VISIBLE
                            binding.ivImg51.visibility = View.VISIBLE
                            binding.ivImg61.visibility = View.VISIBLE
                            binding.numberDynamic.visibility = View.VISIBLE
                            // The label carries the total count, so 4 URLs show 4 and 9 URLs show
                            // 9, each followed by the unit character.
                            binding.numberDynamic.text = "${item.imageUrls.size}张"
                        }
                    }
                }
            }
        } else {
            binding.flImg.visibility = View.GONE
            binding.ivDisplay1.visibility = View.GONE
        }
    }
}
