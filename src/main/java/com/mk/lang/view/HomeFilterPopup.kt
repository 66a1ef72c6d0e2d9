/*
 * Shows a bottom sheet where the user picks one account tag, an age range and a distance, plus
 * online and video switches, and hands those values back through OnFilterResultListener when
 * confirmed. onCreate binds the views, wires the age and distance bars and the tag list, then
 * starts a tag request keyed to the logged-in user's gender. The tag list, age bars and confirm
 * button share the tag, minAge and maxAge fields: the adapter and bar callbacks write them, and
 * onConfirm reads them. Requests are tagged with the popup so onDismiss can cancel any still
 * running.
 */
package com.mk.lang.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.SeekBar
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.AccountTagBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ItemAccountTagBinding
import com.mk.lang.databinding.PopupHomeFilterBinding
import com.mk.lang.http.api.AccountTagApi
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 *    desc   : 首页选项筛选窗口
 */
class HomeFilterPopup(context: Context, private val onFilterResultListener: OnFilterResultListener) :
    BottomPopupView(context) {

    private lateinit var binding: PopupHomeFilterBinding

    /**
     * Stays empty until a selected row is bound, so confirming before any tag is chosen (or after
     * a failed load) passes an empty string.
     */
    private var tag: String = ""
    /**
     * Start at the bar's initial 18~70, since the initial setProgress calls run before the
     * listener is attached.
     */
    private var minAge = 18
    private var maxAge = 70
    /**
     * Renders each tag as a chip whose background and text color show whether it is selected;
     * binding a selected row also copies its tag value into the popup's tag field.
     */
    private var tagAdapter: BaseQuickAdapter<AccountTagBean, BaseDataBindingHolder<ItemAccountTagBinding>> =
        object : BaseQuickAdapter<AccountTagBean, BaseDataBindingHolder<ItemAccountTagBinding>>(R.layout.item_account_tag) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemAccountTagBinding>,
                item: AccountTagBean
            ) {
                var dataBinding = holder.dataBinding
                Glide.with(this@HomeFilterPopup.context).load(R.mipmap.ic_like_tag_select).into(dataBinding!!.ivSelect)
                dataBinding!!.tvTag.text = item.title
                if (item.isSelect) {
                    // Because the click handler rebinds the list with notifyDataSetChanged, this
                    // is how a click reaches the tag field: the newly selected row writes its tag
                    // here when redrawn.
                    tag = item.tag
                    dataBinding!!.layoutRoot.background =
                        this@HomeFilterPopup.context.resources.getDrawable(R.drawable.shape_white_5dp_border_346ee6)
                    dataBinding!!.tvTag.setTextColor(Color.parseColor("#346EE6"))
                } else {
                    dataBinding!!.layoutRoot.background =
                        this@HomeFilterPopup.context.resources.getDrawable(R.drawable.shape_white_5dp)
                    dataBinding!!.tvTag.setTextColor(Color.parseColor("#979797"))
                }

            }

        }

    override fun onCreate() {
        super.onCreate()
        binding = PopupHomeFilterBinding.bind(popupImplView)
        // Gives every tag cell 5dp of space on all four sides, so neighbouring chips are 10dp
        // apart.
        binding.rvType.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                outRect.top = UIUtil.dip2px(context, 5.0)
                outRect.bottom = UIUtil.dip2px(context, 5.0)
                outRect.left = UIUtil.dip2px(context, 5.0)
                outRect.right = UIUtil.dip2px(context, 5.0)
            }
        })
        binding.rvType.adapter = tagAdapter
        // Keeps single selection: every bean is cleared first, then only the clicked one is set,
        // and a full refresh redraws all chips.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in tagAdapter.data) {
                bean.isSelect = false
            }
            tagAdapter.getItem(position).isSelect = true
            tagAdapter.notifyDataSetChanged()
        }
        // Progress is set again after setRange so both thumbs sit at the ends of the new 18 to 70
        // range; the listener is attached only afterwards, so none of these calls update the label
        // or fields.
        binding.seekbarAge.setProgress(18.0f, 70.0f)
        binding.seekbarAge.setRange(18.0f, 70.0f)
        binding.seekbarAge.setProgress(18.0f, 70.0f)
        binding.seekbarAge.setIndicatorTextDecimalFormat("0")
        binding.seekbarAge.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                rangeSeekBar: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Thumb values are floats, so they are rounded to whole years; a left value of
                // 24.6 gives minAge 25.
                minAge = Math.round(leftValue)
                maxAge = Math.round(rightValue)
                binding.agers.text =
                    "年龄范围           " + Math.round(leftValue) + "~" + Math.round(rightValue) + "岁"
                // Both thumbs change style together from the gap between them: at 30 and 31.5 the
                // gap is 1.5, which is at most 2, so both take thumb_red; a wider gap gives
                // thumb_green_alpha.
                changeSeekBarThumb(rangeSeekBar.leftSeekBar, rightValue - leftValue)
                changeSeekBarThumb(rangeSeekBar.rightSeekBar, rightValue - leftValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        // The distance bar starts at 0, and because its listener is attached later, the distance
        // label is only written once the bar moves.
        binding.seekbarRange.setProgress(0.0f)
        binding.seekbarRange.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Only the left thumb is read, and the label shows it rounded to whole kilometres.
                binding.range.text = "筛选范围       " + Math.round(leftValue) + "km"
                LogUtils.i("筛选范围       " + leftValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        binding.btnConfirm.setOnClickListener {
            onConfirm()
        }
        binding.btnReset.setOnClickListener {
            // Closes the popup without calling the listener, so no filter values are sent.
            dismiss()
        }
        // Started last, after the adapter is attached, so the returned tags can be shown straight
        // away.
        getTagHttpTask()
    }

    /**
     * 改变 SeekBar 滑块样式
     */
    private fun changeSeekBarThumb(seekBar: SeekBar, n: Float) {
        if (n <= 2) {
            seekBar.setThumbDrawableId(
                R.drawable.thumb_red,
                seekBar.thumbWidth,
                seekBar.thumbHeight
            )
        } else {
            seekBar.setThumbDrawableId(
                R.drawable.thumb_green_alpha,
                seekBar.thumbWidth,
                seekBar.thumbHeight
            )
        }
    }

    /**
     * 按当前登录用户的性别加载标签列表
     */
    private fun getTagHttpTask() {
        // Runs on the application lifecycle instead of the popup's, so the tag(this) call is what
        // lets onDismiss cancel it.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .tag(this)
            .api(AccountTagApi(UserManager.getLoginInfo().gender))
            .request(object : OnHttpListener<HttpData<AccountTagBean>> {
                override fun onSucceed(result: HttpData<AccountTagBean>?) {
                    // Replaces the whole list; no item comes in selected unless the server marks
                    // it so.
                    tagAdapter.setList(result!!.data.items)
                }

                // On failure nothing happens: the tag list stays empty and the tag field keeps its
                // last value.
                override fun onFail(e: Exception?) {

                }

            })
    }

    /**
     * Reads the left distance thumb's raw float and turns it into a string, so a progress of 12 is
     * sent as "12.0", unrounded unlike the label.
     */
    private fun onConfirm() {
        onFilterResultListener.onResult(
            tag,
            minAge,
            maxAge,
            "" + binding.seekbarRange.leftSeekBar.progress,
            binding.switchOnline.isChecked,
            binding.switchVideo.isChecked
        )
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_filter
    }

    // 最大高度
    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of the app's height; on an app 2000 px tall that is 1600 px.
        return (XPopupUtils.getAppHeight(context) * 0.8).toInt()
    }

    /**
     * Asks for the same 80% height, so the sheet opens at its cap.
     */
    override fun getPopupHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.8).toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels every request tagged with this popup, so a late tag response is not applied
        // after the popup closes.
        EasyHttp.cancel(this)
    }

    /**
     * Receives the confirmed filter: distance is passed as a string, while the two booleans come
     * straight from the online and video switches.
     */
    interface OnFilterResultListener {
        fun onResult(
            tag: String,
            minAge: Int,
            maxAge: Int,
            maxDistance: String,
            priorityOnline: Boolean,
            priorityVideo: Boolean
        )
    }
}
