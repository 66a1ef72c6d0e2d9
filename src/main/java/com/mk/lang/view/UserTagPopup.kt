/*
 * Bottom sheet, half the app height, that loads the account's tag list from the server, shows it
 * as selectable chips in a flow layout and posts the chosen tags back. onCreate binds the layout,
 * wires the confirm button and starts the fetch. initTagView fills the shared tags list and the
 * adapter from the same response, so a selected position from the flow layout indexes into tags.
 * Confirming maps those positions to each entry's tag value and dismisses the popup on success.
 */
package com.mk.lang.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.MyAccountBean
import com.mk.lang.databinding.ItemTagBinding
import com.mk.lang.databinding.PopupUserTagBinding
import com.mk.lang.http.api.MyAccountInfoApi
import com.mk.lang.http.api.SetTagApi
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class UserTagPopup(context: Context) : BottomPopupView(context) {

    private lateinit var binding: PopupUserTagBinding

    /**
     * Mirror of the adapter's data, kept in the same order so a selected position from layoutTag
     * points at the same entry here; it stays empty until the fetch succeeds.
     */
    private var tags: ArrayList<MyAccountBean> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        binding = PopupUserTagBinding.bind(popupImplView)
        binding.btnConfirm.setOnClickListener {
            // Submission is blocked only when nothing is selected; any non-empty selection goes
            // through to confirm.
            if (binding.layoutTag.getSelectedList().size == 0) {
                ToastUtils.showShort("请至少选择三个标签")
                return@setOnClickListener
            }
            confirm()
        }
        getTagListHttpTask()
    }

    private fun confirm() {
        val strings = ArrayList<String>()
        // Selected positions index into tags; the adapter shows each entry's title, but the
        // request sends its tag field.
        binding.layoutTag.getSelectedList().forEach {
            strings.add(tags[it].tag)
        }
        //提交标签
        EasyHttp.post(this)
            .api(SetTagApi(strings))
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {

                    ToastUtils.showShort("设置成功")
                    dismiss()
                }

                override fun onFail(e: Exception?) {
                    // On failure the popup stays open, so the selection can be submitted again.
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * 获取标签列表
     */
    private fun getTagListHttpTask() {
        EasyHttp.post(this)
            .api(MyAccountInfoApi())
            .request(object : OnHttpListener<HttpData<MyAccountBean>> {
                override fun onSucceed(result: HttpData<MyAccountBean>?) {
                    // A null result is ignored, which leaves the flow layout with no chips.
                    if (result == null) return
                    initTagView(result)
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    private fun initTagView(result: HttpData<MyAccountBean>) {
        // Clearing first keeps tags the same length and order as the adapter list if the data is
        // loaded again.
        tags.clear()
        tags.addAll(result.data.tagV2s)
        // Caps the selection at 15, the same limit the counter text shows.
        binding.layoutTag.setMaxSelectCount(15)
        binding.layoutTag.adapter = object : TagAdapter<MyAccountBean>(result.data.tagV2s) {
            override fun getView(parent: FlowLayout, position: Int, t: MyAccountBean): View {
                val mTagViewBinding = ItemTagBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                mTagViewBinding.tvTag.text = t.title
                return mTagViewBinding.root
            }
        }
        binding.layoutTag.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                return true
            }
        })

        binding.layoutTag.setOnSelectListener {
            // The counter shows the current selection size over 15, e.g. four chosen chips read
            // 4/15.
            binding.tvTagNum.text = "${it.size}/15"
        }
    }

    /**
     * 设置标签
     */
    private fun setTagHttpTask() {

    }

    override fun getPopupHeight(): Int {
        // Half the app height, e.g. an app height of 2000 px gives a popup 1000 px tall.
        return (XPopupUtils.getAppHeight(context) * 0.5).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_tag
    }
}
