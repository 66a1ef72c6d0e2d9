package com.mk.lang

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hjq.http.EasyConfig
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.LoginBean
import com.mk.lang.data.bean.MyAccountBean
import okhttp3.Dispatcher
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Shared by the tests: the stub server, fresh for each test, and waiting for answers. */
object TestSupport {
    private var earlier: Dispatcher? = null

    /** The stub server, started once per JVM and reseeded for each test, with no one logged in. */
    fun server(): StubServer {
        // Requests an earlier test left running must not answer into this one; each test's App has its own client.
        val clients = listOfNotNull(earlier, EasyConfig.getInstance().client.dispatcher).onEach { it.cancelAll() }
        val end = System.currentTimeMillis() + 3000
        while (clients.any { it.runningCallsCount() > 0 } && System.currentTimeMillis() < end) Thread.sleep(10)
        earlier = clients.last()
        // The utility library keeps its preferences object in a static across tests: start clean.
        SPUtils.getInstance("sp_name_lang").clear()
        // Its global click debouncing re-enables clicks from a post that an earlier test's looper may have dropped.
        Class.forName("com.blankj.utilcode.util.ClickUtils\$OnDebouncingClickListener").getDeclaredField("mEnabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        UserManager.accountBean = null
        // The location helper is a singleton holding an earlier test's App and fragments' callbacks.
        com.mk.lang.utils.LocationUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The IM client is a singleton: a connection an earlier test made must not receive this one's messages.
        io.rong.imkit.RongIM.getInstance().logout()
        return StubServer.start().also { it.reset() }
    }

    /** Stores a login for a seeded account as the login screens do, with the server's tokens. */
    fun login(accountId: String): MyAccountBean {
        val server = StubServer.start()
        val account = Gson().fromJson(server.account(accountId), MyAccountBean::class.java)
        account.loginBean = LoginBean().apply {
            loginToken = LoginBean.LoginToken().apply { accessToken = server.tokenFor(accountId) }
            rongcloudToken = server.imTokenFor(accountId)
        }
        UserManager.setUserInfo(account)
        return account
    }

    /** Runs the main looper until [done] holds; EasyHttp answers arrive there from its worker threads. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
