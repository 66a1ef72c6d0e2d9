package com.mk.lang.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.mk.lang.App
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.adapter.WithdrawAdapter
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.PublicKeyBean
import com.mk.lang.http.api.EdePublicApi
import com.mk.lang.module.me.CashConversionFragment
import com.mk.lang.module.me.MyBillActivity
import com.mk.lang.module.me.TopUpBillAdapter
import com.mk.lang.module.me.TopUpBillFragment
import com.mk.lang.module.wallet.RechargeFragment
import com.mk.lang.module.wallet.WalletActivity
import io.rong.callkit.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration
import java.time.ZonedDateTime

/** What the wallet and pay tests share: screens, popups, toasts and the pay switches. */
object Ui {
    /** Runs the main looper, its clock moving on, until [done] holds. */
    fun wait(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    fun <A : Activity> launch(cls: Class<A>, position: Int? = null): A {
        val intent = Intent(App.instance(), cls).apply { position?.let { putExtra("position", it) } }
        return Robolectric.buildActivity(cls, intent).setup().get().also { wait { true } }
    }

    /** The view of the popup shown last over [a]. */
    fun popup(a: Activity): ViewGroup = content(a).let { it.getChildAt(it.childCount - 1) as ViewGroup }

    fun popups(a: Activity) = content(a).childCount - 1

    private fun content(a: Activity) = a.findViewById<ViewGroup>(android.R.id.content)!!

    fun <V : View> find(root: View, id: Int): V = root.findViewById<V>(id)!!

    fun click(root: View, id: Int) = assertTrue(find<View>(root, id).performClick())

    fun text(root: View, id: Int) = find<TextView>(root, id).text.toString()

    fun clickItem(rv: RecyclerView, position: Int) {
        wait { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun tabTitles(a: WalletActivity): List<String> {
        val row = (a.bD.tab.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
    }

    /** The latest toast's text, from Toaster's or from utilcode's own view. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun awaitToast(text: String) = wait { toast() == text }

    /** The pay switches as /accounts/appConfig gives them, stored as the launcher stores them. */
    fun paySwitches(server: StubServer, alipay: Boolean, wechat: Boolean) {
        server.settings().addProperty("showAlipay", alipay)
        server.settings().addProperty("showWeChatPay", wechat)
        var bean: PublicKeyBean? = null
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(EdePublicApi()).request(object : OnHttpListener<HttpData<PublicKeyBean>> {
            override fun onSucceed(result: HttpData<PublicKeyBean>) {
                bean = result.data
            }

            override fun onFail(e: Exception) = throw AssertionError(e)
        })
        wait { bean != null }
        SPUtils.put(App.instance(), "isShowAlipay", bean!!.isShowAlipay)
        SPUtils.put(App.instance(), "isShowWeChatPay", bean!!.isShowWeChatPay)
    }

    fun orders(server: StubServer, accountId: String) = server.list("orders").filter { it["accountId"].asString == accountId }
}

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    @Test
    fun walletShowsBalanceAndPackagesAndOrdersUnpaid() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        Ui.paySwitches(server, alipay = true, wechat = true)
        val wallet = Ui.launch(WalletActivity::class.java, 0)
        assertEquals(listOf("充值", "兑换"), Ui.tabTitles(wallet))
        val recharge = wallet.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        Ui.wait { recharge.bD.tvBalance.text == "50" && recharge.bD.rvRecharge.adapter!!.itemCount == 4 }
        val products = (recharge.bD.rvRecharge.adapter as RechargeFragment.RechargeAdapter).data
        Ui.clickItem(recharge.bD.rvRecharge, 2)
        assertEquals(listOf(false, false, true, false), products.map { it.isCheck })

        recharge.bD.tvRecharge.performClick()
        Ui.click(Ui.popup(wallet), R.id.btn_recharge)
        Ui.awaitToast("支付失败")
        val order = Ui.orders(server, "20001").single()
        assertEquals("r3", order["productId"].asString)
        assertEquals("ALIPAY", order["payType"].asString)
        assertEquals("UNPAID", order["status"].asString)
        assertEquals(50, server.account("20001")["rechargeYouCoin"].asInt)

        wallet.bD.btnSave.performClick()
        assertEquals(MyBillActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
    }
}
