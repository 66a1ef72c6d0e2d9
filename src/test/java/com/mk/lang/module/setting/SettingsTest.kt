/*
 * Exercises the settings area under Robolectric: the hub and its links, cache clearing, logout,
 * teen mode, WeChat binding, real-name and real-person checks, and account removal. Each test
 * seeds the TestSupport server, logs a user in and opens activities with open(), which builds them
 * to resume without keeping their controllers. Navigation is checked by popping intents off the
 * shadow activity's started-activity queue with next(), so each call consumes one intent and order
 * matters. Popup views are reached through the host activity's findViewById, and toasts are read
 * through ShadowToast.
 */
package com.mk.lang.module.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.mk.lang.App
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.data.UserManager
import com.mk.lang.module.WebActivity
import com.mk.lang.module.setting.immortal.FaceLivenessExpActivity
import com.mk.lang.module.setting.immortal.RealPersonAuthActivity
import com.mk.lang.view.RealNameTipPopup
import com.mk.lang.wxapi.WeChatUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /**
     * The return type is declared non-null, so an empty queue fails here instead of at a later
     * use.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun click(a: Activity, id: Int) = a.v<View>(id).performClick()

    /**
     * Falls back to the message TextView when the latest toast uses a custom view and has no plain
     * text.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * appLogoUrl is filled from the server after creation, so callers get a hub whose links are
     * loaded.
     */
    private fun settings(): SettingActivity = open<SettingActivity>().also { s -> TestSupport.await { s.appLogoUrl != null } }

    @Test
    fun settingsHubOpensItsItems() {
        TestSupport.server()
        TestSupport.login("20001")
        val s = settings()
        assertTrue(s.wechatKfUrl!!.startsWith("https://"))
        click(s, R.id.item_agreement)
        // Each click is checked against the next queued intent: agreement and privacy open web
        // pages, account management opens its own screen, and about passes the logo URL along.
        assertEquals("https://h5.example/user/index.html", next(s).getStringExtra("url"))
        click(s, R.id.item_privacy)
        next(s).let { assertEquals(WebActivity::class.java.name, it.component!!.className); assertTrue(it.getStringExtra("url")!!.contains("privacy")) }
        click(s, R.id.item_account)
        assertEquals(AccountManagerActivity::class.java.name, next(s).component!!.className)
        click(s, R.id.item_about)
        val about = next(s)
        assertEquals(s.appLogoUrl, about.getStringExtra("appLogoUrl"))
        assertEquals("当前版本：1.2.3", open<AboutUsActivity>(about).bd.vinsNamber.text.toString())
        // The customer-service item registers the WeChat api and starts no screen.
        click(s, R.id.item_call)
        assertNotNull(WeChatUtils.api)
        assertNull(shadowOf(s).nextStartedActivity)
    }

    @Test
    fun cacheClearEmptiesGlideDiskCache() {
        TestSupport.server()
        TestSupport.login("20001")
        val empty = settings()
        // An empty cache reads 0kb and clearing only toasts that there is nothing to clear.
        assertEquals("0kb", empty.getBD().tvCache.text.toString())
        click(empty, R.id.item_cache)
        assertEquals("当前app暂无缓存", toast())
        val cached = File(File(App.instance().cacheDir, "image_catch").apply { mkdirs() }, "entry.0")
        cached.writeBytes(ByteArray(2048))
        // A new activity measures the cache again on creation: 2048 bytes show as 2048 / 1024 =
        // 2.00KB.
        val s = settings()
        assertEquals("2.00KB", s.getBD().tvCache.text.toString())
        click(s, R.id.item_cache)
        assertEquals("清除缓存成功", toast())
        assertEquals("0kb", s.getBD().tvCache.text.toString())
        assertFalse(cached.exists())
    }

    /**
     * Collects every String posted on the default EventBus while registered.
     */
    class Events {
        val events = mutableListOf<String>()

        @Subscribe
        fun on(e: String) {
            events += e
        }
    }

    @Test
    fun logoutClearsStoredLoginAndPostsLoginOut() {
        TestSupport.server()
        TestSupport.login("20001")
        val subscriber = Events()
        EventBus.getDefault().register(subscriber)
        try {
            click(settings(), R.id.btn_out)
        } finally {
            // Unregistering in finally keeps the subscriber from staying on the shared EventBus if
            // the click throws.
            EventBus.getDefault().unregister(subscriber)
        }
        assertFalse(UserManager.isLogin())
        assertEquals("", SPUtils.getInstance("sp_name_lang").getString("sp_user_info"))
        assertEquals(listOf("login_out"), subscriber.events)
    }

    @Test
    fun teenModePopupKnowStoresChoiceAndOpenLogsOut() {
        TestSupport.server()
        TestSupport.login("20001")
        val s = settings()
        click(s, R.id.item_teen_mode)
        // The know button stores showTeenMode and dismisses the popup, so its button is gone. The
        // open button instead logs out and removes the key.
        click(s, R.id.know_btn)
        assertTrue(SPUtils.getInstance("sp_name_lang").getBoolean("showTeenMode"))
        assertNull(s.findViewById<View>(R.id.know_btn))
        click(s, R.id.item_teen_mode)
        click(s, R.id.open_teen_mode_btn)
        assertFalse(UserManager.isLogin())
        assertFalse(SPUtils.getInstance("sp_name_lang").contains("showTeenMode"))
    }

    @Test
    fun bindWechatStoresTheIdOnTheAccount() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        val m = open<AccountManagerActivity>()
        click(m, R.id.item_bind_wx)
        val bind = open<BindWxActivity>(next(m))
        // Blank input keeps the activity open. Padded input is trimmed before it is stored on the
        // account.
        bind.v<EditText>(R.id.et_content).setText("  ")
        click(bind, R.id.tv_confirm)
        assertFalse(bind.isFinishing)
        bind.v<EditText>(R.id.et_content).setText(" ming_95 ")
        click(bind, R.id.tv_confirm)
        TestSupport.await { bind.isFinishing }
        assertEquals("ming_95", server.account("20001").get("wechat").asString)
    }

    @Test
    fun realNameAuthChecksNameAndIdBeforeSending() {
        val server = TestSupport.server()
        TestSupport.login("30003")
        val m = open<AccountManagerActivity>()
        click(m, R.id.item_bind_sm)
        val a = open<RealNameAuthActivity>(next(m))
        val name = a.v<EditText>(R.id.autonym_name)
        val number = a.v<EditText>(R.id.autonym_number)
        name.setText("  ")
        number.setText("110101199003078515")
        click(a, R.id.realname_next)
        assertEquals("请输入正确的姓名", toast())
        // A valid name is set first so the checks below reach the ID number.
        name.setText("王晓晴")
        // The server would take the second one (digits only), so only the client can refuse it.
        for (bad in listOf("11010119900307851", "110101199013078515", " 110101199003078515")) {
            number.setText(bad)
            click(a, R.id.realname_next)
            assertEquals("请输入正确的身份证号码", toast())
        }
        number.setText("110101199003078515")
        click(a, R.id.realname_next)
        TestSupport.await { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(RealNameAuthSuccessActivity::class.java.name, next(a).component!!.className)
        // Only one screen was started.
        assertNull(shadowOf(a).nextStartedActivity)
        server.account("30003").let {
            assertTrue(it.get("livePersonAudit").asBoolean)
            assertEquals("110101199003078515", it.get("idCard").asString)
        }
        // Also checks that the success page can be created without extras.
        open<RealNameAuthSuccessActivity>()
    }

    @Test
    fun realNameNeedsRealPersonFirstAndTipPopupsLeadOn() {
        TestSupport.server()
        TestSupport.login("30002")
        val a = open<RealNameAuthActivity>()
        // User 30002 has no real-person check yet, so the verify button sends them there with type
        // 2 and the real-name screen finishes.
        click(a, R.id.verify_btn)
        next(a).let {
            assertEquals(RealPersonAuthActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("type", 0))
        }
        assertTrue(a.isFinishing)

        val host = open<AccountManagerActivity>()
        // The popup attaches into the host's window, which is why its views are reached with
        // host.v.
        XPopup.Builder(host).asCustom(RealNameTipPopup(host, 1, "提现前请先完成实名认证")).show()
        assertEquals("提现前请先完成实名认证", host.v<TextView>(R.id.tv_2).text.toString())
        click(host, R.id.verify_btn)
        next(host).let {
            assertEquals(RealNameAuthActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("type", 0))
        }
    }

    @Test
    fun realPersonFaceFlowStopsAtRefusedLicence() {
        val server = TestSupport.server()
        TestSupport.login("30002")
        val m = open<AccountManagerActivity>()
        click(m, R.id.item_bind_zr)
        val auth = open<RealPersonAuthActivity>(next(m))
        // Permissions are granted before the approve click, so the flow goes straight on to the
        // face screen.
        shadowOf(App.instance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(auth, R.id.immortal_approve)
        assertTrue(auth.isFinishing)
        val faceIntent = next(auth)
        assertEquals(FaceLivenessExpActivity::class.java.name, faceIntent.component!!.className)
        val face = open<FaceLivenessExpActivity>(faceIntent)
        // The face screen finishes with an error toast and starts nothing, and livePerson stays
        // false on the server.
        TestSupport.await { face.isFinishing }
        assertEquals("人脸认证出错", toast())
        assertNull(shadowOf(face).nextStartedActivity)
        assertFalse(server.account("30002").get("livePerson").asBoolean)
    }

    @Test
    fun realPersonResultPageShowsSuccessPopupOrFailure() {
        TestSupport.server()
        TestSupport.login("30001")
        val result = Intent(App.instance(), RealPersonAuthActivity::class.java).putExtra("verifyType", 1)
        // The copy keeps result free of the success extra. The later putExtra changes result
        // itself.
        val failed = open<RealPersonAuthActivity>(Intent(result).putExtra("success", false))
        assertEquals(View.VISIBLE, failed.getBD().authFailView.visibility)
        // A failed check shows the fail view and no verify button. A passed check hides the fail
        // view, and its verify button closes the page.
        assertNull(failed.findViewById<View>(R.id.verify_btn))
        val ok = open<RealPersonAuthActivity>(result.putExtra("success", true))
        assertEquals(View.GONE, ok.getBD().authFailView.visibility)
        click(ok, R.id.verify_btn)
        assertTrue(ok.isFinishing)
    }

    @Test
    fun unregisterRemovesAccountAndReturnsToLauncherLoggedOut() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        val s = settings()
        val m = open<AccountManagerActivity>()
        click(m, R.id.item_unregister_account)
        // Cancelling keeps the account. Confirming deletes it on the server, logs out, starts
        // SplashActivity and also finishes the earlier settings hub.
        click(m, R.id.btn_cancel)
        assertNotNull(server.account("20001"))
        click(m, R.id.item_unregister_account)
        click(m, R.id.btn_unregister)
        TestSupport.await { m.isFinishing }
        assertNull(server.account("20001"))
        assertFalse(UserManager.isLogin())
        assertEquals("com.mk.lang.module.SplashActivity", next(m).component!!.className)
        assertTrue(s.isFinishing)
    }
}
