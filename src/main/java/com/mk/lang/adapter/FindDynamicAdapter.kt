/*
 * Fills one feed row per ContentBean from the paged bean. convert sets the avatar, nickname,
 * online state, the age and location line, the text, the date, and the like and reply counts. It
 * then passes the image grid to setImage. Both methods edit the same ItemFindDynamicBinding from a
 * reused holder, so each branch sets visibility explicitly instead of relying on layout defaults;
 * a recycled row still carries the last item's visibilities. Timestamps in the bean are seconds
 * and are multiplied by 1000 before reaching TimeUtils, which works in milliseconds.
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
import com.mk.lang.databinding.ItemFindDynamicBinding

class FindDynamicAdapter :
    BaseQuickAdapter<FindDynamicBean.PageBean.ContentBean, BaseDataBindingHolder<ItemFindDynamicBinding>>(
        R.layout.item_find_dynamic
    ) {

    /**
     * BaseQuickAdapter calls this for each bound position. The holder's dataBinding is asserted
     * non-null, so the item layout must be a data binding layout, or this throws.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFindDynamicBinding>,
        item: FindDynamicBean.PageBean.ContentBean
    ) {
        holder.dataBinding!!.apply {
            // Glide ties each request to its target view, so loading into ivAvatar supersedes
            // whatever request a previous bind started on that view.
            Glide.with(context)
                .load(item.avatar)
                .into(ivAvatar)

            tvNickname.text = item.nickname
            // Online rows show the fixed label, the green dot, the state container and the chat
            // button. Offline rows hide those views and show a relative time instead. viewStateRed
            // is hidden in both branches.
            if (item.isOnline) {
                tvState.text = "当前在线"
                viewStateGreen.visibility = View.VISIBLE
                viewStateRed.visibility = View.GONE
                clState.visibility = View.VISIBLE
                tvChat.visibility = View.VISIBLE
            } else {
                // lastOnlineTimestamp is a Long in seconds, so the product with 1000 is Long too:
                // 1700000000 s becomes 1700000000000 ms, which is past the Int range.
                tvState.text =
                    TimeUtils.getFriendlyTimeSpanByNow(item.lastOnlineTimestamp * 1000)
                viewStateGreen.visibility = View.GONE
                viewStateRed.visibility = View.GONE
                clState.visibility = View.GONE
                tvChat.visibility = View.GONE
            }
            // Age, distance, city and district are joined into one line, with no separator between
            // city and district. A null field would print as "null" through the string template.
            tvAgeDistanceLocation.text = "${item.age}岁  ${item.distance}  ${item.city}${item.district}"
            tvContent.text = item.content
            setImage(this, item)
            // The seconds value is scaled to milliseconds as above, then formatted with a year,
            // month and day pattern that puts unit characters between the numbers.
            tvTime.text = TimeUtils.millis2String(
                item.createdTimestamp * 1000,
                TimeUtils.getSafeDateFormat(
                    "yyyy年MM月dd日"
                )
            )
            // The counts are shown as plain decimal text, so a zero count shows "0".
            tvLike.text = item?.likeNumber.toString()
            tvReply.text = item?.commentNumber.toString()
        }
    }

    /**
     * Layout is chosen by URL count. Null or empty hides the image area. One URL uses
     * ivDisplay1. Two use ivImg2/ivImg3 in ll02. Three use ivImg4..6. More than three show the
     * first three plus a count label.
     */
    private fun setImage(
        binding: ItemFindDynamicBinding,
        item: FindDynamicBean.PageBean.ContentBean
    ) {
        // The image area is shown only when there is at least one URL. In the else branch only
        // clImg and ivDisplay1 are changed, so the other image views keep whatever a previous bind
        // set.
        if (!item.imageUrls.isNullOrEmpty()) {
            // In the single-image case, the pair views, the row views and the count label are all
            // hidden, so nothing left from a multi-image bind on this holder shows beside
            // ivDisplay1.
            if (item.imageUrls.size == 1) {
                binding.ivDisplay1.visibility = View.VISIBLE
                binding.clImg.visibility = View.VISIBLE
                binding.linearLayoutCompat.visibility = View.GONE
                binding.ivImg4.visibility = View.GONE
                binding.ivImg5.visibility = View.GONE
                binding.ivImg6.visibility = View.GONE
                binding.ivImg2.visibility = View.GONE
                binding.ivImg3.visibility = View.GONE
                binding.numberDynamic.visibility = View.GONE

                Glide.with(context)
                    .load(item.imageUrls[0])
                    .into(binding.ivDisplay1)

            } else {
                // From here on at least two URLs exist, so indexes 0 and 1 below are always in
                // range. Index 2 is only read in branches where the size is at least 3.
                binding.ivDisplay1.visibility = View.GONE
                binding.clImg.visibility = View.VISIBLE

                for (i in item.imageUrls) {
                    // The layout is chosen by the list size, not by the loop element. For example,
                    // 2 URLs pick the ll02 pair, 3 pick the three-view row, and 7 pick the same
                    // row plus the count label.
                    when (item.imageUrls.size) {
                        2 -> {
                            Glide.with(context)
                                .load(item.imageUrls[0])
                                .into(binding.ivImg2)
                            Glide.with(context)
                                .load(item.imageUrls[1])
                                .into(binding.ivImg3)
                            binding.ll02.visibility = View.VISIBLE
                            binding.linearLayoutCompat.visibility = View.GONE
                            binding.ll02.visibility = View.VISIBLE
                            binding.ivImg3.visibility = View.VISIBLE
                            binding.ivImg2.visibility = View.VISIBLE
                            binding.ivDisplay1.visibility = View.GONE
                            binding.numberDynamic.visibility = View.GONE
                        }
                        3 -> {
                            Glide.with(context)
                                .load(item.imageUrls[0])
                                .into(binding.ivImg4)
                            Glide.with(context)
                                .load(item.imageUrls[1])
                                .into(binding.ivImg5)
                            // The third image is decoded to a Bitmap and set by hand in
                            // onResourceReady; the view target lets a rebind cancel its load.
                            Glide.with(context).asBitmap()
                                .load(item.imageUrls[2])
                                .into(object : BitmapImageViewTarget(binding.ivImg6) {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        binding.ivImg6.setImageBitmap(resource) // 显示bitmap到ImageView
                                    }
                                })
                            // Switching to the three-view row hides ll02 and the two pair views,
                            // which a previous two-image bind on this holder may have left
                            // visible.
                            binding.ll02.visibility = View.GONE
                            binding.ivDisplay1.visibility = View.GONE
                            binding.ivImg3.visibility = View.GONE
                            binding.ivImg2.visibility = View.GONE
                            binding.linearLayoutCompat.visibility = View.VISIBLE
                            binding.ivImg4.visibility = View.VISIBLE
                            binding.ivImg5.visibility = View.VISIBLE
                            binding.ivImg6.visibility = View.VISIBLE
                            binding.numberDynamic.visibility = View.GONE
                        }
                        else -> {
                            // These are the same three loads as in the three-image branch, so only
                            // the first three URLs are ever displayed however long the list is.
                            Glide.with(context)
                                .load(item.imageUrls[0])
                                .into(binding.ivImg4)
                            Glide.with(context)
                                .load(item.imageUrls[1])
                                .into(binding.ivImg5)
                            Glide.with(context).asBitmap()
                                .load(item.imageUrls[2])
                                .into(object : BitmapImageViewTarget(binding.ivImg6) {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        binding.ivImg6.setImageBitmap(resource) // 显示bitmap到ImageView
                                    }
                                })
                            binding.ivDisplay1.visibility = View.GONE
                            binding.ll02.visibility = View.GONE
                            binding.ivImg3.visibility = View.GONE
                            binding.ivImg2.visibility = View.GONE
                            binding.linearLayoutCompat.visibility = View.VISIBLE
                            binding.ivImg4.visibility = View.VISIBLE
                            binding.ivImg5.visibility = View.VISIBLE
                            binding.ivImg6.visibility = View.VISIBLE
                            // The label shows the full count, not the hidden remainder. With 5
                            // URLs it shows 5 followed by the unit character, while only three
                            // images are loaded.
                            binding.numberDynamic.visibility = View.VISIBLE
                            binding.numberDynamic.text = "${item.imageUrls.size}张"
                        }
                    }
                }
            }
        } else {
            binding.clImg.visibility = View.GONE
            binding.ivDisplay1.visibility = View.GONE
        }
    }
}
