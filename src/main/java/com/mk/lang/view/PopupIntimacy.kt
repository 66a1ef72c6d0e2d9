/*
 * Shows a centred dialog with a chat's intimacy level name, score, a picture chosen by score band
 * and a list of privileges marked locked or unlocked, all read from the ChatDataBean passed in.
 * onCreate does all the binding once, and the popup's two controls open an explanatory web page or
 * close the dialog.
 */
package com.mk.lang.view

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.core.CenterPopupView
import com.mk.lang.R
import com.mk.lang.data.bean.ChatDataBean
import com.mk.lang.databinding.ItemIntimacyPrivilegesBinding
import com.mk.lang.databinding.PopupIntimacyBinding
import com.mk.lang.module.WebActivity

/**
 *    desc   : 亲密度弹窗
 */
class PopupIntimacy(context: Context,val bean: ChatDataBean) : CenterPopupView(context) {

    private lateinit var binding: PopupIntimacyBinding
    /**
     * Each privilege row switches its icon and text color on isUnlocked, so locked entries look
     * different from unlocked ones.
     */
    private val adapter =
        object : BaseQuickAdapter<ChatDataBean.PrivilegesBean, BaseDataBindingHolder<ItemIntimacyPrivilegesBinding>>(R.layout.item_intimacy_privileges) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemIntimacyPrivilegesBinding>,
                item: ChatDataBean.PrivilegesBean
            ) {
                var dataBinding = holder.dataBinding!!
                if (item.isUnlocked){
                    dataBinding.ivTag.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_unlock))
                    dataBinding.tvName.setTextColor(Color.parseColor("#2F3339"))
                }else{
                    dataBinding.ivTag.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_lock))
                    dataBinding.tvName.setTextColor(Color.parseColor("#802F3339"))
                }
                dataBinding.tvName.text = item.privilegeName
            }

        }

    override fun onCreate() {
        super.onCreate()
        binding = PopupIntimacyBinding.bind(popupImplView)
        binding.tvLevelName.text = bean.currentIntimacyLevel
        binding.tvIntimacyNum.text = "亲密度：${bean.intimacyDegree}"
        // Picks the picture in 2000-point bands: 4500 falls in 4000 to 5999 and gets
        // ic_intimacy_4000_5999, while any score of 10000 or more reaches the last branch; a null
        // score throws through the !! checks.
        if (bean.intimacyDegree!! >= 0 && bean.intimacyDegree!! < 2000) {
            binding.ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_0_1999))
        } else if (bean.intimacyDegree!! >= 2000 && bean.intimacyDegree!! < 4000) {
            binding.ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_2000_3999))
        } else if (bean.intimacyDegree!! >= 4000 && bean.intimacyDegree!! < 6000) {
            binding.ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_4000_5999))
        } else if (bean.intimacyDegree!! >= 6000 && bean.intimacyDegree!! < 8000) {
            binding.ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_6000_7999))
        } else if (bean.intimacyDegree!! >= 8000 && bean.intimacyDegree!! < 10000) {
            binding.ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_8000_9999))
        } else {
            binding.ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_10000))
        }
        binding.rvPrivileges.adapter = adapter
        // The privilege list is filled once from the bean and is not refreshed while the dialog is
        // open.
        adapter.setList(bean.privileges)
        binding.llLink.setOnClickListener {
            // Opens the intimacy help page in the app's own WebActivity rather than an outside
            // browser.
            WebActivity.start(context,"https://h5.app.example/intimacy/index.html")
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_intimacy
    }
}
