/*
 * Runs the chat features under Robolectric against a StubServer. Each test signs an account in and
 * connects RongCloud IM with the same registrations the app makes. It opens screens through
 * ActivityController and drives them by finding views in the laid-out tree. Tests check what is
 * drawn, toasts, the next started intent, and what the server recorded, such as stored messages,
 * balances, follows and reports. Pre-check refusals are detected through command messages from
 * account 10001, which the IM listener collects. After each test, every launched screen is
 * destroyed and IM is logged out.
 */
package com.mk.lang

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.CreateCallBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.http.api.CreateCallApi
import com.mk.lang.http.websocket.JWebSocketClient
import com.mk.lang.message.RongPushMessageReceiver
import com.mk.lang.module.WebActivity
import com.mk.lang.module.chat.ChatActivity
import com.mk.lang.module.chat.ChatFragment
import com.mk.lang.module.chat.MyDataProcessor
import com.mk.lang.module.chat.SimpleRongCallListener
import com.mk.lang.module.chat.customeMessage.GiftMessage
import com.mk.lang.module.chat.customeMessage.WarningMessage
import com.mk.lang.module.chat.provider.GiftProvider
import com.mk.lang.module.chat.provider.InformationNotificationProvider
import com.mk.lang.module.edit.EditInfoActivity
import com.mk.lang.module.login.Ui
import com.mk.lang.module.personal.PersonalActivity
import com.mk.lang.view.ChatToolsPopup
import com.mk.lang.view.PopupIntimacy
import com.mk.lang.view.SendGiftDialog
import io.rong.callkit.RongCallCustomerHandlerListener
import io.rong.callkit.RongCallKit
import io.rong.callkit.RongCallProxy
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.bean.GiftBean
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage
import java.net.URI
import java.time.Duration
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by signIn; the tests that never sign in never touch it.
     */
    private lateinit var server: StubServer
    /**
     * Messages delivered to this client, cleared at each sign-in so a second account starts with
     * none.
     */
    private val received = mutableListOf<Message>()
    /**
     * Controllers to tear down at sign-out.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Runs even when a test has already signed out; the screen list is empty then.
        signOut()
    }

    /** Logs in and connects IM with the registrations MainActivity.initView and loginIm make. */
    private fun signIn(id: String) {
        server = TestSupport.server()
        TestSupport.login(id)
        received.clear()
        // Registered before connecting, so messages that arrive right after the connection already
        // meet the app's processor, message type and providers.
        RongConfigCenter.conversationListConfig().setDataProcessor(MyDataProcessor())
        RongIMClient.registerMessageType(GiftMessage::class.java)
        RongConfigCenter.conversationConfig().addMessageProvider(GiftProvider())
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            InformationNotificationMessageItemProvider::class.java, InformationNotificationProvider()
        )
        RongIM.init(app, "YOUR_RONGCLOUD_APP_KEY")
        var me: String? = null
        // The token comes from the login just made.
        RongIM.connect(UserManager.getLoginInfo()?.loginBean?.rongcloudToken, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                me = userId
            }

            // A connection error fails the test at once instead of letting the wait time out.
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) = throw AssertionError(errorCode)
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatActivity::class.java)
        IMCenter.getInstance().addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean) = received.add(message)
        })
        // Connection is asynchronous; the wait ends when the connected user id matches the
        // requested one.
        TestSupport.await { me == id }
    }

    private fun <T : FragmentActivity> launch(controller: ActivityController<T>): T {
        screens += controller
        // setup drives the activity through create, start and resume and makes it visible.
        return controller.setup().get()
    }

    private fun signOut() {
        // Destroys every launched screen and empties the list, so a second call touches none.
        screens.onEach { it.pause().stop().destroy() }.clear()
        RongIM.getInstance().logout()
    }

    private fun openChat(target: String): ChatActivity {
        val chat = launch(Robolectric.buildActivity(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("targetId", target)))
        // The nickname arrives with the peer's data, so a filled header marks the chat as loaded.
        TestSupport.await { chat.getBD().tvNickname.text.isNotEmpty() }
        return chat
    }

    /** Lays the window out so that lists and pagers make their rows. */
    private fun layout(activity: FragmentActivity) {
        // Measures and lays out at an exact 1080 by 2200, so isShown and list rows reflect a real
        // screen size.
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        activity.window.decorView.run { measure(spec, View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2200) }
    }

    /**
     * Pre-order walk: a view comes before its children, so find returns the outermost match.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> FragmentActivity.find(): T? = views(window.decorView).filterIsInstance<T>().firstOrNull()

    private fun FragmentActivity.text(text: String): TextView? {
        layout(this)
        // EditText is skipped so typed input never matches. The match is exact, and the view must
        // be shown.
        return views(window.decorView).filterIsInstance<TextView>().firstOrNull { it !is EditText && it.isShown && it.text.toString() == text }
    }

    /** Clicks the view, or the nearest of its parents that listens for clicks. */
    private fun View.tap() {
        // Climbs until a view has a click listener, so a tap on a label reaches its clickable row
        // or cell.
        if (hasOnClickListeners()) performClick() else (parent as View).tap()
    }

    private fun send(chat: ChatActivity, text: String) {
        chat.requireViewById<EditText>(io.rong.imkit.R.id.edit_btn).setText(text)
        chat.requireViewById<View>(io.rong.imkit.R.id.input_panel_send_btn).performClick()
    }

    /** The plugin board's buttons: voice call, video call, gift. */
    private fun plugin(chat: ChatActivity, index: Int) =
        (chat.conversationFragment.rongExtension.mPluginBoard.view as ViewGroup).getChildAt(index).performClick()

    /**
     * A refusal by the pre-check shows up as a command message from 10001 whose encoded content
     * names the refused action, such as TEXT_CHAT.
     */
    private fun command(type: String) = received.any { it.targetId == "10001" && it.objectName == "RC:CmdMsg" && it.content.encode().decodeToString().contains(type) }

    /**
     * Messages the server stored from this sender with this object name.
     */
    private fun sent(from: String, objectName: String) = server.im().messagesFor(from).filter { it.from == from && it.objectName == objectName }

    @Test
    fun conversationListCountsUnreadUntilTheConversationOpens() {
        signIn("30001")
        // Stays -1 until the observer first reports.
        var unread = -1
        val badge = UnReadMessageManager.IUnReadMessageObserver { unread = it }
        UnReadMessageManager.getInstance().addObserver(arrayOf(Conversation.ConversationType.PRIVATE), badge)
        // Two texts from 20002 to 30001 make the private unread count 2.
        server.im().push("20002", "30001", "RC:TxtMsg", """{"content":"你好"}""")
        server.im().push("20002", "30001", "RC:TxtMsg", """{"content":"在吗"}""")
        TestSupport.await { unread == 2 }

        val host = launch(Robolectric.buildActivity(FragmentActivity::class.java))
        // commitNow adds the list fragment synchronously, so its views exist for the lookups
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatFragment.getInstance()).commitNow()
        // The row shows the latest message, and its badge shows the count.
        assertNotNull(host.text("在吗"))
        assertNotNull(host.text("2"))
        val list = host.find<ListView>()!!
        shadowOf(list).performItemClick(0)
        // Under Robolectric the started activity is only recorded, so the intent is taken here and
        // launched below.
        val next = shadowOf(host).nextStartedActivity
        assertEquals("20002", next.getStringExtra("targetId"))

        val chat = launch(Robolectric.buildActivity(ChatActivity::class.java, next))
        // The header comes with ChatDataApi's answer, which may arrive after the messages are read.
        TestSupport.await { unread == 0 && chat.getBD().tvNickname.text.isNotEmpty() }
        // The header name for 20002, as the server describes that account.
        assertEquals("大伟", chat.getBD().tvNickname.text.toString())
        assertNotNull(chat.text("你好"))
        UnReadMessageManager.getInstance().removeObserver(badge)
    }

    @Test
    fun refusedPreCheckSendsNothingAndAllowedOneSendsTheText() {
        signIn("20001")
        // 20001 is refused: the command arrives and the server stores no text.
        send(openChat("30001"), "你好")
        TestSupport.await { command("TEXT_CHAT") }
        assertTrue(sent("20001", "RC:TxtMsg").isEmpty())
        signOut()
        // 20002 passes the pre-check.
        signIn("20002")
        val chat = openChat("30001")
        send(chat, "你好")
        TestSupport.await { sent("20002", "RC:TxtMsg").size == 1 }
        // The stored body is the exact JSON of a RongCloud text message.
        assertEquals("""{"content":"你好"}""", sent("20002", "RC:TxtMsg")[0].content)
        TestSupport.await { chat.text("你好") != null }
        // The input empties after a successful send.
        assertEquals("", chat.requireViewById<EditText>(io.rong.imkit.R.id.edit_btn).text.toString())

        // Switching to voice input shows the hold-to-talk button.
        chat.requireViewById<View>(io.rong.imkit.R.id.input_panel_voice_toggle).performClick()
        TestSupport.await { chat.requireViewById<View>(io.rong.imkit.R.id.press_to_speech_btn).isShown }
        // received was cleared at this sign-in, so no TEXT_CHAT refusal came for 20002.
        assertFalse(command("TEXT_CHAT"))
    }

    @Test
    fun portraitsOpenThePeersPageOrMyOwnInfo() {
        signIn("20002")
        val chat = openChat("30001")
        server.im().push("30001", "20002", "RC:TxtMsg", """{"content":"嗨"}""")
        TestSupport.await { chat.text("嗨") != null }
        val row = chat.text("嗨")!!.parent as ViewGroup
        // Child 0 of an incoming row is the peer's portrait; tapping it opens that peer's page.
        row.getChildAt(0).performClick()
        val personal = shadowOf(chat).nextStartedActivity
        assertEquals(PersonalActivity::class.java.name, personal.component!!.className)
        assertEquals("30001", personal.getStringExtra("accountId"))

        send(chat, "你好")
        // In an outgoing row the portrait is child 2, and tapping one's own portrait opens the
        // edit page.
        TestSupport.await { chat.text("你好") != null }
        (chat.text("你好")!!.parent as ViewGroup).getChildAt(2).performClick()
        assertEquals(EditInfoActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    @Test
    fun intimacyPopupShowsLevelAndPrivileges() {
        signIn("20002")
        val chat = openChat("30001")
        chat.getBD().ivIntimacy.performClick()
        // The text uses the degree from the chat data the screen loaded.
        assertNotNull(chat.text("亲密度 ${chat.chatDataBean!!.intimacyDegree}"))
        val popup = chat.find<PopupIntimacy>()!!
        // The level label from the server's data for this pair.
        assertNotNull(chat.text("LOW"))
        assertEquals(6, popup.requireViewById<RecyclerView>(R.id.rv_privileges).adapter!!.itemCount)
        popup.requireViewById<View>(R.id.ll_link).performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreToolsUnfollowBlacklistAndReport() {
        signIn("20002")
        val chat = openChat("30001")
        // The live server record of 20002, read after each action.
        val me = server.account("20002")
        chat.getBD().ivMore.performClick()
        chat.find<ChatToolsPopup>()!!.requireViewById<View>(R.id.tv_unfollow).performClick()
        TestSupport.await { ShadowToast.getTextOfLatestToast() == "取消关注成功" }
        // Unfollowing empties 20002's follows.
        assertTrue(me.getAsJsonArray("follows").isEmpty)
        // Each action dismisses the tools popup, so it is reopened before the next one.
        assertNull(chat.find<ChatToolsPopup>())

        chat.getBD().ivMore.performClick()
        chat.find<ChatToolsPopup>()!!.requireViewById<View>(R.id.tv_blacklist).performClick()
        TestSupport.await { ShadowToast.getTextOfLatestToast() == "拉黑成功" }
        assertEquals("30001", me.getAsJsonArray("blacklist")[0].asString)
        assertNull(chat.find<ChatToolsPopup>())

        chat.getBD().ivMore.performClick()
        chat.find<ChatToolsPopup>()!!.requireViewById<View>(R.id.tv_report).performClick()
        // Picking a reason sends the report at once; this reason is stored as VIOLATION_02.
        chat.text("广告·营销")!!.performClick()
        TestSupport.await { ShadowToast.getTextOfLatestToast() == "举报成功" }
        assertEquals("VIOLATION_02", server.list("reports").last().get("violation").asString)
    }

    /**
     * The gift list loads from the server, so the dialog is returned once a known gift name shows.
     */
    private fun openGifts(chat: ChatActivity): SendGiftDialog {
        plugin(chat, 2)
        val dialog = chat.find<SendGiftDialog>()!!
        TestSupport.await { chat.text("玫瑰") != null }
        return dialog
    }

    @Test
    fun giftTakesCoinsAndItsMessageShowsInTheChat() {
        signIn("20002")
        val chat = openChat("30001")
        val dialog = openGifts(chat)
        // 20002 starts with 2000 coins, shown in the dialog.
        assertNotNull(chat.text("2000"))
        // The gift name is a label; tap climbs to its clickable cell.
        chat.text("咖啡")!!.tap()
        chat.requireViewById<View>(R.id.sendGiftBtn).performClick()
        // The dialog closes when the purchase succeeds.
        TestSupport.await { !dialog.isShow }
        // One coffee cost 10 coins: 2000 minus 10 leaves 1990.
        assertEquals(1990, server.account("20002").get("rechargeYouCoin").asInt)
        // The gift appears as a sent-gift row in the chat.
        TestSupport.await { chat.text("送出了") != null }
        assertNotNull(chat.text("咖啡"))
        // Exactly one gift message went to 30001.
        assertEquals(1, sent("20002", "LY:GiftMsg").count { it.to == "30001" })
    }

    @Test
    fun giftMessageBuiltHereShowsInTheChatAndReachesThePeerAsJson() {
        signIn("20002")
        val chat = openChat("30001")
        val icon = "https://api-v1.service.example/files/gift/coffee.png"
        // Skips the dialog's purchase: sendGiftMessage gets a bean built here and a count of 1.
        openGifts(chat).sendGiftMessage(GiftBean().apply { name = "咖啡"; iconUrl = icon; youCoin = 10 }, 1)
        TestSupport.await { sent("20002", "LY:GiftMsg").isNotEmpty() && chat.text("送出了") != null }
        // The peer receives the bean's icon inside the message JSON, under content.
        assertEquals(icon, JSONObject(sent("20002", "LY:GiftMsg")[0].content).getJSONObject("content").getString("iconUrl"))
    }

    @Test
    fun warningMessageKeepsItsTextHtmlAndFlagThroughEncoding() {
        val sent = WarningMessage().apply { content = "请文明聊天"; html = "<font color='#FF0000'>谨防诈骗</font>"; isTargetShowMsg = true }
        // Decoding the bytes from encode must restore all three fields.
        val got = WarningMessage(sent.encode())
        assertEquals(listOf(sent.content, sent.html, true), listOf(got.content, got.html, got.isTargetShowMsg))
    }

    @Test
    fun giftWithoutEnoughCoinsIsRefused() {
        // 20001 holds 50 coins, less than the cake costs.
        signIn("20001")
        val chat = openChat("30001")
        val dialog = openGifts(chat)
        chat.text("蛋糕")!!.tap()
        chat.requireViewById<View>(R.id.sendGiftBtn).performClick()
        // There is no event to wait for, so the wait is a fixed 1.5 seconds, long enough for a
        // wrong purchase to show.
        val end = System.currentTimeMillis() + 1500
        TestSupport.await { System.currentTimeMillis() > end }
        // A refusal keeps the dialog open and shows the top-up toast. It changes neither the
        // balance nor the messages.
        assertTrue(dialog.isShow)
        assertEquals("尤币不足，请先充值", Ui.toast())
        assertEquals(50, server.account("20001").get("rechargeYouCoin").asInt)
        assertTrue(sent("20001", "LY:GiftMsg").isEmpty())
    }

    @Test
    fun callPluginsStartACallOnlyWhenThePreCheckAllows() {
        var outgoing: RongCallSession? = null
        val listener = object : SimpleRongCallListener() {
            override fun onCallOutgoing(callSession: RongCallSession, localVideo: android.view.SurfaceView?) {
                outgoing = callSession
            }
        }
        signIn("20001")
        var chat = openChat("30001")
        // Set after opening the chat, so the listener records the outgoing calls this screen
        // places.
        RongCallProxy.getInstance().setCallListener(listener)
        plugin(chat, 1)
        // Video for 20001 is refused with a VIDEO_CALL command, and no call is placed.
        TestSupport.await { command("VIDEO_CALL") }
        assertNull(outgoing)
        signOut()
        signIn("20002")
        chat = openChat("30001")
        RongCallProxy.getInstance().setCallListener(listener)
        // A voice call for 20002 passes and dials 30001.
        plugin(chat, 0)
        TestSupport.await { outgoing != null }
        assertEquals(RongCallCommon.CallMediaType.AUDIO, outgoing!!.mediaType)
        assertEquals("30001", outgoing!!.targetId)
    }

    @Test
    fun warningNoticeShowsItsHtmlAndATapStartsAVideoCall() {
        signIn("20002")
        val chat = openChat("30001")
        var outgoing: RongCallSession? = null
        RongCallProxy.getInstance().setCallListener(object : SimpleRongCallListener() {
            override fun onCallOutgoing(callSession: RongCallSession, localVideo: android.view.SurfaceView?) {
                outgoing = callSession
            }
        })
        // An information notice whose message is HTML; its text, without the tags, appears in the
        // chat.
        server.im().push("30001", "20002", "RC:InfoNtf", """{"message":"<font color='#FF0000'>谨防诈骗</font>"}""")
        TestSupport.await { chat.text("谨防诈骗") != null }
        // Two taps on the notice lead to a video call.
        chat.text("谨防诈骗")!!.run { tap(); tap() }
        TestSupport.await { outgoing != null }
        assertEquals(RongCallCommon.CallMediaType.VIDEO, outgoing!!.mediaType)
    }

    /** What MainActivity's call handler does: create the call, then report its id over the socket every period. */
    private inner class Billing : RongCallCustomerHandlerListener {
        /**
         * A main-looper handler, so Robolectric's paused looper runs reports only as the test
         * advances its clock.
         */
        val loop = Handler(Looper.getMainLooper())
        /**
         * Stays set after disconnect; the reports stop because call becomes null.
         */
        var socket: JWebSocketClient? = null
        var call: CreateCallBean? = null
        /**
         * Sends the call id, then schedules itself again after periodSecond seconds. With no
         * socket or no call, it stops rescheduling.
         */
        private val report: Runnable = object : Runnable {
            override fun run() {
                socket?.let { s -> call?.let { s.send(it.callId); loop.postDelayed(this, it.periodSecond * 1000) } }
            }
        }

        override fun onCallConnected(callSession: RongCallSession, localVideo: android.view.SurfaceView?) {
            // Audio calls are created as VOICE, every other media type as VIDEO.
            EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(CreateCallApi(callSession.targetId, if (callSession.mediaType.value == RongCallCommon.CallMediaType.AUDIO.value) "VOICE" else "VIDEO", callSession.callId))
                .request(object : OnHttpListener<HttpData<CreateCallBean>> {
                    override fun onSucceed(data: HttpData<CreateCallBean>) {
                        call = data.data
                        // The socket opens only after the server has created the call, since its
                        // URL comes in that answer.
                        socket = object : JWebSocketClient(URI.create(data.data.websocketUrl)) {
                            override fun onOpen(handShakeData: ServerHandshake?) {
                                super.onOpen(handShakeData)
                                // The first report goes out as soon as the socket opens; later
                                // ones follow the period.
                                loop.post(report)
                            }
                        }.apply {
                            // Set before connecting so the header is part of the handshake.
                            addHeader("token", UserManager.getLoginInfo()?.loginBean?.loginToken?.accessToken.toString())
                            // Blocks the HTTP callback until the handshake ends.
                            connectBlocking()
                        }
                    }

                    override fun onFail(e: Exception) = throw AssertionError(e)
                })
        }

        override fun onCallDisconnected(callSession: RongCallSession?, reason: RongCallCommon.CallDisconnectedReason?) {
            socket?.run {
                // Dropping every pending callback on the handler cancels the next scheduled
                // report.
                loop.removeCallbacksAndMessages(null)
                close(CloseFrame.NORMAL, "")
                // Also stops a report that is already running, since it checks call before
                // sending.
                call = null
            }
        }

        /**
         * These hooks play no part in billing.
         */
        override fun onCallMissed(callSession: RongCallSession?, reason: RongCallCommon.CallDisconnectedReason?) {}
        override fun addMember(context: android.content.Context?, currentMemberIds: ArrayList<String>?) {}
        override fun onRemoteUserInvited(userId: String?, mediaType: RongCallCommon.CallMediaType?) {}
        override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): List<String>? = null
    }

    @Test
    fun billingHeartbeatReportsEachPeriodUntilTheCallEnds() {
        signIn("20002")
        // Installs Billing as the handler the call kit reports to, then fakes a connected audio
        // call to 30001.
        RongCallKit.setCustomerHandlerListener(Billing())
        val session = RongCallSession("30001", "room-1", "20002", RongCallCommon.CallMediaType.AUDIO)
        RongCallKit.getCustomerHandlerListener().onCallConnected(session, null)
        TestSupport.await { server.list("calls").isNotEmpty() }
        val callId = server.list("calls")[0].get("callId").asString
        // The first report comes right after the socket opens.
        TestSupport.await { server.callReports(callId) == 1 }
        // Advancing the main looper by 60 seconds runs the delayed report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        TestSupport.await { server.callReports(callId) == 2 }
        // The voice minutes the server counts as left after two reports.
        assertEquals(28, server.account("20002").get("voiceMinutes").asInt)

        RongCallKit.getCustomerHandlerListener().onCallDisconnected(session, null)
        // Three more minutes of looper time and a short sleep give any stray report time to
        // arrive; the count must stay 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180))
        Thread.sleep(200)
        assertEquals(2, server.callReports(callId))
    }

    @Test
    fun pushBroadcastsReachTheReceiverWhichLeavesNotificationsToTheSdk() {
        // Cleared so only this test's log lines are compared.
        ShadowLog.clear()
        for ((action, type) in listOf("MESSAGE_ARRIVED" to "RC:TxtMsg", "MESSAGE_CLICKED" to "RC:ImgMsg")) {
            // Each broadcast is limited to this package, as the push SDK's intents are.
            app.sendBroadcast(android.content.Intent("io.rong.push.intent.$action").setPackage(app.packageName)
                .putExtra("pushType", PushType.RONG.name).putExtra("message", PushNotificationMessage(type)))
        }
        // Broadcasts are delivered on the main looper, so it is drained before the logs are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver logs each message's object name, in arrival order.
        assertEquals(listOf("RC:TxtMsg", "RC:ImgMsg"), ShadowLog.getLogsForTag("RongPushMessageReceiver").map { it.msg })
        // false leaves showing the notification to the SDK.
        assertFalse(RongPushMessageReceiver().onNotificationMessageArrived(app, PushType.RONG, PushNotificationMessage("RC:TxtMsg")))
    }
}
