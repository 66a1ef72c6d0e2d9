/*
 * Robolectric tests of the app's base: that it starts from its manifest with its resources, and
 * that EasyHttp requests reach the stub server and come back through the listener. Each request
 * test resets state with TestSupport.server() and, if needed, logs in first. It then sends an
 * asynchronous request whose listener stores the answer in a local variable. TestSupport.await
 * runs the main looper until that variable is set, and only then do the assertions read it.
 */
package com.mk.lang

import org.robolectric.RuntimeEnvironment
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.MyAccountBean
import com.mk.lang.data.bean.PublicKeyBean
import com.mk.lang.http.RequestHandler
import com.mk.lang.http.api.AppConfigApi
import com.mk.lang.http.api.MyAccountInfoApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun appStartsWithManifestAndResources() {
        // The cast holds only because Robolectric builds the application class named in the
        // manifest.
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance())
        assertEquals("LangYou", app.getString(R.string.app_name))
        // App.onCreate ran whole: the key pair's private half is stored for later requests.
        assertTrue(io.rong.callkit.util.SPUtils.get(app, "base64PrivateKey", "").toString().isNotEmpty())
    }

    @Test
    fun requestReachesStubServerAndAnswersInOnSucceed() {
        val server = TestSupport.server()
        var result: HttpData<PublicKeyBean>? = null
        // request returns at once; onSucceed or onFail runs later, while await idles the main
        // looper.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(AppConfigApi())
            .request(object : OnHttpListener<HttpData<PublicKeyBean>> {
                override fun onSucceed(data: HttpData<PublicKeyBean>) {
                    result = data
                }

                // Thrown on the main looper inside await's idle(), this ends the test with the
                // request's own error instead of a timeout.
                override fun onFail(e: Exception) = throw AssertionError(e)
            })
        TestSupport.await { result != null }
        assertEquals(200, result!!.code)
        // The server's key must come through the response body unchanged.
        assertEquals(server.publicKey(), result!!.data.base64PublicKey)
    }

    @Test
    fun loggedInRequestCarriesTheToken() {
        TestSupport.server()
        // Stores the seeded account with the server's access token, so the request below is sent
        // with it.
        TestSupport.login("20001")
        var answer: HttpData<MyAccountBean>? = null
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(MyAccountInfoApi())
            .request(object : OnHttpListener<HttpData<MyAccountBean>> {
                override fun onSucceed(data: HttpData<MyAccountBean>) {
                    answer = data
                }

                override fun onFail(e: Exception) = throw AssertionError(e)
            })
        TestSupport.await { answer != null }
        // A seeded field arriving shows that the server accepted the token and answered for that
        // account.
        assertEquals("MALE", answer!!.data.gender)
    }

    @Test
    fun refusedRequestArrivesInOnFail() {
        TestSupport.server()
        var failure: Exception? = null
        var answer: HttpData<MyAccountBean>? = null
        // Not logged in: the server refuses the missing token with 401.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(MyAccountInfoApi())
            .request(object : OnHttpListener<HttpData<MyAccountBean>> {
                override fun onSucceed(data: HttpData<MyAccountBean>) {
                    answer = data
                }

                override fun onFail(e: Exception) {
                    failure = e
                }
            })
        // Waiting on either callback means an unexpected success also ends the wait, so it fails
        // the assertion below rather than timing out.
        TestSupport.await { failure != null || answer != null }
        assertNull(answer)
        // The refusal has to arrive as this exception type, not as just any failure.
        assertTrue(failure is RequestHandler.TokenException)
    }
}
