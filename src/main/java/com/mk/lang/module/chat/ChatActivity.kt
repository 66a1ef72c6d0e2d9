/*
 * Runs the one-to-one chat screen for the partner whose id arrives as the "targetId" extra,
 * hosting the library's ConversationFragment and filling a header and footer from a ChatDataApi
 * response. Startup reads that id, requests the partner's data, mounts the fragment and registers
 * for EventBus events, portrait clicks and call callbacks. When the response arrives,
 * setUserInfoView stores it in chatDataBean, which the intimacy and more buttons need before they
 * do anything. Plugin taps and send actions reach this class as EventBus events and are gated by
 * an AccountPrechecklApi request before the fragment's own action runs. The gift plugin skips that
 * check and opens a lazily created dialog that is reused.
 */
package com.mk.lang.module.chat

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.Gender
import com.mk.lang.data.bean.ChatDataBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityChatBinding
import com.mk.lang.databinding.ViewChatFootBinding
import com.mk.lang.http.api.AccountPrechecklApi
import com.mk.lang.http.api.ChatDataApi
import com.mk.lang.http.api.CreateUserReportApi
import com.mk.lang.module.edit.EditInfoActivity
import com.mk.lang.module.personal.PersonalActivity
import com.mk.lang.view.ChatToolsPopup
import com.mk.lang.view.PopupIntimacy
import com.mk.lang.view.SendGiftDialog

import io.rong.callkit.AudioPlugin
import io.rong.callkit.RongCallProxy
import io.rong.callkit.VideoPlugin
import io.rong.calllib.IRongCallListener
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.component.plugin.GiftPluin
import io.rong.imkit.notification.DoPluginCheckEvent
import io.rong.imkit.notification.DoPreCheckEvent
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

import java.util.HashMap

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 聊天详情
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), IRongCallListener {
    /**
     * Holds the most recently built ChatToolsPopup content; it is replaced each time the more
     * button opens the menu.
     */
    private var chatToolsPopup: BasePopupView? = null

    /**
     * Stays null until getAccountDetail succeeds, and the header buttons return early while it is
     * null.
     */
    internal var chatDataBean: ChatDataBean? = null
    /**
     * Built and committed in initView, and used later by the event handlers, so those handlers
     * rely on initView having run first.
     */
    internal lateinit var conversationFragment: ConversationFragment

    /**
     * Set from the intent in initView and then passed to ChatDataApi and SendGiftDialog.
     */
    private lateinit var accountId: String
    private var chattoolspopup: BasePopupView? = null
    /**
     * Created on the first gift request and kept for the life of the activity, so later requests
     * reuse the same dialog.
     */
    private var sendGiftDialog: SendGiftDialog? = null
    /**
     * Footer layout that is inflated and attached under the root view; its tvContent shows the
     * intimacy HTML and is hidden for the system notice chat.
     */
    private var footBinding: ViewChatFootBinding? = null

    override fun initView() {
        // This registration pairs with the unregister call in onDestroy, so the two @Subscribe
        // handlers receive events only while the activity exists.
        EventBus.getDefault().register(this)

        // The !! throws if the extra is missing, so callers must start the screen through start()
        // or supply "targetId" themselves.
        accountId = intent?.getStringExtra("targetId")!!
        // The request is only queued here; the result arrives later, which is why fields read from
        // chatDataBean are null-checked in the click handlers.
        getAccountDetail()
        conversationFragment = ConversationFragment()
        supportFragmentManager.beginTransaction().replace(R.id.container, conversationFragment).commit()
        // Passing true attaches the footer directly to the root ViewGroup, so no separate addView
        // call is needed.
        footBinding = ViewChatFootBinding.inflate(layoutInflater, getBD().root as ViewGroup, true)
        // Routes all call state callbacks below to this activity; each one only writes a log line.
        RongCallProxy.getInstance().setCallListener(this)
        // Only portrait taps are consumed by returning true; every other override returns false,
        // so the library keeps its default handling.
        IMCenter.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                user: UserInfo?,
                targetId: String?
            ): Boolean {
                // A tap on the partner's portrait opens their profile, except for the account
                // named "系统通知". A tap on any other portrait opens EditInfoActivity. The !! assumes
                // the library never passes a null user.
                if (user!!.userId == accountId) {
                    if (user.name.toString() != "系统通知")
                        PersonalActivity.start(this@ChatActivity, user.userId)
                } else {
                    startActivity(Intent(this@ChatActivity, EditInfoActivity::class.java))
                }
                return true
            }

            override fun onUserPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                user: UserInfo?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
                return false
            }

        })

        // Does nothing until the partner data has loaded. After that, it shows the intimacy popup
        // built from that data.
        getBD().ivIntimacy.setOnClickListener {
            val detailBean = chatDataBean ?: return@setOnClickListener
            XPopup.Builder(this)
                .asCustom(PopupIntimacy(this, detailBean))
                .show()
        }
        // Ignored until chatDataBean is set, and then opens the tools menu for the loaded partner.
        getBD().ivMore.setOnClickListener {
            val detailBean = chatDataBean ?: return@setOnClickListener
            showChattoolspopup(detailBean)
        }
    }

    /**
     * 修复软键盘弹出时遮挡输入区域的问题
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the keyboard workaround once the window exists, so the input area stays visible
        // when the soft keyboard opens.
        KeyboardUtils.fixAndroidBug5497(this)
    }

    /**
     * A new ChatToolsPopup is built on every call, but only the first call wraps it in a popup
     * view. Later calls re-show that stored view, so the content and listener from the first build
     * stay in use.
     */
    private fun showChattoolspopup(detailBean: ChatDataBean) {
        chatToolsPopup = ChatToolsPopup(this, detailBean, object : ChatToolsPopup.onToolsResultListener {
            override fun onResult(position: Int) {

                when (position) {
                    0 -> {
                        ToastUtils.show("拉黑成功")
                    }
                    1 -> {
                        // Report reasons are offered in a centered list. The picked zero-based
                        // index is shifted by one before being passed to Gender.Gender, so "色情低俗"
                        // goes in as 1 and "其他" as 6.
                        XPopup.Builder(this@ChatActivity).isDestroyOnDismiss(true)
                            .asCenterList(
                                "举报", arrayOf(
                                    "色情低俗",
                                    "广告·营销",
                                    "诈骗·托儿",
                                    "恶意骚扰·不文明用语",
                                    "涉未成年有害信息",
                                    "其他"
                                ),
                                null, 1
                            ) { position, text ->
                                requestCreateUserReportHttpTask(
                                    chatDataBean!!.targetAccountId,
                                    Gender.Gender(position + 1)
                                )
                            }
                            .show()
                    }
                    2 -> {
                        ToastUtils.show("取消关注成功")
                    }
                }
                // Every result, including an unknown position, closes the menu. By the time a
                // result can arrive, the popup view has already been assigned.
                chattoolspopup!!.dismiss()
            }
        })
        // Reuses the popup view built on the first call, so the blur and drag settings are applied
        // only once.
        if (chattoolspopup == null)
            chattoolspopup = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .hasBlurBg(true)
                .hasNavigationBar(true)
                .asCustom(chatToolsPopup)
                .show()
        else
            chattoolspopup!!.show()
    }

    /*** 举报用户 */
    internal fun requestCreateUserReportHttpTask(targetAccountId: String, violation: String) {
        // Sends the report for the given account. Only success gives feedback, as a toast.
        EasyHttp.post(this)
            .api(CreateUserReportApi(targetAccountId, violation))
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                    ToastUtils.show("举报成功")
                }

                // A failed report shows nothing to the user.
                override fun onFail(e: Exception?) {}
            })
    }


    /**
     * Fetches the partner's chat data. A non-null result is handed to setUserInfoView, and any
     * failure shows the exception message as a toast.
     */
    private fun getAccountDetail() {
        EasyHttp.post(this)
            .api(ChatDataApi(accountId))
            .request(object : OnHttpListener<HttpData<ChatDataBean>> {
                override fun onSucceed(result: HttpData<ChatDataBean>?) {
                    // A null wrapper is ignored, so the header stays empty and the buttons stay
                    // inactive.
                    if (result != null)
                        setUserInfoView(result.data)
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.show(e?.message)
                }
            })
    }

    /**
     * Shared by both event handlers. The type string selects which action the server is asked to
     * allow, and the caller's listener decides what happens next.
     */
    private fun preCheck(type: String, listener: OnHttpListener<HttpData<Boolean>>) {
        EasyHttp.post(this).api(AccountPrechecklApi(type)).request(listener)
    }

    /**
     * Stores the bean first so the header buttons start working, then fills the nickname, avatar,
     * blurred background, online state, profile line, footer text and intimacy icon.
     */
    private fun setUserInfoView(bean: ChatDataBean) {
        this.chatDataBean = bean
        val address = "字符串"
        val json = JsonUtils.getString(address, "AddressEntity")
        with(
            JsonUtils.getString(
                json,
                "name"
            )
        ) {
        }

        getBD().tvNickname.text = bean.targetNickname
        // For the "系统通知" partner, the intimacy and more buttons, the footer text, the input bar
        // and the plugin board are all hidden. This reaches into the fragment's rongExtension, so
        // the fragment's view must exist when the response arrives.
        if (getBD().tvNickname.text.toString() == "系统通知") {
            getBD().ivIntimacy.visibility = View.GONE
            getBD().ivMore.visibility = View.GONE
            footBinding!!.tvContent.visibility = View.GONE
            conversationFragment.rongExtension.inputPanel.setVisible(io.rong.imkit.R.id.chat_bottom, false)
            conversationFragment.rongExtension.mPluginBoard.view.visibility = View.GONE
        }

        // The listener returns false in both callbacks, so Glide still sets or clears ivAvatar as
        // usual.
        Glide.with(this).load(bean.targetAvatar).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Reuses the loaded avatar drawable to draw a blurred copy into ivTopBg with
                // radius 25 and sampling 3. The background only becomes visible once an avatar has
                // loaded.
                Glide.with(this@ChatActivity).load(resource).apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(
                            25,
                            3
                        )
                    )
                ).into(getBD().ivTopBg)
                getBD().ivTopBg.visibility = View.VISIBLE
                return false
            }
        }).into(getBD().ivAvatar)
        // An online partner shows the state row with a green dot and "当前在线". Offline hides the
        // row, although its dot and text are still set to red and "当前离线".
        if (bean.isTargetOnline) {
            getBD().clState.visibility = View.VISIBLE
            getBD().viewOnlineState.background = resources.getDrawable(R.drawable.shape_oval_green)
            getBD().tvOnlineState.text = "当前在线"
        } else {
            getBD().clState.visibility = View.GONE
            getBD().viewOnlineState.background = resources.getDrawable(R.drawable.shape_oval_red)
            getBD().tvOnlineState.text = "当前离线"
        }
        // Fields are joined with two spaces, except city and district, which run together. For
        // example, age 25 gives "25岁  <distance>  <city><district>".
        getBD().tvAgeDistanceLocation.text =
            "${bean.targetAge}岁" + "  ${bean.targetDistance}" + "  ${bean.targetCity}" + "${bean.targetDistrict}"
        // The server-sent HTML is rendered into a styled text for the footer.
        footBinding!!.tvContent.text = Html.fromHtml(bean.intimacyHtml)

        // The icon is picked in steps of 2000. A degree of 4500 gives ic_intimacy_4000_5999, and
        // any value not matched by the ranges above, such as 10000 or more, gives
        // ic_intimacy_10000.
        val degree = bean.intimacyDegree
        if (degree in 0..1999) {
            getBD().ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_0_1999))
        } else if (2000 <= degree && degree < 4000) {
            getBD().ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_2000_3999))
        } else if (4000 <= degree && degree < 6000) {
            getBD().ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_4000_5999))
        } else if (6000 <= degree && degree < 8000) {
            getBD().ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_6000_7999))
        } else if (8000 <= degree && degree < 10000) {
            getBD().ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_8000_9999))
        } else
            getBD().ivIntimacy.setImageDrawable(resources.getDrawable(R.mipmap.ic_intimacy_10000))
    }

    /**
     * Makes the status bar transparent and pads the toolbar beneath it, with dark status and
     * navigation icons on a white navigation bar.
     */
    override fun initThemeTheme() {
        initToolbar(getBD().toolbar)
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏，不写默认透明色
            .titleBar(getBD().toolbar) //解决状态栏和布局重叠问题
            .navigationBarColor(R.color.white) //导航栏颜色，不写默认黑色
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
            .init() //必须调用方可沉浸式
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    /**
     * Unregisters from EventBus so no pre-check result can act on a destroyed activity's fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Every IRongCallListener callback from here on only logs its own name and does not change any
     * screen state.
     */
    override fun onCallIncoming(callSession: RongCallSession?, localVideo: SurfaceView?) {
        LogUtils.i("通话回调：onCallIncoming")
    }

    override fun onCallOutgoing(callSession: RongCallSession?, localVideo: SurfaceView?) {
        LogUtils.i("通话回调：onCallOutgoing")
    }

    override fun onCallConnected(callSession: RongCallSession?, localVideo: SurfaceView?) {
        LogUtils.i("通话回调：onCallConnected")
    }

    override fun onCallDisconnected(callSession: RongCallSession?, reason: RongCallCommon.CallDisconnectedReason?) {
        LogUtils.i("通话回调：onCallDisconnected")
    }

    override fun onRemoteUserRinging(userId: String?) {
        LogUtils.i("通话回调：onRemoteUserRinging")
    }

    override fun onRemoteUserAccept(userId: String?, mediaType: RongCallCommon.CallMediaType?) {
        LogUtils.i("通话回调：onRemoteUserAccept")
    }

    override fun onRemoteUserJoined(userId: String?, mediaType: RongCallCommon.CallMediaType?, userType: Int, remoteVideo: SurfaceView?) {
        LogUtils.i("通话回调：onRemoteUserJoined")
    }

    override fun onRemoteUserInvited(userId: String?, mediaType: RongCallCommon.CallMediaType?) {
        LogUtils.i("通话回调：onRemoteUserInvited")
    }

    override fun onRemoteUserLeft(userId: String?, reason: RongCallCommon.CallDisconnectedReason?) {
        LogUtils.i("通话回调：onRemoteUserLeft")
    }

    override fun onMediaTypeChanged(userId: String?, mediaType: RongCallCommon.CallMediaType?, video: SurfaceView?) {
        LogUtils.i("通话回调：onMediaTypeChanged")
    }

    override fun onError(errorCode: RongCallCommon.CallErrorCode?) {
        LogUtils.i("通话回调：onError")
    }

    override fun onRemoteCameraDisabled(userId: String?, disabled: Boolean) {
        LogUtils.i("通话回调：onRemoteCameraDisabled")
    }

    override fun onRemoteMicrophoneDisabled(userId: String?, disabled: Boolean) {
        LogUtils.i("通话回调：onRemoteMicrophoneDisabled")
    }

    override fun onNetworkReceiveLost(userId: String?, lossRate: Int) {
        LogUtils.i("通话回调：onNetworkReceiveLost")
    }

    override fun onNetworkSendLost(lossRate: Int, delay: Int) {
        LogUtils.i("通话回调：onNetworkSendLost")
    }

    override fun onFirstRemoteVideoFrame(userId: String?, height: Int, width: Int) {
        LogUtils.i("通话回调：onFirstRemoteVideoFrame")
    }

    override fun onFirstRemoteAudioFrame(userId: String?) {
        LogUtils.i("通话回调：onFirstRemoteAudioFrame")
    }

    override fun onAudioLevelSend(audioLevel: String?) {
        LogUtils.i("通话回调：onAudioLevelSend")
    }

    override fun onAudioLevelReceive(audioLevel: HashMap<String, String>?) {
        LogUtils.i("通话回调：onAudioLevelReceive")
    }

    override fun onRemoteUserPublishVideoStream(userId: String?, streamId: String?, tag: String?, surfaceView: SurfaceView?) {
        LogUtils.i("通话回调：onRemoteUserPublishVideoStream")
    }

    override fun onRemoteUserUnpublishVideoStream(userId: String?, streamId: String?, tag: String?) {
        LogUtils.i("通话回调：onRemoteUserUnpublishVideoStream")
    }


    /**
     * Handles send or voice-switch requests from the input panel. Nothing happens unless the
     * server answers with code 200 and data true, and failures are silent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: DoPreCheckEvent) {
        preCheck(message.type, object : OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>?) {
                if (result != null) {
                    // Both the code and the data flag must pass. For example, code 200 with data
                    // false blocks the action.
                    if (result.code == 200 && result.data == true) {
                        if (message.isMedia)
                            conversationFragment.rongExtension.inputPanel.changeVoiceInputMode()
                        else
                            conversationFragment.rongExtension.getmExtensionViewModel().onSendClick()
                    }
                }
            }

            override fun onFail(e: Exception?) {}
        })
    }

    /**
     * Handles plugin-board taps. The gift plugin opens the dialog at once, and every other plugin
     * first goes through a server pre-check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: DoPluginCheckEvent) {
        LogUtils.e(message.type, message.position)
        // Gifts skip the pre-check entirely.
        if (message.type is GiftPluin) {
            showGiftDialog()
        } else {
            // Audio maps to VOICE_CALL and video to VIDEO_CALL. Any other plugin falls back to
            // TEXT_CHAT.
            val type = if (message.type is AudioPlugin) {
                AccountPrechecklApi.PreCheckType.VOICE_CALL.value//发起语音电话
            } else if (message.type is VideoPlugin) {
                AccountPrechecklApi.PreCheckType.VIDEO_CALL.value//发起视频电话
            } else {
                AccountPrechecklApi.PreCheckType.TEXT_CHAT.value//发起文本聊天
            }

            preCheck(type, object : OnHttpListener<HttpData<Boolean>> {
                override fun onSucceed(result: HttpData<Boolean>?) {
                    if (result != null) {
                        if (result.code == 200 && result.data == true) {
                            // On approval, the original plugin's onClick is replayed with the
                            // stored position, so the plugin runs as if tapped directly.
                            message.type.onClick(conversationFragment, conversationFragment.rongExtension, message.position)
                        }
                    }
                }

                override fun onFail(e: Exception?) {}
            })
        }
    }

    /**
     * Builds the dialog on first use with the fragment, its conversation type and the partner id.
     * Later calls reuse that same instance.
     */
    private fun showGiftDialog() {
        var isFirst = false
        if (sendGiftDialog == null) {
            isFirst = true
            sendGiftDialog = SendGiftDialog(
                this,
                conversationFragment,
                conversationFragment.getmConversationType(),
                accountId
            )
        }
        // Returns early if the dialog is already on screen, so a repeated tap does not stack a
        // second popup.
        if (sendGiftDialog!!.isShow)
            return

        // The popup is attached to whichever activity is on top. On every call after the first,
        // startSvga is also invoked on the reused dialog.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .enableDrag(false)
            .asCustom(sendGiftDialog)
            .show()

        if (isFirst) {
        } else {
            sendGiftDialog!!.startSvga()
        }
    }

    companion object {
        /**
         * Puts the partner id under "targetId", the key initView reads with !!. A non-activity
         * context therefore needs whatever task flags Android requires to start the activity.
         */
        fun start(context: Context, targetId: String) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("targetId", targetId)
            context.startActivity(intent)
        }
    }
}
