/*
 * Shows the emotional-state options fetched from the server as a single-choice list and sends the
 * chosen value on to GetAlongActivity. initView sets up the list and the button, then starts the
 * request. requestTag fills the adapter, preloads both images of every item and selects the first
 * one. Taps move the checked flag between items. The debounced next button reads whichever item is
 * checked and forwards its emotionalState together with all extras this screen was started with.
 */
package com.mk.lang.module.login

import android.content.Intent
import android.view.KeyEvent
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.bean.AboutyouBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityEmotionStateBinding
import com.mk.lang.databinding.ItemEmotionStateBinding
import com.mk.lang.http.api.EmotionalStateApi
import okhttp3.Call

/**
 * @Description: 选择情感状态
 */
class EmotionStateActivity : BaseActivity<ActivityEmotionStateBinding>() {

    /**
     * Each row's look follows item.isChecked: both text views get the selected state, and the
     * cover loads activeImageUrl when checked or imageUrl otherwise. A row only changes look when
     * the adapter rebinds it.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<AboutyouBean.EmotionStateBean, BaseDataBindingHolder<ItemEmotionStateBinding>>(R.layout.item_emotion_state) {
            override fun convert(holder: BaseDataBindingHolder<ItemEmotionStateBinding>, item: AboutyouBean.EmotionStateBean) {
                holder.dataBinding?.run {
                    tvState.isSelected = item.isChecked
                    tvRemark.isSelected = item.isChecked
                    tvState.text = item.title
                    tvRemark.text = item.remake
                    if (item.isChecked) {
                        Glide.with(imgCover).load(item.activeImageUrl).into(imgCover)
                    } else {
                        Glide.with(imgCover).load(item.imageUrl).into(imgCover)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emotion_state
    }

    override fun initThemeTheme() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        // With no item animator, the full notifyDataSetChanged after each tap redraws the rows
        // without change animations.
        getBD().stateRv.itemAnimator = null
        getBD().stateRv.adapter = adapter
        // Marks only the tapped item as checked and clears all others. For example, tapping
        // position 2 of four items leaves item 2 as the single checked item. The comparison uses
        // ==, so it goes through equals(), and any item equal to the tapped one is also checked.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach {
                it.isChecked = it == adapter.data[position]
            }
            adapter.notifyDataSetChanged()
        }
        requestTag()
        ClickUtils.applyGlobalDebouncing(getBD().btnPhoneNext) {
            startNextStep()
        }
    }

    private fun requestTag() {
        EasyHttp.post(this)
            .api(EmotionalStateApi())
            .request(object : OnHttpListener<HttpData<AboutyouBean>> {
                override fun onSucceed(result: HttpData<AboutyouBean>?) {
                    result?.data?.items?.let {
                        // A null or empty item list returns from onSucceed without touching the
                        // adapter, so the list stays empty and startNextStep will find nothing
                        // checked.
                        if (it.isEmpty()) return
                        // Both image variants are cached on disk up front, so switching a row
                        // between normal and active does not wait on the network.
                        it.forEach { item ->
                            Glide.with(this@EmotionStateActivity).asBitmap()
                                .load(item.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload()
                            Glide.with(this@EmotionStateActivity).asBitmap()
                                .load(item.activeImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload()
                        }
                        // The first item is checked before the list is shown, so a user who taps
                        // nothing still has a value to send.
                        it[0].isChecked = true
                        adapter.setList(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                // The loading dialog shown here is dismissed in onEnd.
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    showDialog("加载中...")
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    dismissDialog()
                }
            })
    }

    /**
     * 带上所选情感状态进入相处方式选择页
     */
    private fun startNextStep() {
        val intent = Intent(this, GetAlongActivity::class.java)
        var name = ""
        // If more than one item is checked, the last checked one in list order wins.
        adapter.data.forEach {
            if (it.isChecked) {
                name = it.emotionalState
            }
        }
        // An empty name comes either from no checked item or from a checked item whose
        // emotionalState is empty.
        if (name.isEmpty()) {
            ToastUtils.showShort("请选择您当前的情感状态")
            return
        }
        intent.putExtra("emotionalState", name)
        // Incoming extras are copied after emotionalState is set, so an incoming extra with the
        // same key would replace the new value.
        intent.putExtras(getIntent())
        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first back event finishes the screen. Repeated events from a held key fall
            // through to the default handling.
            if (event!!.repeatCount == 0) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
