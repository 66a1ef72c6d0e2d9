/*
 * Hosts the signed-in main screen: a four-tab bottom bar bound to a ViewPager of home, find, chat
 * and me fragments, plus the RongCloud IM and call-kit setup. When a call connects, the peer id,
 * call id and media type go to the create-call API. Its reply gives a websocket URL; connectSocket
 * opens it, and the runnable then sends the call id at the reply's interval until the call
 * disconnects or the activity is destroyed. Command messages from one fixed target open or refresh
 * a recharge popup, and unread private-message counts drive the badge on the chat tab.
 */
package com.mk.lang.module.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.CreateCallBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.PersonalDetailBean
import com.mk.lang.databinding.ActivityMainBinding
import com.mk.lang.http.api.CreateCallApi
import com.mk.lang.http.api.MyAccountInfoApi
import com.mk.lang.http.api.QueryAccountDetailApi
import com.mk.lang.http.websocket.JWebSocketClient
import com.mk.lang.module.chat.ChatActivity
import com.mk.lang.module.chat.ChatFragment
import com.mk.lang.module.chat.MyDataProcessor
import com.mk.lang.module.chat.customeMessage.GiftMessage
import com.mk.lang.module.chat.provider.GiftProvider
import com.mk.lang.module.chat.provider.InformationNotificationProvider
import com.mk.lang.module.find.FindFragment
import com.mk.lang.module.home.HomeFragment
import com.mk.lang.module.login.LoginFirstScreenActivity
import com.mk.lang.module.me.MeFragment
import com.mk.lang.utils.FlavorDimensionsUtlis
import com.mk.lang.view.OnlyIconItemView
import com.mk.lang.view.TeenModePopup
import com.mk.lang.view.ToRechargePopup

import io.rong.callkit.RongCallCustomerHandlerListener
import io.rong.callkit.RongCallKit
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.model.UserInfo
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig

import java.net.URI
import java.util.ArrayList
import java.util.Locale

import me.majiajie.pagerbottomtabstrip.NavigationController

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

/**
 * Implements the unread-message observer so onCountChanged can put the private-conversation count
 * on the chat tab.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), UnReadMessageManager.IUnReadMessageObserver {

    override fun getLayoutId() = R.layout.activity_main
    /**
     * Filled in the same order as the tabs, so index 2 is the chat page that onCountChanged
     * badges.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var navigationController: NavigationController? = null

    /**
     * Kept so that a new command message arriving while the popup is showing updates its text
     * instead of stacking a second popup.
     */
    private var rechargePopup: ToRechargePopup? = null

    /**
     * Time in ms of the last back press; starting at 0 means the first press always falls outside
     * the 2000 ms window and only shows the toast.
     */
    private var mExitTime: Long = 0

    /**
     * Together with callBean this is the per-call state: both are set in connectSocket and cleared
     * or closed on disconnect and in onDestroy.
     */
    private var socket: JWebSocketClient? = null

    private var callBean: CreateCallBean? = null

    private var imListener: RongIMClient.OnReceiveMessageWrapperListener? = null

    /**
     * Created while the activity is constructed on the main thread, so the runnable and its sends
     * run on the main looper; removeCallbacksAndMessages(null) on it is what halts the report
     * loop.
     */
    private val loopHandler = Handler()

    // Reports the call id over the socket and reschedules itself every periodSecond seconds
    private val runnable: Runnable = object : Runnable {
        // With periodSecond = 5 the next run is posted 5000 ms later; if socket or callBean is
        // null nothing is sent and nothing is reposted, so the loop ends by itself.
        override fun run() {
            socket?.let {
                callBean?.let { it1 ->
                    it.send(it1.callId)
                    LogUtils.d("Socket==上报成功:" + it1.callId)
                    loopHandler.postDelayed(this, it1.periodSecond.toLong() * 1000)
                }
            }
        }
    }

    override fun initView() {

        ActivityUtils.finishActivity(LoginFirstScreenActivity::class.java)
        // Registered before anything else can post, so a "login_out" event is never missed;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)

        navigationController = bd.bottomTab.custom()
            .addItem(
                newItem(
                    R.mipmap.ic_navigation_home_select, R.mipmap.ic_navigation_home_normal
                )
            )
            .addItem(
                newItem(
                    R.mipmap.ic_navigation_find_select, R.mipmap.ic_navigation_find_normal
                )
            )
            .addItem(
                newItem(
                    R.mipmap.ic_navigation_chat_select, R.mipmap.ic_navigation_chat_normal
                )
            )
            .addItem(
                newItem(
                    R.mipmap.ic_navigation_me_select, R.mipmap.ic_navigation_me_normal
                )
            )
            .build()

        // Same order as the addItem calls above, so tab i selects page i.
        fragments.add(HomeFragment.getInstance())
        fragments.add(FindFragment.getInstance())
        fragments.add(ChatFragment.getInstance())
        fragments.add(MeFragment.getInstance())

        bd.pager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        // A limit of 4 keeps every other page attached, so switching tabs does not rebuild them;
        // with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        bd.pager.offscreenPageLimit = fragments.size
        navigationController?.setupWithViewPager(bd.pager)
        LogUtils.i("融云key：YOUR_RONGCLOUD_APP_KEY")

        RongConfigCenter.conversationListConfig().setDataProcessor(MyDataProcessor())
        RongConfigCenter.conversationListConfig().setDataProcessor(MyDataProcessor())

        ArrayList<Class<*>>().add(GiftMessage::class.java)
        // The custom type is registered before any connect so incoming GiftMessage payloads can be
        // decoded.
        RongIMClient.registerMessageType(GiftMessage::class.java)

        // GiftProvider draws gift messages in the conversation view, and the kit's own
        // information-notification item is swapped for the app's provider.
        RongConfigCenter.conversationConfig().addMessageProvider(GiftProvider())
        RongConfigCenter.conversationConfig()
            .replaceMessageProvider(
                InformationNotificationMessageItemProvider::class.java,
                InformationNotificationProvider()
            )

        //融云初始化
        RongIM.init(Utils.getApp(), "YOUR_RONGCLOUD_APP_KEY")
        RongCoreClient.init(Utils.getApp(), "YOUR_RONGCLOUD_APP_KEY")
        RongPushClient.setPushConfig(PushConfig.Builder()
            .build())

        // Only a logged-in user has the Rong token that loginIm passes to connect, so the IM
        // connection and its listeners are skipped otherwise.
        if (UserManager.isLogin()) {
            loginIm()
        }

        closeKeybord()

        userInfoHttpTask()

        // Of the call-kit callbacks only connect and disconnect do work; the others are empty or
        // return null.
        RongCallKit.setCustomerHandlerListener(object : RongCallCustomerHandlerListener {
            override fun onCallConnected(
                callSession: RongCallSession?,
                localVideo: SurfaceView?
            ) {
                LogUtils.i("接收方收到：------" + "targetId = " + callSession?.targetId + ",sessionId = " + callSession?.sessionId + ",myId = " + callSession?.selfUserId)
                // With no session there is no target or call id, so no server call is created.
                callSession?.let {
                    createCallHttpTask(
                        it.targetId,
                        it.callId,
                        it.mediaType
                    )
                }
            }

            override fun onCallDisconnected(
                callSession: RongCallSession?,
                reason: RongCallCommon.CallDisconnectedReason?
            ) {
                LogUtils.i("onCallDisconnected：------" + reason?.name)
                // When no socket was ever opened nothing runs; otherwise pending reports are
                // removed before the close so the runnable cannot send on a closing socket.
                socket?.run {
                    loopHandler.removeCallbacksAndMessages(null)
                    close(CloseFrame.NORMAL, "")
                    callBean = null
                }
            }

            override fun onCallMissed(
                callSession: RongCallSession?,
                reason: RongCallCommon.CallDisconnectedReason?
            ) {

            }

            override fun addMember(context: Context?, currentMemberIds: java.util.ArrayList<String>?) {

            }

            override fun onRemoteUserInvited(userId: String?, mediaType: RongCallCommon.CallMediaType?) {

            }

            override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): List<String>? {
                return null
            }

        })

        // When the flag is absent it reads as false, so the teen-mode dialog is offered.
        if (!SPUtils.getInstance("sp_name_lang").getBoolean("showTeenMode", false)) {
            teenModeDialog()
        }
    }

    private fun teenModeDialog() {
        // Shown only when the APP_CHANNEL metadata equals "oppo" in any letter case; the popup
        // cannot be dismissed with back or by tapping outside.
        if (FlavorDimensionsUtlis.getMetaData(this, "APP_CHANNEL").lowercase(Locale.ROOT) != "oppo") return
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(TeenModePopup(this))
            .show()
    }

    /**
     * AUDIO is sent as "VOICE" and every other media type as "VIDEO"; on failure a toast shows the
     * exception message and no socket is opened.
     */
    private fun createCallHttpTask(accountIdi: String, roomId: String, callType: RongCallCommon.CallMediaType) {

        EasyHttp.post(this)
            .api(
                CreateCallApi(
                    accountIdi,
                    if (callType.value == RongCallCommon.CallMediaType.AUDIO.value) "VOICE" else "VIDEO",
                    roomId
                )
            )
            .request(object : OnHttpListener<HttpData<CreateCallBean>> {
                override fun onSucceed(data: HttpData<CreateCallBean>?) {
                    // A reply without a body leaves callBean and socket untouched, so no reporting
                    // starts.
                    data?.data?.let {
                        connectSocket(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    Toast.makeText(this@MainActivity, e?.message, Toast.LENGTH_SHORT).show()
                }

            })
    }

    /**
     * Replaces any earlier callBean and socket. The first report goes out as soon as the handshake
     * finishes, because onOpen posts the runnable with no delay.
     */
    private fun connectSocket(callBean: CreateCallBean) {
        this.callBean = callBean
        socket = object : JWebSocketClient(URI.create(callBean.websocketUrl)) {
            override fun onOpen(handShakeData: ServerHandshake?) {
                super.onOpen(handShakeData)
                //启动handler
                loopHandler.post(runnable)
            }
        }
        socket!!.apply {
            this.addHeader("token", UserManager.getLoginInfo()?.loginBean?.loginToken?.accessToken.toString())
            // Headers travel in the opening handshake, so the token must be added before
            // connecting. connect returns at once; the handshake runs on the socket's own thread.
            this.connect()
        }
    }

    fun closeKeybord() {
        // peekDecorView gives null before the window's decor exists, in which case there is
        // nothing to hide the keyboard from.
        val view = window.peekDecorView()
        if (view != null) {
            val inputMethodManager =
                this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Connects to the IM server, then wires the unread observer, routes the conversation screen to
     * ChatActivity, and installs the message listener, portrait loader and user-info provider.
     */
    private fun loginIm() {
        // 参数说明1：从服务器端获取的 Token。
        // 参数说明2：连接状态的回调。
        RongIM.connect(
            UserManager.getLoginInfo()?.loginBean?.rongcloudToken,
            LoginImCallback()
        )

        UnReadMessageManager.getInstance().addObserver(
            arrayOf(Conversation.ConversationType.PRIVATE),
            this
        )

        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            ChatActivity::class.java
        )

        // The listener is stored in imListener so onDestroy can remove this exact instance.
        IMCenter.getInstance()
            .addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
                override fun onReceived(message: Message?, profile: ReceivedProfile?): Boolean {
                    return super.onReceived(message, profile)
                }

                override fun onReceived(
                    message: Message?, left: Int, hasPackage: Boolean, offline: Boolean
                ): Boolean {
                    // Only live command messages pass: objectName "RC:CmdMsg", target "10001" and
                    // not offline, so messages delivered from the offline backlog never open the
                    // popup.
                    if (message?.objectName.equals("RC:CmdMsg")
                        && message?.targetId.equals("10001")
                        && !offline
                    ) {
                        Log.d("消息", GsonUtils.toJson(message?.content))
                        showRechargePopup(message!!.content)
                    }

                    return true
                }
            }.also { imListener = it })
        // Both portrait loaders crop to a circle; the list variant skips an empty URL or a
        // finishing or destroyed activity.
        RongConfigCenter.featureConfig().kitImageEngine = object : GlideKitImageEngine() {

            override fun loadConversationListPortrait(
                context: Context?, url: String?, imageView: ImageView?, conversation: Conversation?
            ) {
                if (!isDestroy(context as Activity) && !TextUtils.isEmpty(url)) {
                    RequestOptions.bitmapTransform(CircleCrop())?.let {
                        Glide.with(context)?.load(url)?.apply(
                            it
                        )?.into(imageView!!)
                    }
                }
            }

            override fun loadConversationPortrait(
                contexts: Context?, url: String?, imageView: ImageView?, message: Message?
            ) {
                Glide.with(contexts!!)?.load(url)
                    ?.apply(RequestOptions.bitmapTransform(CircleCrop()))
                    ?.into(
                        imageView!!
                    )
            }
        }

        // The provider returns null at once and starts getIMUserInfo; the name and avatar reach
        // the kit later through refreshUserInfoCache.
        RongUserInfoManager.getInstance()
            .setUserInfoProvider(object : UserDataProvider.UserInfoProvider {
                override fun getUserInfo(userId: String): UserInfo? {
                    getIMUserInfo(userId)
                    return null
                }
            }, true)
    }


    override fun initThemeTheme() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).init()
    }

    /**
     * initialize takes the normal icon first and the selected icon second, the reverse of this
     * method's parameter order.
     */
    private fun newItem(selectedIcon: Int, normalIcon: Int): OnlyIconItemView? {
        val normalItemView = OnlyIconItemView(this)
        normalItemView.initialize(normalIcon, selectedIcon)
        return normalItemView
    }

    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    private fun getIMUserInfo(accountId: String) {
        EasyHttp.post(this)
            .api(QueryAccountDetailApi(accountId))
            .request(object : OnHttpListener<HttpData<PersonalDetailBean?>> {
                override fun onSucceed(result: HttpData<PersonalDetailBean?>?) {
                    // The cache is refreshed only when a nickname came back; the avatar string is
                    // turned into a Uri as it is.
                    if (result != null && accountId != null && result.data != null && result.data!!.nickname != null) RongUserInfoManager.getInstance()
                        .refreshUserInfoCache(
                            UserInfo(
                                accountId,
                                result.data!!.nickname,
                                Uri.parse(result.data!!.avatar)
                            )
                        )
                }

                // A failed lookup leaves the user-info cache as it was.
                override fun onFail(e: java.lang.Exception?) {

                }
            })
    }

    /**
     * The message content is serialized with Gson and its "data" field parsed again. For example,
     * {"data":"{\"title\":\"A\",\"detail\":\"B\"}"} yields title A, detail B and type "". A
     * missing title or detail makes getString throw.
     */
    private fun showRechargePopup(content: MessageContent) {
        val data = JSONObject(GsonUtils.toJson(content))
        // The "data" field holds JSON as a string; getString has already undone its escaping, so
        // it is parsed as it is.
        val msgDataStr: String = data.getString("data")
        val msgData = JSONObject(msgDataStr)
        val title = msgData.getString("title")
        val detail = msgData.getString("detail")
        LogUtils.d("MessageContent= $data")
        val type = msgData.optString("type", "")
        // If the previous popup is still showing, its text is updated and the method returns
        // early.
        rechargePopup?.run {
            if (this.isShow) {
                this.updateContent(title, detail, type)
                return
            }
        }

        // Built and shown on the top activity, so the popup appears over whatever screen is in
        // front, not only this one.
        ToRechargePopup(
            ActivityUtils.getTopActivity() as FragmentActivity, title, detail, type
        ).let { rechargePopup = it }

        rechargePopup?.let {
            XPopup.Builder(ActivityUtils.getTopActivity() as Context).asCustom(
                it
            ).show()
        }
    }

    override fun onCountChanged(count: Int) {
        // Index 2 is the chat tab, matching the order of the fragments and tab items.
        navigationController?.setMessageNumber(2, count)
    }

    private fun userInfoHttpTask() {
        EasyHttp.post(this)
            .api(MyAccountInfoApi())
            .request(UserInfoHttpListener())
    }

    /**
     * Delivered on the main thread; only "login_out" is handled and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            "login_out" -> {
                // Every activity is finished first so the login screen starts with no screens left
                // behind it.
                ActivityUtils.finishAllActivities(true)
                startActivity(Intent(this, LoginFirstScreenActivity::class.java))
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Requiring repeatCount == 0 keeps a held back key from counting as the second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * First press at 10000 ms shows the toast and sets mExitTime to 10000; a press at 11500 (1500
     * ms later) finishes and ends the process; a press at 12500 (2500 ms later) only shows the
     * toast again.
     */
    fun exit() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, "再按一次退出应用程序", Toast.LENGTH_SHORT).show()
            mExitTime = System.currentTimeMillis()
        } else {
            finish()
            System.exit(0)
        }
    }

    /**
     * Undoes the registrations made in initView and loginIm and stops any running call report, so
     * no callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        UnReadMessageManager.getInstance().removeObserver(this)
        IMCenter.getInstance().removeOnReceiveMessageListener(imListener)
        socket?.run {
            loopHandler.removeCallbacksAndMessages(null)
            close(CloseFrame.NORMAL, "")
            callBean = null
        }
    }
}
