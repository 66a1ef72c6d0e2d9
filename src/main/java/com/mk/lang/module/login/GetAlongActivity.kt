/*
 * Shows the getting-along options from the server as a single-choice list and passes the chosen
 * value to RelationShipActivity. initView wires the list and a debounced next button, then
 * requests the options. On success every item's normal and active images are preloaded, the first
 * item is preselected and the list is shown. startNextStep forwards the checked item's
 * gettingAlong value together with every extra this screen received, so values collected by
 * earlier steps, such as emotionalState from EmotionStateActivity, travel along.
 */
package com.mk.lang.module.login

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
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
import com.mk.lang.databinding.ActivityGettingAlongBinding
import com.mk.lang.databinding.ItemEmotionStateBinding
import com.mk.lang.http.api.GetAlongTagApi
import okhttp3.Call

/**
 * @Description: 选择相处方式
 */
class GetAlongActivity : BaseActivity<ActivityGettingAlongBinding>() {

    /**
     * It reuses the emotional-state row layout. The remark view is hidden, and title and remark
     * share tvState on two lines. The checked flag sets the text's selected state and picks
     * activeImageUrl or imageUrl for the cover.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<AboutyouBean.EmotionStateBean, BaseDataBindingHolder<ItemEmotionStateBinding>>(R.layout.item_emotion_state) {
            override fun convert(holder: BaseDataBindingHolder<ItemEmotionStateBinding>, item: AboutyouBean.EmotionStateBean) {
                holder.dataBinding?.run {
                    tvState.isSelected = item.isChecked
                    tvRemark.visibility = View.GONE
                    // SpanUtils styles the part appended just before each setter, so only the
                    // remark line gets font size 18 and the title keeps the default size.
                    SpanUtils.with(tvState)
                        .append(item.title)
                        .appendLine()
                        .append(item.remake)
                        .setFontSize(18, true)
                        .create()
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
        return R.layout.activity_getting_along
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
        // No item animator, so the full refresh after each tap does not animate changes on the
        // rows.
        getBD().stateRv.itemAnimator = null
        getBD().stateRv.adapter = adapter
        // Keeps exactly one checked item: the tapped one. Any other item that is equal to it by
        // equals() would also end up checked. For example, tapping position 0 of three items
        // unchecks items 1 and 2.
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
            .api(GetAlongTagApi())
            .request(object : OnHttpListener<HttpData<AboutyouBean>> {
                override fun onSucceed(result: HttpData<AboutyouBean>?) {
                    result?.data?.items?.let {
                        // With a null or empty result the adapter keeps its current data. An empty
                        // list then makes startNextStep show the prompt.
                        if (it.isEmpty()) return
                        // Both images of each item are fetched into the disk cache now, so a later
                        // selection change can show the other image from the cache.
                        it.forEach { item ->
                            Glide.with(this@GetAlongActivity).asBitmap()
                                .load(item.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload()
                            Glide.with(this@GetAlongActivity).asBitmap()
                                .load(item.activeImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload()
                        }
                        // Preselecting the first item means the next button works without a tap.
                        it[0].isChecked = true
                        adapter.setList(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                // A loading dialog covers the request from start to end, and onEnd dismisses it.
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
     * 带上所选相处方式进入下一步
     */
    private fun startNextStep() {
        val intent = Intent(this, RelationShipActivity::class.java)
        var name = ""
        // When several items are checked, the last one in list order supplies the value.
        adapter.data.forEach {
            if (it.isChecked) {
                name = it.gettingAlong
            }
        }
        if (name.isEmpty()) {
            ToastUtils.showShort("请选择相处方式")
            return
        }
        intent.putExtra("gettingAlong", name)
        // Extras from the incoming intent are added after gettingAlong, so an incoming key with
        // that name would replace the value set here.
        intent.putExtras(getIntent())
        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only a first, non-repeated back press finishes the screen. Key repeats go to the
            // default handler.
            if (event!!.repeatCount == 0) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
