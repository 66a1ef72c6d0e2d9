/*
 * Covers the entry to the app: consent on the landing screen, one-click login handing over to SMS
 * login, SMS code login for new and known phones, and refresh or loss of an expired token. Ui
 * gathers the helpers the login and registration tests share; its tap runs one second of looper
 * time after each click, and started and next read which activity a screen launched. Each test
 * builds a fresh stub server through TestSupport.server before its first activity.
 */
package com.mk.lang.module.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.data.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Views found by text, clicks that pass the app's global debouncing, and waits that let frames run. */
object Ui {
    /**
     * Depth-first search, children in index order, for the first TextView with exactly this text;
     * null when none matches.
     */
    fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks, then lets the debouncing's one-second lock pass. */
    fun tap(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The !! fails the test when the activity has no view with that id.
     */
    fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id)!!)

    /**
     * Each check first advances the main looper by 100 ms, so posted UI work runs before the
     * condition is read.
     */
    fun await(done: () -> Boolean) = TestSupport.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Pops the next start recorded on that activity and returns its class name, or null when there
     * is none; every call consumes a record.
     */
    fun started(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    /** Waits for the next activity the screen starts. */
    fun next(a: Activity): String {
        var name: String? = null
        // The name is kept as it is read, because started has already removed the record a second
        // read would need.
        await { started(a)?.also { name = it } != null }
        return name!!
    }
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Reads the consent flag from the app's preference file; absent reads as false.
     */
    private fun agreed() = SPUtils.getInstance("sp_name_lang").getBoolean("sp_user_agreement")

    private fun landing(): Activity {
        TestSupport.server()
        // Clears consent so the landing screen opens as on a first launch.
        SPUtils.getInstance("sp_name_lang").remove("sp_user_agreement")
        return Robolectric.buildActivity(LoginFirstScreenActivity::class.java).setup().get()
    }

    @Test
    fun landingAsksForTheAgreementThenOffersBothLogins() {
        val a = landing()
        try {
            Ui.tap(a, R.id.btn_phone_login)
            // Before consent the phone login button starts nothing.
            assertNull(Ui.started(a))
            Ui.tap(a, R.id.btn_confirm)
            assertTrue(agreed())
            Ui.tap(a, R.id.btn_one_key_login)
            assertEquals(OnekeyLoginActivity::class.java.name, Ui.started(a))
            Ui.tap(a, R.id.btn_phone_login)
            assertEquals(LoginActivity::class.java.name, Ui.started(a))
        } finally {
            // The next test's App would start the consented SDKs.
            SPUtils.getInstance("sp_name_lang").remove("sp_user_agreement")
        }
    }

    @Test
    fun refusedAgreementLeavesTheAppUnconsented() {
        val a = landing()
        // Cancelling consent closes the landing screen, starts nothing and leaves the flag unset.
        Ui.tap(a, R.id.btn_cancel)
        assertFalse(agreed())
        assertTrue(a.isFinishing)
        assertNull(Ui.started(a))
    }

    @Test
    fun oneClickLoginFallsBackToSmsLogin() {
        TestSupport.server()
        val a = Robolectric.buildActivity(OnekeyLoginActivity::class.java).setup().get()
        // The one-click screen is expected to open SMS login by itself, without any tap.
        assertEquals(LoginActivity::class.java.name, Ui.next(a))
    }

    /**
     * Types the phone, asks for a code, waits for the sent toast, then types code applied to the
     * code the stub server issued for that phone and taps login; toasts are reset before each step
     * so every wait sees only the new one.
     */
    private fun smsLogin(phone: String, code: (String) -> String): Activity {
        val server = TestSupport.server()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<TextView>(R.id.et_phone)!!.text = phone
        ShadowToast.reset()
        Ui.tap(a, R.id.tv_send_code)
        Ui.await { Ui.toast() == "验证码已发送" }
        a.findViewById<TextView>(R.id.et_code)!!.text = code(server.smsCode(phone))
        ShadowToast.reset()
        Ui.tap(a, R.id.btn_login)
        return a
    }

    @Test
    fun smsLoginRegistersANewPhoneAndLogsInAKnownOne() {
        // An unknown phone registers: the profile step opens, login closes and the stored login is
        // marked as new.
        val a = smsLogin("13900000009") { it }
        assertEquals(SelectSexActivity::class.java.name, Ui.next(a))
        assertTrue(a.isFinishing)
        assertTrue(UserManager.getLoginInfo().loginBean.isReg)

        // A known phone goes straight to the main screen and is not marked as new.
        val b = smsLogin("13800000001") { it }
        assertEquals("com.mk.lang.module.main.MainActivity", Ui.next(b))
        assertFalse(UserManager.getLoginInfo().loginBean.isReg)
    }

    @Test
    fun wrongOrEmptySmsCodeIsRefused() {
        // The first function always differs from the issued code: for "000000" it gives "111111",
        // for any other code "000000"; the second sends an empty code.
        for (wrong in listOf<(String) -> String>({ if (it == "000000") "111111" else "000000" }, { "" })) {
            val a = smsLogin("13800000001", wrong)
            Ui.await { Ui.toast() == "验证码错误" }
            assertFalse(UserManager.isLogin())
            assertNull(Ui.started(a))
        }
    }

    /**
     * Collects every String posted on the default EventBus while registered.
     */
    class Events {
        val got = ArrayList<String>()

        @Subscribe
        fun on(event: String) {
            got.add(event)
        }
    }

    @Test
    fun expiredTokenIsRefreshedAndAnUnknownOneLogsOut() {
        val server = TestSupport.server()
        // One-second tokens, and the sleep below of 1.1 s, make the token expired by the time the
        // next screen asks for data.
        server.settings().addProperty("tokenLifetimeSeconds", 1)
        val expired = TestSupport.login("20001").loginBean.loginToken.accessToken
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            Thread.sleep(1100)
            val a = Robolectric.buildActivity(EmotionStateActivity::class.java).setup().get()
            // The list fills only if its authorized request succeeded, which the next lines tie to
            // a new access token and no logout event.
            Ui.await { a.findViewById<RecyclerView>(R.id.state_rv)!!.adapter!!.itemCount > 0 }
            assertNotEquals(expired, UserManager.getLoginInfo().loginBean.loginToken.accessToken)
            assertTrue(UserManager.isLogin() && "login_out" !in events.got)

            // After reset the held token is expected to be unknown, so the request must end in a
            // login_out event and a logged-out state.
            server.reset()
            Robolectric.buildActivity(EmotionStateActivity::class.java).setup()
            Ui.await { events.got.contains("login_out") }
            assertFalse(UserManager.isLogin())
        } finally {
            // Unregistered so later tests' events do not land in this collector.
            EventBus.getDefault().unregister(events)
        }
    }
}
