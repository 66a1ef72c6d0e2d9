/*
 * Drives the wallet and bill screens under Robolectric against the in-process stub server, and
 * checks both what the views show and what the server then holds. Ui gathers the shared helpers:
 * launching activities, finding the popup laid over the content view, clicking, reading toasts and
 * sending requests outside any screen. Its wait is what every asynchronous step relies on, because
 * it keeps the main looper running until a condition holds. Each test first takes a server and
 * logs in as a fixed account through TestSupport, then acts through views and waits for the
 * results. Some tests reach into the server by reflection, through its handlers map and db, to
 * change what it answers.
 */
package com.mk.lang.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.mk.lang.App
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.adapter.WithdrawAdapter
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.PublicKeyBean
import com.mk.lang.data.bean.QueryWithdrawalRecordBean
import com.mk.lang.http.api.AppConfigApi
import com.mk.lang.module.me.CashConversionFragment
import com.mk.lang.module.me.MyBillActivity
import com.mk.lang.module.me.PlayercashlogFragment
import com.mk.lang.module.me.TopUpBillAdapter
import com.mk.lang.module.me.TopUpBillFragment
import com.mk.lang.module.me.WithdrawalStatementFrament
import com.mk.lang.module.wallet.RechargeFragment
import com.mk.lang.module.wallet.WalletActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.rong.callkit.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.ZonedDateTime

/** What the wallet and pay tests share: screens, popups, toasts and the pay switches. */
object Ui {
    /** Runs the main looper, its clock moving on, until [done] holds. */
    fun wait(done: () -> Boolean) {
        // The deadline is 15 seconds of wall-clock time. Each pass moves the looper clock on 50 ms
        // and runs the tasks that are then due, and sleeps 5 ms so that other threads can move on.
        // The condition is checked first, so a condition that already holds returns without
        // idling.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    fun <A : Activity> launch(cls: Class<A>, position: Int? = null): A {
        // The position extra is added only when it is given, so launch(cls) starts the activity
        // with no extra at all.
        val intent = Intent(App.instance(), cls).apply { position?.let { putExtra("position", it) } }
        return Robolectric.buildActivity(cls, intent).setup().get().also { wait { true } }
    }

    /** The view of the popup shown last over [a]. */
    fun popup(a: Activity): ViewGroup = content(a).let { it.getChildAt(it.childCount - 1) as ViewGroup }

    /**
     * Child 0 is the screen's own layout and each later child is a popup. The count is 0 when
     * nothing is shown, and 1 for a screen with one dialog view.
     */
    fun popups(a: Activity) = content(a).childCount - 1

    /**
     * The !! makes a screen with no content view fail here, at the lookup.
     */
    private fun content(a: Activity) = a.findViewById<ViewGroup>(android.R.id.content)!!

    /**
     * A wrong id makes the test fail at the lookup with a NullPointerException, rather than later
     * on a null view.
     */
    fun <V : View> find(root: View, id: Int): V = root.findViewById<V>(id)!!

    /**
     * performClick returns false when the view has no click listener, so clicking a view that
     * nothing handles fails the assertion.
     */
    fun click(root: View, id: Int) = assertTrue(find<View>(root, id).performClick())

    fun text(root: View, id: Int) = find<TextView>(root, id).text.toString()

    /**
     * Items are bound only after their data arrives, so the helper waits for a holder at that
     * position before clicking its itemView.
     */
    fun clickItem(rv: RecyclerView, position: Int) {
        wait { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The tab view's first child holds a row whose children are each taken as a TextView, in
     * on-screen order.
     */
    fun tabs(a: WalletActivity): List<TextView> {
        val row = (a.bD.tab.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) as TextView }
    }

    fun tabTitles(a: WalletActivity) = tabs(a).map { it.text.toString() }

    /** [root] and every view under it. */
    fun all(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The latest toast's text, from Toaster's or from utilcode's own view. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The wait ends as soon as the latest toast has this text, so an earlier toast with the same
     * text already satisfies it.
     */
    fun awaitToast(text: String) = wait { toast() == text }

    /** What [api] answers, asked outside any screen. */
    inline fun <reified T> request(api: IRequestApi): T {
        // answer stays null until onSucceed stores the reply, and the wait below ends on that
        // change.
        var answer: HttpData<T>? = null
        // The request is tied to the application's lifecycle rather than to an activity, so it can
        // run before any screen is open.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(api).request(object : OnHttpListener<HttpData<T>> {
            override fun onSucceed(result: HttpData<T>) {
                answer = result
            }

            // Any failed request becomes an AssertionError thrown from the listener.
            override fun onFail(e: Exception) = throw AssertionError(e)
        })
        wait { answer != null }
        // Only the data inside the HttpData wrapper is returned.
        return answer!!.data
    }

    /** The pay switches as /accounts/appConfig gives them, stored as the launcher stores them. */
    fun paySwitches(server: StubServer, alipay: Boolean, wechat: Boolean) {
        server.settings().addProperty("showAlipay", alipay)
        server.settings().addProperty("showWeChatPay", wechat)
        // The switches are read back through the real appConfig request, so the stored values are
        // the ones the app's bean parsed.
        val config = request<PublicKeyBean>(AppConfigApi())
        SPUtils.put(App.instance(), "isShowAlipay", config.isShowAlipay)
        SPUtils.put(App.instance(), "isShowWeChatPay", config.isShowWeChatPay)
    }

    /** Lets [ms] pass on the main looper's clock (click debouncing). */
    fun pass(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * An order that has no accountId makes asString throw here.
     */
    fun orders(server: StubServer, accountId: String) = server.list("orders").filter { it["accountId"].asString == accountId }

    /** A package-private field of the stub server (db, handlers), for what its hooks do not give. */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(server: StubServer, name: String) = StubServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server) as T
}

/**
 * Each test opens one screen for a seeded account and checks both the views and the records that
 * the stub server stores.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Test
    fun walletShowsBalanceAndPackagesAndOrdersUnpaid() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        Ui.paySwitches(server, alipay = true, wechat = true)
        val wallet = Ui.launch(WalletActivity::class.java, 0)
        assertEquals(listOf("充值", "兑换"), Ui.tabTitles(wallet))
        val recharge = wallet.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        // The balance and the package list are both filled in asynchronously, and both must show
        // before an item is clicked.
        Ui.wait { recharge.bD.tvBalance.text == "50" && recharge.bD.rvRecharge.adapter!!.itemCount == 4 }
        val products = (recharge.bD.rvRecharge.adapter as RechargeFragment.RechargeAdapter).data
        Ui.clickItem(recharge.bD.rvRecharge, 2)
        // Only the clicked package, index 2, is marked checked.
        assertEquals(listOf(false, false, true, false), products.map { it.isCheck })

        recharge.bD.tvRecharge.performClick()
        Ui.click(Ui.popup(wallet), R.id.btn_recharge)
        Ui.awaitToast("支付失败")
        val order = Ui.orders(server, "20001").single()
        assertEquals("r3", order["productId"].asString)
        assertEquals("ALIPAY", order["payType"].asString)
        assertEquals("UNPAID", order["status"].asString)
        // The unpaid order adds nothing, so rechargeYouCoin is still 50.
        assertEquals(50, server.account("20001")["rechargeYouCoin"].asInt)

        wallet.bD.btnSave.performClick()
        // Under Robolectric, nextStartedActivity only records the started intent; the bill screen
        // does not actually open.
        assertEquals(MyBillActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        Ui.tabs(wallet)[1].performClick()
        assertEquals(1, wallet.bD.pager.currentItem)
    }

    private fun cash(wallet: WalletActivity, income: String): CashConversionFragment {
        // single() fails if there is no exchange page or more than one.
        val cash = wallet.supportFragmentManager.fragments.filterIsInstance<CashConversionFragment>().single()
        Ui.wait { cash.bD.tvIncomeYouCoin.text == income && cash.bD.rvImg.adapter!!.itemCount == 4 }
        return cash
    }

    @Test
    fun exchangeMovesIncomeOfTheChosenLevelToCoins() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        val cash = cash(Ui.launch(WalletActivity::class.java, 1), "300")
        assertEquals("可兑换收益数量", cash.bD.subTitle.text)
        cash.bD.tvPayWhy.performClick()
        // With no level chosen, the toast is checked at once, without waiting.
        assertEquals("请先选择兑换数量", Ui.toast())

        // Level 2 asks for more than the 300 of income, and the screen answers 收益尤币不足.
        Ui.clickItem(cash.bD.rvImg, 2)
        cash.bD.tvPayWhy.performClick()
        Ui.awaitToast("收益尤币不足")
        Ui.clickItem(cash.bD.rvImg, 0)
        // Choosing level 0 clears the earlier choice, so only one level is checked at a time.
        assertEquals(listOf(true, false, false, false), (cash.bD.rvImg.adapter as WithdrawAdapter).data.map { it.isChecked })
        cash.bD.tvPayWhy.performClick()
        // Level 0 moves 100 of income: 300 drops to 200, and rechargeYouCoin then reads 150.
        Ui.wait { cash.bD.tvIncomeYouCoin.text == "200" }
        assertEquals("兑换成功", Ui.toast())
        assertEquals(150, server.account("20001")["rechargeYouCoin"].asInt)
    }

    @Test
    fun withdrawalWaitsForRealNameAudit() {
        val server = TestSupport.server()
        TestSupport.login("30003")
        val wallet = Ui.launch(WalletActivity::class.java, 1)
        // Account 30003 sees 提现 where account 20001 sees 兑换.
        assertEquals(listOf("充值", "提现"), Ui.tabTitles(wallet))
        val cash = cash(wallet, "200")
        Ui.clickItem(cash.bD.rvImg, 0)
        cash.bD.tvPayWhy.performClick()
        val tip = Ui.popup(wallet)
        assertEquals("提现前请先完成实名认证", Ui.text(tip, R.id.tv_2))
        Ui.click(tip, R.id.verify_btn)
        // The class is compared by its name as a string.
        assertEquals("com.mk.lang.module.setting.RealNameAuthActivity", shadowOf(wallet).nextStartedActivity.component!!.className)
        // The income is untouched at 200, because nothing is sent before the audit.
        assertEquals(200, server.account("30003")["incomeYouCoin"].asInt)
    }

    @Test
    fun auditedWithdrawalGoesToTheAlipayAccount() {
        val server = TestSupport.server()
        TestSupport.login("30001")
        val wallet = Ui.launch(WalletActivity::class.java, 1)
        // Account 30001 starts with 1000 of income; choosing level 1 leaves 500, so that level
        // withdraws 500.
        val cash = cash(wallet, "1000")
        assertEquals("可提现收益数量", cash.bD.subTitle.text)
        Ui.clickItem(cash.bD.rvImg, 1)
        cash.bD.tvPayWhy.performClick()
        val form = Ui.popup(wallet)
        assertEquals("张小雅", Ui.text(form, R.id.alipay_real_name))
        Ui.find<EditText>(form, R.id.alipay_real_account).setText("ya@example.com")
        Ui.click(form, R.id.confirm_button)
        Ui.wait { cash.bD.tvIncomeYouCoin.text == "500" }
        assertEquals("提现成功", Ui.toast())
        // The form closes after a successful submit, so no popup is left.
        assertEquals(0, Ui.popups(wallet))
        // last() takes the record that was appended most recently.
        val record = server.list("withdrawalRecords").last()
        assertEquals(listOf("30001", "500", "审核中"), listOf("accountId", "youCoin", "status").map { record[it].asString })
        assertEquals("ya@example.com", server.account("30001")["alipayAccount"].asString)
    }

    @Test
    fun billsListTheChosenMonth() {
        val server = TestSupport.server()
        TestSupport.login("20002")
        val now = ZonedDateTime.now()
        // Every month has a 15th, so withDayOfMonth(15) is always valid.
        val lastMonth = now.minusMonths(1).withDayOfMonth(15)
        // Record 0 is dated last month and record 1 now, so the first page, which shows the
        // current month, lists only 300.
        server.list("rechargeRecords")[0].addProperty("timestamp", lastMonth.toEpochSecond())
        server.list("rechargeRecords")[1].addProperty("timestamp", now.toEpochSecond())
        server.list("withdrawalRecords").forEach { it.addProperty("timestamp", now.toEpochSecond()) }
        server.list("spendRecords").forEach { it.addProperty("timestamp", now.toEpochSecond()) }
        val bills = Ui.launch(MyBillActivity::class.java)
        assertEquals(listOf("充值", "兑换", "消费记录"), (0..2).map { bills.bD.tab.getTabAt(it)!!.text.toString() })
        val topUp = bills.supportFragmentManager.fragments.filterIsInstance<TopUpBillFragment>().single()
        val adapter = topUp.bD.rvSquare.adapter as TopUpBillAdapter
        // The layout ignores autoRefresh until the first refresh has finished animating.
        Ui.wait { adapter.data.map { it.youCoin.toInt() } == listOf(300) && topUp.bD.refreshLayout.state == RefreshState.None }

        // Clicking the header's time row opens the month picker as a popup.
        Ui.click(adapter.headerLayout!!, R.id.ll_time)
        val picker = Ui.popup(bills)
        val wheels = Ui.all(picker).filterIsInstance<NumberPicker>()
        // The wheels come in view-tree order: year first, then month.
        wheels[0].value = lastMonth.year
        wheels[1].value = lastMonth.monthValue
        // single() demands exactly one TextView reading 确定.
        Ui.all(picker).filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
        Ui.wait { adapter.data.map { it.youCoin.toInt() } == listOf(980) }
        // The header shows the year and a two-digit month, so month 3 reads 03月.
        assertEquals("%d年%02d月".format(lastMonth.year, lastMonth.monthValue), Ui.text(adapter.headerLayout!!, R.id.tv_time))

        bills.bD.tab.getTabAt(1)!!.select()
        val withdrawals = bills.supportFragmentManager.fragments.filterIsInstance<WithdrawalStatementFrament>().single()
        // Only one withdrawal record is listed for 20002, although every record was dated now.
        Ui.wait { (withdrawals.bD.rvSquare.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        val withdrawal = (withdrawals.bD.rvSquare.adapter as BaseQuickAdapter<*, *>).data[0] as QueryWithdrawalRecordBean.Pagebeanq.Content
        assertEquals(listOf("100", "成功"), listOf(withdrawal.youCoin, withdrawal.status))
        bills.bD.tab.getTabAt(2)!!.select()
        val spends = bills.supportFragmentManager.fragments.filterIsInstance<PlayercashlogFragment>().single()
        Ui.wait { spends.adapter.data.size == 1 }
        assertEquals(listOf("赠送礼物", "小雅", "52"), spends.adapter.data[0].let { listOf(it.title, it.nickname, it.youCoin.toString()) })
    }

    /**
     * billTypes and billPaths are matched by tab index: the page at index i requests the path at
     * index i.
     */
    private val billTypes = listOf(TopUpBillFragment::class.java, WithdrawalStatementFrament::class.java, PlayercashlogFragment::class.java)
    private val billPaths = listOf("/orders/queryRechargeRecord", "/accounts/queryWithdrawalRecord", "/accounts/queryYouCoinSpendRecord")

    /** Bill tab [tab]'s page, refresh layout and list. */
    private fun billList(bills: MyBillActivity, tab: Int): Triple<Fragment, SmartRefreshLayout, BaseQuickAdapter<*, *>> {
        // The page is looked up only once it exists and has its view.
        bills.bD.tab.getTabAt(tab)!!.select()
        Ui.wait { bills.supportFragmentManager.fragments.any { billTypes[tab].isInstance(it) && it.view != null } }
        val page = bills.supportFragmentManager.fragments.single { billTypes[tab].isInstance(it) }
        val root = page.requireView()
        // All three pages use the same refresh_layout and rv_square ids.
        return Triple(page, Ui.find(root, R.id.refresh_layout), Ui.find<RecyclerView>(root, R.id.rv_square).adapter as BaseQuickAdapter<*, *>)
    }

    /**
     * Loads more as the layout does when the list is pulled up past its end. These lists have no footer, so autoLoadMore
     * shows nothing and the layout stays loading after a load-more ends.
     */
    private fun loadMore(refresh: SmartRefreshLayout) =
        SmartRefreshLayout::class.java.getDeclaredMethod("setStateDirectLoading", Boolean::class.java).apply { isAccessible = true }.invoke(refresh, true)

    @Test
    fun billListsStopRefreshingOnAnAnswerWithoutData() {
        val server = TestSupport.server()
        TestSupport.login("20002")
        // The server's handlers map is reached by reflection, and kept holds a snapshot so it can
        // be restored.
        val handlers = Ui.field<MutableMap<String, Any>>(server, "handlers")
        val kept = handlers.toMap()
        // The nested Handler type is found by its simple name.
        val handler = StubServer::class.java.declaredClasses.single { it.simpleName == "Handler" }
        var answered = 0
        // The proxy answers every call with null, that is a reply with no data, and counts the
        // calls.
        val none = Proxy.newProxyInstance(handler.classLoader, arrayOf(handler)) { _, _, _ -> answered++; null }
        try {
            billPaths.forEach { handlers[it] = none }
            val bills = Ui.launch(MyBillActivity::class.java)
            for (tab in 0..2) {
                val (_, refresh, adapter) = billList(bills, tab)
                // By tab n, at least n+1 requests must have reached the proxy, and the refresh
                // must have ended in state None.
                Ui.wait { answered > tab && refresh.state == RefreshState.None }
                assertEquals(0, adapter.data.size)
            }
        } finally {
            // putAll overwrites each path that is in kept, even when the test fails; a path that
            // was absent from kept would keep the proxy.
            handlers.putAll(kept)
        }
    }

    @Test
    fun billListsAskForAFailedPageAgain() {
        val server = TestSupport.server()
        TestSupport.login("20002")
        val now = ZonedDateTime.now().toEpochSecond()
        for (name in listOf("rechargeRecords", "withdrawalRecords", "spendRecords")) {
            // The account's own records are dated now, then padded with copies of the first one up
            // to 15. With 2 records, 13 copies are added. Having no record at all would make
            // mine[0] throw.
            val mine = server.list(name).filter { it["accountId"].asString == "20002" }.onEach { it.addProperty("timestamp", now) }
            repeat(15 - mine.size) { Ui.field<JsonObject>(server, "db").getAsJsonArray(name).add(mine[0].deepCopy()) }
        }
        val bills = Ui.launch(MyBillActivity::class.java)
        for (tab in 0..2) {
            val (page, refresh, adapter) = billList(bills, tab)
            // getPageNumber is called by reflection because the three pages share no type that
            // declares it.
            val pageNumber = { page.javaClass.getMethod("getPageNumber").invoke(page) }
            // A page holds 10 rows, so 15 records leave a second page to load.
            Ui.wait { adapter.data.size == 10 && refresh.state == RefreshState.None }
            server.refuse(billPaths[tab], "网络错误")
            // The page number goes to 1 when the load starts, then back to 0 after the refused
            // request, so the same page is asked for again.
            loadMore(refresh)
            assertEquals(1, pageNumber())
            Ui.wait { pageNumber() == 0 }
        }
    }
}
