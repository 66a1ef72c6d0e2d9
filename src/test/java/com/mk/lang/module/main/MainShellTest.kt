/*
 * Drives MainActivity and SplashActivity under Robolectric against the TestSupport server. It
 * checks splash routing, the IM link and unread badge, the double-back exit, the teen-mode offer,
 * recharge prompts sent as IM command messages, call reporting, the update page, and the home and
 * me tabs. Each test logs a user in and builds activities whose controllers go into screens, so
 * tearDown can destroy whatever is still alive. Views are found by flattening the decor view tree,
 * and popups are found as the last shown BasePopupView in that order. Asynchronous results are
 * polled with TestSupport.await and Ui.await.
 */
package com.mk.lang.module.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mk.lang.data.bean.HomeAccountBean
import com.lxj.xpopup.core.BasePopupView
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.data.UserManager
import com.mk.lang.module.SplashActivity
import com.mk.lang.module.home.HomeFragment
import com.mk.lang.module.home.HomeListFragment
import com.mk.lang.module.login.LoginFirstScreenActivity
import com.mk.lang.module.login.SelectSexActivity
import com.mk.lang.module.login.Ui
import com.mk.lang.module.me.AccountListActivity
import com.mk.lang.module.me.MeFragment
import com.mk.lang.module.me.MyBillActivity
import com.mk.lang.module.edit.EditInfoActivity
import com.mk.lang.module.setting.SettingActivity
import com.mk.lang.module.wallet.CardBagActivity
import com.mk.lang.module.wallet.WalletActivity
import com.mk.lang.view.HomeFilterPopup
import com.mk.lang.view.CustomActivity
import com.mk.lang.view.OpenVipPopup
import com.mk.lang.view.TeenModePopup
import com.mk.lang.view.ToRechargePopup
import io.rong.imkit.RongIM
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * main(), splash() and updatePage() add their controllers here. Tests that need a second
     * MainActivity destroy and clear the list themselves, and tearDown handles the rest.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Only activities not already destroyed are driven through pause, stop and destroy.
        // clear() leaves the list empty for the next test, and the RongIM logout ends the IM
        // session that MainActivity opened.
        screens.onEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }.clear()
        RongIM.getInstance().logout()
    }

    /**
     * Walks the tree in pre-order: the root first, then each child's subtree in child index order.
     * A group with children A and B yields root, A's subtree, then B's subtree, so views attached
     * to the decor view later come last.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Takes the last match in that walk, which is the most recently attached view of type T.
     * Returns null when there is none.
     */
    private inline fun <reified T : View> Activity.find(): T? = views(window.decorView).filterIsInstance<T>().lastOrNull()
    /**
     * Only popups whose isShow is true count, so a dismissed one still in the tree is skipped.
     * When several are shown, the last attached wins.
     */
    private fun Activity.popup(): BasePopupView? = views(window.decorView).filterIsInstance<BasePopupView>().lastOrNull { it.isShow }

    /**
     * Pass server = false when the test has already called TestSupport.server() and seeded its
     * data. Login happens before the build so MainActivity starts as that account, and visible()
     * attaches the window so isShown checks work.
     */
    private fun main(id: String, server: Boolean = true): MainActivity {
        if (server) TestSupport.server()
        TestSupport.login(id)
        val c = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }
        return c.setup().visible().get()
    }

    private fun MainActivity.tab(i: Int) = (getBD().pager.adapter as FragmentStatePagerAdapter).getItem(i)
    private fun MainActivity.home() = tab(0) as HomeFragment
    /**
     * Picks the HomeListFragment whose isDiscover argument matches: true for the discover list,
     * false for the nearby list. first() throws if no such child is attached.
     */
    private fun MainActivity.list(discover: Boolean) = home().childFragmentManager.fragments
        .filterIsInstance<HomeListFragment>().first { it.requireArguments().getBoolean("isDiscover") == discover }
    @Suppress("UNCHECKED_CAST")
    private fun Fragment.ages() = (requireView().requireViewById<RecyclerView>(R.id.rv_list).adapter as
        BaseQuickAdapter<HomeAccountBean.PageBean.ContentBean, *>).data.map { it.age }
    private fun Fragment.rows() = requireView().requireViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount

    /**
     * Runs a new SplashActivity to resume and returns the screen Ui.next reports it started. It
     * also asserts that the splash finished itself.
     */
    private fun splash(): String? {
        val c = Robolectric.buildActivity(SplashActivity::class.java).also { screens += it }
        val a = c.setup().visible().get()
        return Ui.next(a).also { assertTrue(a.isFinishing) }
    }

    @Test
    fun splashRoutesToLoginRegistrationOrMain() {
        TestSupport.server()
        // With no user logged in, the splash goes to the landing screen. The next line shows it
        // also stored the server's public key under base64PublicKeyService.
        assertEquals(LoginFirstScreenActivity::class.java.name, splash())
        assertEquals(TestSupport.server().publicKey(), io.rong.callkit.util.SPUtils.get(app, "base64PublicKeyService", ""))
        TestSupport.login("20001")
        assertEquals(MainActivity::class.java.name, splash())
        // Marking the stored login as a registration sends the splash to sex selection instead of
        // MainActivity.
        UserManager.setUserInfo(UserManager.getLoginInfo().apply { loginBean.isReg = true })
        assertEquals(SelectSexActivity::class.java.name, splash())
        // An answer without data still lets the splash go on.
        TestSupport.server().answerEmpty("/accounts/appConfig")
        assertEquals(LoginFirstScreenActivity::class.java.name, splash())
    }

    @Test
    fun mainConnectsImBadgesUnreadRefreshesMyInfoAndExitsOnDoubleBack() {
        val server = TestSupport.server()
        // The nickname is set on the server before launch, so the await below proves MainActivity
        // refreshed the stored login info from the server.
        server.account("20001").addProperty("nickname", "阿明明")
        val main = main("20001", false)
        assertEquals(4, main.getBD().pager.adapter!!.count)
        TestSupport.await { server.im().isOnline("20001") && UserManager.getLoginInfo().nickname == "阿明明" }
        // A text message from 30001 must make a visible TextView reading 1 appear in the bottom
        // tab as the unread count.
        server.im().push("30001", "20001", "RC:TxtMsg", """{"content":"你好"}""")
        Ui.await { views(main.getBD().bottomTab).any { it is TextView && it.isShown && it.text == "1" } }

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出应用程序", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The sleep lets the first press lapse, so the second press counts as a first press again
        // and main stays open.
        Thread.sleep(2100)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(main.isFinishing)
        var exit: Int? = null
        // The third press falls within the window and calls System.exit. This manager records the
        // status and throws instead of stopping the JVM. checkPermission allows everything, which
        // includes the setSecurityManager(null) call that removes the manager.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exit = status; throw SecurityException() }
        })
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        } catch (_: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun loginOutGoesBackToTheLandingScreen() {
        val main = main("30001")
        // MainActivity reacts to the plain string login_out on the default EventBus by finishing
        // and starting the landing screen.
        EventBus.getDefault().post("login_out")
        assertTrue(main.isFinishing)
        assertEquals(LoginFirstScreenActivity::class.java.name, Ui.started(main))
    }

    @Test
    fun teenModeIsOfferedOnlyOnTheOppoChannel() {
        assertNull(main("20002").popup())
        screens.onEach { it.pause().stop().destroy() }.clear()
        // After the first MainActivity is destroyed, APP_CHANNEL is written into the application
        // meta-data. The next launch then reads oppo, and that is what brings up the teen-mode
        // popup.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("APP_CHANNEL", "oppo")
        val main = main("20002")
        val teen = main.popup() as TeenModePopup
        teen.requireViewById<View>(R.id.know_btn).performClick()
        Ui.await { !teen.isShow }
        assertTrue(SPUtils.getInstance("sp_name_lang").getBoolean("showTeenMode"))
    }

    /**
     * Pushes a preCheck command message to 20001 and returns the prompt it opens. The data field
     * is a JSON string nested in JSON, hence the escaped quotes. The title is the type appended to
     * a prefix, so VOICE_CALL gives a title ending in VOICE_CALL. Awaiting that exact title keeps
     * an earlier prompt of another type from being returned.
     */
    private fun recharge(main: MainActivity, type: String, detail: String = "细节"): ToRechargePopup {
        stubserver.StubServer.start().im().push("10001", "20001", "RC:CmdMsg",
            """{"name":"preCheck","data":"{\"title\":\"提示$type\",\"detail\":\"$detail\",\"type\":\"$type\"}"}""")
        var p: ToRechargePopup? = null
        Ui.await { (main.popup() as? ToRechargePopup)?.takeIf { Ui.find(it, "提示$type") != null }?.also { p = it } != null }
        return p!!
    }

    @Test
    fun commandMessageOpensTheRechargePromptWhoseButtonsRoute() {
        val main = main("20001")
        // The command only reaches the app once 20001 is online on the IM server.
        TestSupport.await { stubserver.StubServer.start().im().isOnline("20001") }
        // The button that routes depends on the type. The recharge button of VOICE_CALL opens the
        // wallet, and the buy-card button of VIDEO_CALL opens the card bag. For TEXT_CHAT, the
        // buy-card button shows the VIP popup instead of a screen.
        Ui.tap(recharge(main, "VOICE_CALL").requireViewById<View>(R.id.btn_recharge))
        assertEquals(WalletActivity::class.java.name, Ui.started(main))
        Ui.tap(recharge(main, "VIDEO_CALL").requireViewById<View>(R.id.btn_buy_card))
        assertEquals(CardBagActivity::class.java.name, Ui.started(main))
        Ui.tap(recharge(main, "TEXT_CHAT").requireViewById<View>(R.id.btn_buy_card))
        Ui.await { main.popup() is OpenVipPopup }
    }

    @Test
    fun aRecreatedMainOpensOnePromptWhoseDetailKeepsItsEscapes() {
        main("20001")
        screens.onEach { it.pause().stop().destroy() }.clear()
        val main = main("20001")
        TestSupport.await { stubserver.StubServer.start().im().isOnline("20001") }
        // Decoding the outer JSON turns \\n into \n and \\\" into \". Decoding the inner data
        // string then gives a real newline and a plain quote, which is the text the assertion
        // looks for.
        val prompt = recharge(main, "VOICE_CALL", """第一行\\n他说\\\"充值\\\"""")
        assertTrue(Ui.find(prompt, "第一行\n他说\"充值\"") != null)
        // A MainActivity for this user existed before this one, yet the new window must hold
        // exactly one prompt.
        assertEquals(1, views(main.window.decorView).count { it is ToRechargePopup })
    }

    @Test
    fun callReportingStopsWhenMainCloses() {
        val server = TestSupport.server()
        main("20002", false)
        // Reports a connected audio call to the call kit handler. The app then registers the call
        // on the server and starts reporting on it.
        io.rong.callkit.RongCallKit.getCustomerHandlerListener().onCallConnected(
            io.rong.calllib.RongCallSession("30001", "room-1", "20002", io.rong.calllib.RongCallCommon.CallMediaType.AUDIO), null)
        TestSupport.await { server.list("calls").isNotEmpty() }
        val callId = server.list("calls")[0].get("callId").asString
        TestSupport.await { server.callReports(callId) == 1 }
        screens.onEach { it.pause().stop().destroy() }.clear()
        // Once main is destroyed, advancing the main looper 60 seconds would run any delayed
        // report, and the sleep gives background work time. The count must still be 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        Thread.sleep(200)
        assertEquals(1, server.callReports(callId))
    }

    private fun updatePage(): CustomActivity {
        var offer: Intent? = null
        // nextStartedActivity removes each intent it returns, so other screens started meanwhile
        // are dropped until a CustomActivity intent appears. The page is built with that intent to
        // get its extras.
        Ui.await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CustomActivity::class.java.name }?.also { offer = it } != null }
        return Robolectric.buildActivity(CustomActivity::class.java, offer).also { screens += it }.setup().get()
    }

    @Test
    fun offeredVersionOpensTheUpdatePageThatDownloadsTheApk() {
        val server = TestSupport.server()
        server.settings().run { addProperty("apkVersion", "9.9.9"); addProperty("updateDesc", "修复") }
        val main = main("30001", false)
        val page = updatePage()
        assertTrue(Ui.find(page.window.decorView, "修复") != null && Ui.find(page.window.decorView, "关闭") != null)
        Ui.tap(Ui.find(page.window.decorView, "立即更新")!!)
        Ui.await { ShadowToast.showedToast("下载完成") }
        assertTrue(ShadowToast.showedToast("开始下载"))
        // The download is written to cacheDir as lang.apk and must equal the server's apk bytes.
        assertTrue(File(app.cacheDir, "lang.apk").readBytes().contentEquals(server.apk()))

        // Drains the queue so updatePage below cannot reuse the intent from the first offer.
        while (shadowOf(app).nextStartedActivity != null) continue
        server.settings().addProperty("apkDownloadUrl", "https://api-v1.service.example/app/none.apk")
        // Refreshing the discover list makes the app check the version again and offer a new page.
        // This time the download URL points to a file the server does not serve.
        main.list(true).getBD().refresh.autoRefresh()
        Ui.tap(Ui.find(updatePage().window.decorView, "立即更新")!!)
        Ui.await { ShadowToast.getTextOfLatestToast().startsWith("下载失败") }
    }

    @Test
    fun homeGatesForAMaleNonMember() {
        val main = main("20001")
        val discover = main.list(true)
        Ui.await { discover.rows() > 0 }
        // For this male non-member the list is locked, and the nearby tab opens the VIP popup
        // while the pager stays at 0.
        assertTrue(discover.isHomeLock)
        Ui.tap(Ui.find(main.home().getBD().tab, "附近")!!)
        Ui.await { main.popup() is OpenVipPopup }
        assertEquals(0, main.home().getBD().pager.currentItem)
    }

    /** Robolectric's own Geocoder shadow answers per instance; the location service makes its own. */
    @Implements(Geocoder::class)
    class NanshanGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int) =
            listOf(Address(Locale.CHINA).apply { locality = "深圳市"; subLocality = "南山区" })
    }

    @Test
    @Config(shadows = [NanshanGeocoder::class])
    fun homeNearbyForAMemberUploadsTheFixAndFiltersTheAgeRange() {
        val server = TestSupport.server()
        // This account's old birth date puts its age outside the default filter range. That is why
        // confirming the unchanged filter below must drop exactly one row.
        server.account("30003").addProperty("birthDate", "1950-01-09")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 113.93 })
        val main = main("20002", false)
        val home = main.home()
        Ui.await { home.getBD().tvLocation.text == "深圳市" }
        Ui.await { main.list(true).rows() > 0 }
        assertFalse(main.list(true).isHomeLock)
        Ui.tap(Ui.find(home.getBD().tab, "附近")!!)
        Ui.await { home.getBD().pager.currentItem == 1 }
        val nearby = main.list(false)
        Ui.await { nearby.rows() > 1 }
        // The fix and the shadowed Geocoder's names are stored on the account as the strings under
        // these four keys.
        assertEquals(listOf("22.54", "113.93", "深圳市", "南山区"),
            listOf("latitude", "longitude", "city", "district").map { server.account("20002")!!.get(it).asString })
        Ui.tap(home.getBD().tvLocation)
        Ui.await { SPUtils.getInstance("sp_name_lang").getString("currentCity") == "深圳市" }
        val all = nearby.rows()
        Ui.tap(home.getBD().tvFilter)
        Ui.tap((main.popup() as HomeFilterPopup).requireViewById<View>(R.id.btn_confirm))
        Ui.await { nearby.rows() == all - 1 }
        Ui.tap(home.getBD().tvFilter)
        val filter = main.popup() as HomeFilterPopup
        // An 18–25 range must leave at least one row but fewer than the default filter did, and
        // every age shown must lie in that range.
        filter.requireViewById<com.jaygoo.widget.RangeSeekBar>(R.id.seekbar_age).setProgress(18f, 25f)
        Ui.tap(filter.requireViewById<View>(R.id.btn_confirm))
        Ui.await { nearby.rows() in 1 until all - 1 }
        assertTrue(nearby.ages().all { it in 18..25 })
    }

    @Test
    fun homeForAFemaleHasNoGatesAndMeTabOpensItsEntries() {
        val main = main("30001")
        Ui.await { main.list(true).rows() > 0 }
        assertFalse(main.list(true).isHomeLock)
        // The me tab is selected so MeFragment loads the profile. Taps wait until the nickname
        // shows.
        main.getBD().pager.currentItem = 3
        val me = main.tab(3) as MeFragment
        Ui.await { me.getBD().tvNickname.text.isNotEmpty() }
        // Each entry is tapped and checked before the next, so every tap must start its own
        // screen.
        mapOf(me.getBD().itemEditInfo to EditInfoActivity::class, me.getBD().itemWallet to WalletActivity::class,
            me.getBD().itemBill to MyBillActivity::class, me.getBD().itemCardBag to CardBagActivity::class,
            me.getBD().itemSetting to SettingActivity::class, me.getBD().tvFollow to AccountListActivity::class,
        ).forEach { (v, screen) -> Ui.tap(v); assertEquals(screen.java.name, Ui.started(main)) }
        Ui.tap(me.getBD().itemVip)
        assertTrue(main.popup() is OpenVipPopup)
    }
}
