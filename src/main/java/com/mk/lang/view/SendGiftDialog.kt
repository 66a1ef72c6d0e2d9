/*
 * A bottom popup lets the user pick a gift and a count and send it to mTargetId. onCreate binds
 * the views, wires the gift pager, the count list and the two buttons, then requests the gift
 * list. That response sets the coin balance, splits the gifts into pages of eight in datas and
 * loads the count choices. The send button takes the first selected gift across all pages and the
 * chosen count, posts them, and closes the dialog on success. While shown, the dialog is
 * registered with EventBus so a call-screen event can change the selected gift.
 */
package com.mk.lang.view

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mk.lang.R
import com.mk.lang.adapter.GiftCntAdapter
import com.mk.lang.adapter.SendGiftBannerAdapter
import com.mk.lang.data.bean.GiftResultBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.event.UpdateChatCallGiftEvent
import com.mk.lang.databinding.PopupSendGiftBinding
import com.mk.lang.http.api.GiveGiftApi
import com.mk.lang.http.api.QueryGiftApi
import com.mk.lang.module.chat.customeMessage.GiftMessage
import com.mk.lang.module.wallet.WalletActivity
import io.rong.imkit.RongIM
import io.rong.imkit.bean.GiftBean
import io.rong.imkit.conversation.extension.RongExtensionViewModel
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.math.BigDecimal
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发送礼物的弹窗
 */
class SendGiftDialog : BottomPopupView {
    private lateinit var binding: PopupSendGiftBinding
    private val mContext: Context
    private val mFragment: Fragment
    private val mConversationType: Conversation.ConversationType
    private val mTargetId: String
    private lateinit var mExtensionViewModel //输入框插件的ViewModel
            : RongExtensionViewModel
    private var pageCount //总的页数
            = 0
    private val pageSize //每页显示的数量，八个等于一屏
            = 8

    //按页拆分后的礼物数据
    private val datas = mutableListOf<List<GiftBean>>()

    //所有的礼物数据
    private val giftBeans = mutableListOf<GiftBean>()

    //礼物分页的适配器
    private val sendGiftAdapter by lazy { SendGiftBannerAdapter() }

    //礼物数量
    private val giftCntAdapter by lazy { GiftCntAdapter() }

    /**
     * The fragment is kept to scope the ViewModel; mTargetId is the receiver of both the gift
     * request and the chat message.
     */
    constructor(mContext: Context, mFragment: Fragment, mConversationType: Conversation.ConversationType, mTargetId: String) : super(mContext) {
        this.mContext = mContext
        this.mFragment = mFragment
        this.mConversationType = mConversationType
        this.mTargetId = mTargetId
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupSendGiftBinding.bind(popupImplView)
        // ViewModelProvider(mFragment) returns the instance scoped to that fragment, so this is
        // the same object other code in that fragment gets.
        mExtensionViewModel = ViewModelProvider(mFragment).get(RongExtensionViewModel::class.java)


        with(binding.vpGift) {
            adapter = sendGiftAdapter
            setIndicatorStyle(4)
            setIndicatorSliderGap(SizeUtils.dp2px(10F))
            setIndicatorHeight(SizeUtils.dp2px(8F))
            setIndicatorSliderWidth(SizeUtils.dp2px(8F), SizeUtils.dp2px(23F))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The newly selected page index is passed to the adapter's stopSvga.
                    sendGiftAdapter.stopSvga(position)
                }
            })
            // The pager is created with datas still empty; initValues fills datas later and calls
            // refreshData.
            create(datas)
        }
        //礼物数量选择
        binding.cntRv.adapter = giftCntAdapter
        // Picking a count writes it as an integer into sendGiftCount, and the toggle then hides
        // the list again.
        giftCntAdapter.setOnItemClickListener { _, _, position ->
            binding.sendGiftCount.text = giftCntAdapter.data[position].toInt().toString()
            setupDrawableRight()
        }

        // Tapping the count text opens or closes the count list.
        binding.sendGiftCount.setOnClickListener { setupDrawableRight() }
        //充值和发送按钮的点击监听事件
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.chargeBtn, binding.sendGiftBtn)
        ) {
            // Both buttons share one debounced listener, so quick repeated taps give one action.
            when (it.id) {
                R.id.chargeBtn -> WalletActivity.start(ActivityUtils.getTopActivity(), 0)
                R.id.sendGiftBtn -> {
                    // The nested loops stop at the first selected gift; isJumpOut carries the
                    // inner break out to the outer loop. If no gift is selected, a toast asks for
                    // one and nothing is sent.
                    var giftBean: GiftBean? = null
                    for (list in datas) {
                        var isJumpOut = false
                        for (bean in list) {
                            if (bean.isSelected) {
                                giftBean = bean
                                isJumpOut = true
                                break
                            }
                        }
                        if (isJumpOut) {
                            break
                        }
                    }
                    if (giftBean == null) {
                        ToastUtils.showShort("请先选择送出的礼物")
                        return@applySingleDebouncing
                    }
                    // BigDecimal throws on text that is not a number, and intValueExact throws if
                    // the value has a fraction or does not fit in an Int.
                    val number = BigDecimal(binding.sendGiftCount.text.toString()).intValueExact()
                    requesetSendGift(giftBean, number)
                }
            }
        }
        requestGiftDatas()
    }

    //切换数量下拉框的显示和隐藏，并设置对应的箭头图标
    private fun setupDrawableRight() {
        // Visibility flips first, and the arrow is then chosen from the new state: down while the
        // list shows, up while it is hidden.
        if (binding.cntRv.visibility == View.VISIBLE) {
            binding.cntRv.visibility = View.GONE
        } else {
            binding.cntRv.visibility = View.VISIBLE
        }
        val drawableRight = if (binding.cntRv.visibility == View.VISIBLE) {
            context.resources.getDrawable(R.drawable.ic_arrow_down)
        } else {
            context.resources.getDrawable(R.drawable.ic_arrow_up)
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size; without bounds the arrow would not appear.
        drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
        binding.sendGiftCount.setCompoundDrawables(null, null, drawableRight, null)
    }

    //所有的礼物信息
    fun initValues(newGifts: List<GiftBean>) {
        // Each call appends to giftBeans and datas rather than replacing them. binding must
        // already be set, so this runs only after onCreate.
        giftBeans.addAll(newGifts)
        // With 19 gifts, ceil(19 / 8) = 3 pages: 0..8, 8..16, then the last page has 19 % 8 = 3
        // items, 16..19. With 16 gifts, the remainder is 0, so both pages take the full 8. With no
        // gifts, no pages are made.
        pageCount = ceil(giftBeans.size * 1.0 / pageSize).toInt()
        //如果出现除不尽的情况，最后一页数据量会和其他页不同
        for (i in 0 until pageCount) {
            if (i == pageCount - 1 && giftBeans.size % pageSize != 0) {
                datas.add(giftBeans.subList(i * pageSize, i * pageSize + giftBeans.size % pageSize))
            } else {
                datas.add(giftBeans.subList(i * pageSize, (i + 1) * pageSize))
            }
        }
        // The pages are subList views of giftBeans, not copies.
        binding.vpGift.refreshData(datas)
    }

    //请求礼物列表
    private fun requestGiftDatas() {
        EasyHttp.post(this)
            .api(QueryGiftApi())
            .request(object : OnHttpListener<HttpData<GiftResultBean>> {
                override fun onSucceed(result: HttpData<GiftResultBean>?) {
                    // A null result leaves the balance, gifts and counts unchanged, with no message
                    // shown.
                    if (result == null) return
                    // An empty balance string is shown as "0".
                    binding.myCoin.text = if (StringUtils.isEmpty(result.data.rechargeYouCoin)) "0" else result.data.rechargeYouCoin
                    // 初始化礼物
                    initValues(result.data.items)
                    // 初始化礼物数量
                    giftCntAdapter.addData(result.data.giftNumberSteps)
                }

                override fun onFail(e: Exception) {
                    ToastUtils.showShort(e.message)
                }
            })
    }

    //赠送礼物
    private fun requesetSendGift(giftBean: GiftBean, giveNum: Int) {
        // The gift id, the count and mTargetId go to the server; success calls dismiss, which also
        // unregisters the dialog from EventBus and clears the SVGA animations.
        EasyHttp.post(this)
            .api(GiveGiftApi(giveNum, giftBean.id, mTargetId))
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                    // The dialog closes only on a non-null success; after a failure it stays open
                    // with the error toasted.
                    if (result == null) return
                    // 送礼成功
                    dismiss()
                }

                override fun onFail(e: Exception) {
                    ToastUtils.showShort(e.message)
                }
            })
    }

    //通过对方的用户id,发送消息给对方，在自己的界面显示
    fun sendGiftMessage(giftBean: GiftBean, count: Int) {
        val giftMessage = GiftMessage()
        giftMessage.giftName = giftBean.name
        giftMessage.iconUrl = giftBean.iconUrl
        giftMessage.intimacyDegree = giftBean.youCoin.toString()
        // The message always goes to a PRIVATE conversation, whatever mConversationType holds;
        // youCoin is carried as intimacyDegree.
        val message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, giftMessage)
        RongIM.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onSuccess(message: Message) {
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
            }

            override fun onAttached(message: Message) {

            }
        })
    }

    //当点击语音和视频通话发送礼物时，接收event事件做类的更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGiftCheckState(event: UpdateChatCallGiftEvent) {
        for (list in datas) {
            for (item in list) {
                // Matching is by name, so the event's gift becomes selected and every other gift
                // is deselected; gifts sharing that name would all be selected.
                item.isSelected = item.name == event.giftbean.name
            }
        }
        binding.vpGift.refreshData(datas)
    }

    override fun show(): BasePopupView {
        // EventBus rejects a second registration of the same subscriber, so each show must be
        // followed by a dismiss before the next show.
        EventBus.getDefault().register(this)
        return super.show()
    }

    //开启svga动画播放
    fun startSvga() {
        // Animation starts on whichever page the pager currently shows.
        sendGiftAdapter.startSvga(binding.vpGift.currentItem)
    }

    /**
     * Unregistering comes before super.dismiss, so no selection event reaches the closing dialog;
     * the SVGA animations are cleared afterwards.
     */
    override fun dismiss() {
        //解除注册的事件
        EventBus.getDefault().unregister(this)
        super.dismiss()
        //清空全部的svga
        sendGiftAdapter.clearSvga()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_gift
    }
}
