/*
 * Shows the user's voice and video chat card balances. On init it posts MyCardListApi, and the
 * success callback fills two panels from the first two items of the response: minutes, latest
 * purchase date and the buy button label. Each buy button opens an OpenChatCardPopup, with type 1
 * for voice and 2 for video. Card data is loaded only once, in initView.
 */
package com.mk.lang.module.wallet

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.MyCardBean
import com.mk.lang.databinding.ActivityCardBagBinding
import com.mk.lang.http.api.MyCardListApi
import com.mk.lang.view.OpenChatCardPopup

class CardBagActivity : BaseActivity<ActivityCardBagBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CardBagActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_bag
    }

    override fun initView() {

        // The request is sent before the click listeners are set, but its callback arrives later,
        // so both buttons already work while the data is loading.
        getMyCard()

        bD.btnBuyVoice.setOnClickListener {
            XPopup.Builder(this@CardBagActivity)
                .asCustom(OpenChatCardPopup(this, 1))
                .show()
        }

        bD.btnBuyVideo.setOnClickListener {
            XPopup.Builder(this@CardBagActivity)
                .asCustom(OpenChatCardPopup(this, 2))
                .show()
        }

    }

    override fun initThemeTheme() {
        initToolbar(bD.toolbar)
        ImmersionBar.with(this)
            .titleBar(bD.appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    private fun getMyCard() {
        EasyHttp.post(this)
            .api(MyCardListApi())
            .request(object : OnHttpListener<HttpData<MyCardBean>> {

                // The code reads items[0] and items[1] directly, so the response must hold at
                // least two items; a shorter list throws inside this callback.
                override fun onSucceed(result: HttpData<MyCardBean>) {
                    // first item is the voice card
                    result.data.items[0].let {
                        // Builds the duration text: the minute count, a 10dp gap, then the unit
                        // label. setFontSize(16, true) applies 16sp to that last appended span
                        // only. For example, 30 minutes renders as "30", a gap, then the smaller
                        // unit label.
                        SpanUtils.with(bD.voiceDuration)
                            .append("${it.minutes}")
                            .appendSpace(SizeUtils.dp2px(10f))
                            .append("分钟")
                            .setFontSize(16, true)
                            .create()

                        // A null or empty createdDate shows the placeholder "无" instead of a blank
                        // date.
                        bD.voiceBuyDate.setText("最新购卡日期：${it.createdDate.let { if (it.isNullOrEmpty()) "无" else it }}")

                        // Any positive balance switches the button to the renew label; zero or a
                        // negative value keeps the buy label.
                        if (it.minutes > 0) {
                            bD.btnBuyVoice.setText("立即续费")
                        } else {
                            bD.btnBuyVoice.setText("立即购买")
                        }
                    }

                    // second item is the video card
                    result.data.items[1].let {
                        SpanUtils.with(bD.videoDuration)
                            .append("${it.minutes}")
                            .appendSpace(SizeUtils.dp2px(10f))
                            .append("分钟")
                            .setFontSize(16, true)
                            .create()
                        bD.videoBuyDate.setText("最新购卡日期：${it.createdDate.let { if (it.isNullOrEmpty()) "无" else it }}")

                        if (it.minutes > 0) {
                            bD.btnBuyVideo.setText("立即续费")
                        } else {
                            bD.btnBuyVideo.setText("立即购买")
                        }
                    }
                }

                override fun onFail(e: Exception) {
                }

            })
    }
}
