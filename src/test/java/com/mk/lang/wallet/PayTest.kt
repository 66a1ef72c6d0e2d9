/*
 * Tests the paying flows for call cards, VIP, wallet recharge and the real-person product against
 * the TestSupport server, with the answers of Alipay's PayTask queued through answerNext. Each
 * test instance registers its own Events on the default EventBus before the test and removes it
 * after, so events.got holds only that test's posts. Each pay attempt is checked through the last
 * order the server recorded for the account, read as product id, pay type and status. Popups are
 * shown on a CardBagActivity host or found with Ui.popup, while Ui.wait and Ui.awaitToast poll for
 * outcomes.
 */
package com.mk.lang.wallet

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.data.bean.HomeAccountBean
import com.mk.lang.http.api.DiscoverAccountApi
import com.mk.lang.module.personal.ExplainActivity
import com.mk.lang.module.wallet.CardBagActivity
import com.mk.lang.module.wallet.RechargeFragment
import com.mk.lang.module.wallet.WalletActivity
import com.mk.lang.view.HomeRealPersonPopup
import com.mk.lang.view.OpenChatCardPopup
import com.mk.lang.view.OpenVipPopup
import com.mk.lang.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayTest {
    /**
     * Records each String posted while registered. The tests expect only pay_success here.
     */
    class Events {
        val got = mutableListOf<String>()

        @Subscribe
        fun onEvent(event: String) {
            got += event
        }
    }

    private val events = Events()

    @Before
    fun listen() = EventBus.getDefault().register(events)

    @After
    fun stop() = EventBus.getDefault().unregister(events)

    /**
     * Shows the popup on host through XPopup and returns that same popup so the test can keep
     * checking it.
     */
    private fun show(popup: BasePopupView, host: CardBagActivity) = popup.also { XPopup.Builder(host).asCustom(it).show() }

    /**
     * Reads the last order of the account and reduces it to productId, payType and status. For
     * example, a WeChat attempt on the second call card gives vc60, WECHAT, UNPAID.
     */
    private fun order(server: stubserver.StubServer, accountId: String) = Ui.orders(server, accountId).last().let { o ->
        listOf("productId", "payType", "status").map { o[it].asString }
    }

    @Test
    fun cardBagShowsTheMinutesLeft() {
        TestSupport.server()
        TestSupport.login("20002")
        val bag = Ui.launch(CardBagActivity::class.java)
        Ui.wait { bag.bD.voiceDuration.text.startsWith("30") && bag.bD.videoDuration.text.startsWith("10") }
        // User 20002 already holds minutes and a purchase date, so the buy buttons read as
        // renewal.
        assertEquals("最新购卡日期：2024-06-01", bag.bD.voiceBuyDate.text.toString())
        assertEquals("立即续费", bag.bD.btnBuyVoice.text.toString())
        bag.bD.btnBuyVideo.performClick()
        assertTrue(Ui.popup(bag) is OpenChatCardPopup)
    }

    @Test
    fun callCardOrdersOnTheChosenWayAndClosesWhenPaid() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        Ui.paySwitches(server, alipay = true, wechat = true)
        val bag = Ui.launch(CardBagActivity::class.java)
        // User 20001 has never bought a card, so the date reads 无 and the button reads as a first
        // purchase.
        Ui.wait { bag.bD.voiceBuyDate.text.toString() == "最新购卡日期：无" }
        assertEquals("立即购买", bag.bD.btnBuyVoice.text.toString())
        bag.bD.btnBuyVoice.performClick()
        val card = Ui.popup(bag) as OpenChatCardPopup
        val products = Ui.find<RecyclerView>(card, R.id.rv_product)
        Ui.wait { products.adapter!!.itemCount == 3 }
        assertEquals("语音卡按分钟计费，通话接通后开始扣除", Ui.text(card, R.id.card_rule))
        assertEquals("支付宝支付", Ui.text(card, R.id.pay_btn))
        // Choosing the way in the second popup places an order at once. Here the second product is
        // chosen, which the order shows as vc60.
        Ui.clickItem(products, 1)

        Ui.click(card, R.id.choose_way_btn)
        Ui.click(Ui.popup(bag), R.id.wechatCl)
        Ui.wait { Ui.orders(server, "20001").size == 1 }
        assertEquals(listOf("vc60", "WECHAT", "UNPAID"), order(server, "20001"))
        assertEquals("微信支付", Ui.text(card, R.id.pay_btn))
        // WeChat cannot complete here, so the card stays open and no minutes are added.
        Ui.pass()
        assertTrue(card.isShow)
        assertEquals(0, server.account("20001")["voiceMinutes"].asInt)

        // With this answer queued, paying through Alipay closes the card and posts one
        // pay_success. The server order still reads UNPAID.
        PayTask.answerNext("9000")
        Ui.click(card, R.id.choose_way_btn)
        Ui.click(Ui.popup(bag), R.id.alipayCl)
        Ui.wait { !card.isShow }
        assertEquals(listOf("vc60", "ALIPAY", "UNPAID"), order(server, "20001"))
        assertEquals(listOf("pay_success"), events.got)
    }

    @Test
    fun vipPopupHandlesEveryAlipayResult() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        Ui.paySwitches(server, alipay = true, wechat = true)
        val host = Ui.launch(CardBagActivity::class.java)
        val vip = show(OpenVipPopup(host, null), host)
        val cards = Ui.find<RecyclerView>(vip, R.id.rv_card)
        Ui.wait { cards.adapter!!.itemCount == 3 }
        // The first of three cards starts checked, and a user who is not a member sees no
        // remaining-time view.
        assertEquals(listOf(true, false, false), (cards.adapter as OpenVipPopup.OpenViewAdapter).data.map { it.isCheck })
        assertEquals(listOf("普通用户", "立即开通"), listOf(Ui.text(vip, R.id.is_vip), Ui.text(vip, R.id.btn_open)))
        assertEquals(View.GONE, Ui.find<View>(vip, R.id.ic_residue_time).visibility)
        assertEquals(5, Ui.find<ViewPager2>(vip, R.id.pager_banner).adapter!!.itemCount)
        Ui.clickItem(cards, 2)

        // Each unsuccessful answer maps to its own toast, and null queues nothing, which gives the
        // failure toast. Every click still places an order, hence 3 orders for vip12.
        for ((status, toast) in listOf(null to "支付失败", "8000" to "支付结果确认中", "6001" to "支付已取消")) {
            status?.let { PayTask.answerNext(it) }
            Ui.click(vip, R.id.btn_open)
            Ui.awaitToast(toast)
        }
        assertEquals(3, Ui.orders(server, "20001").size)
        assertEquals(listOf("vip12", "ALIPAY", "UNPAID"), order(server, "20001"))
        assertTrue(vip.isShow && events.got.isEmpty())

        PayTask.answerNext("9000")
        Ui.click(vip, R.id.btn_open)
        Ui.wait { !vip.isShow }
        assertEquals(listOf("pay_success"), events.got)
        // Closing on success and posting pay_success does not credit membership days on the
        // server.
        assertEquals(0, server.account("20001")["membershipDays"].asInt)
    }

    @Test
    fun payMethodsFollowTheAppConfigSwitches() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        Ui.paySwitches(server, alipay = false, wechat = false)
        val bag = Ui.launch(CardBagActivity::class.java)
        val vip = show(OpenVipPopup(bag, null), bag)
        Ui.wait { Ui.find<RecyclerView>(vip, R.id.rv_card).adapter!!.itemCount == 3 }
        // With both switches off, both ways are hidden in every popup. Each pay attempt then only
        // toasts, and no order is placed.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.alipayCl, R.id.wechatCl).map { Ui.find<View>(vip, it).visibility })
        Ui.click(vip, R.id.btn_open)
        Ui.awaitToast("请先选择支付方式")
        vip.dismiss()
        bag.bD.btnBuyVoice.performClick()
        val card = Ui.popup(bag)
        Ui.wait { Ui.find<RecyclerView>(card, R.id.rv_product).adapter!!.itemCount == 3 }
        Ui.click(card, R.id.pay_btn)
        Ui.awaitToast("暂不支持当前支付方式")
        val wallet = Ui.launch(WalletActivity::class.java, 0)
        val recharge = wallet.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        Ui.wait { recharge.bD.rvRecharge.adapter!!.itemCount == 4 }
        recharge.bD.tvRecharge.performClick()
        val ways = Ui.popup(wallet)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.alipayCl, R.id.wechatCl).map { Ui.find<View>(ways, it).visibility })
        Ui.click(ways, R.id.btn_recharge)
        Ui.awaitToast("请先选择支付方式")
        assertTrue(Ui.orders(server, "20001").isEmpty())

        // WeChat alone is offered and chosen; with no WeChat app here nothing gets paid.
        Ui.paySwitches(server, alipay = false, wechat = true)
        (ways as BasePopupView).dismiss()
        recharge.bD.tvRecharge.performClick()
        val wechat = Ui.popup(wallet)
        assertEquals(View.VISIBLE, Ui.find<View>(wechat, R.id.wechatCl).visibility)
        assertTrue(Ui.find<CheckBox>(wechat, R.id.wechatCheck).isChecked)
        Ui.click(wechat, R.id.btn_recharge)
        Ui.wait { Ui.orders(server, "20001").isNotEmpty() }
        assertEquals(listOf("r1", "WECHAT", "UNPAID"), order(server, "20001"))
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // A cancel response closes the entry screen without posting pay_success.
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(entry.isFinishing)
        Ui.pass()
        assertTrue(events.got.isEmpty())
    }

    @Test
    fun realPersonProductPaysThroughTheChosenWay() {
        val server = TestSupport.server()
        TestSupport.login("30002")
        Ui.paySwitches(server, alipay = true, wechat = true)
        // The popup is fed the discover account data fetched from the server.
        val home = Ui.request<HomeAccountBean>(DiscoverAccountApi(true))
        val host = Ui.launch(CardBagActivity::class.java)
        val popup = show(HomeRealPersonPopup(host, home, null), host)
        assertEquals(listOf("真人认证", "￥9.9", "原价￥19.9"), listOf(R.id.tv_real, R.id.tv_amount, R.id.tv_original_amount).map { Ui.text(popup, it) })
        Ui.click(popup, R.id.tv_pay_why)
        assertEquals(ExplainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // The first button opens the way popup, whose own recharge button pays. With no answer
        // queued, the payment fails and the product popup stays open.
        Ui.click(popup, R.id.btn_recharge)
        Ui.click(Ui.popup(host), R.id.btn_recharge)
        Ui.awaitToast("支付失败")
        assertEquals(listOf("rp1", "ALIPAY", "UNPAID"), order(server, "30002"))
        assertTrue(popup.isShow)

        PayTask.answerNext("9000")
        Ui.pass()
        Ui.click(popup, R.id.btn_recharge)
        Ui.click(Ui.popup(host), R.id.btn_recharge)
        Ui.wait { !popup.isShow }
        assertEquals(listOf("pay_success"), events.got)
        // Success closes the popup and posts pay_success, yet livePerson is not set on the server.
        assertFalse(server.account("30002")["livePerson"].asBoolean)
    }

    @Test
    fun realPersonProductWithoutOriginalPriceShowsItsPriceAsOriginal() {
        val server = TestSupport.server()
        TestSupport.login("30002")
        // Removing originalAmount from the server's stored product makes the popup show the
        // current price as the original price too.
        Ui.field<JsonObject>(server, "db").getAsJsonObject("realPersonProduct").remove("originalAmount")
        val home = Ui.request<HomeAccountBean>(DiscoverAccountApi(true))
        val host = Ui.launch(CardBagActivity::class.java)
        val popup = show(HomeRealPersonPopup(host, home, null), host)
        assertEquals(listOf("￥9.9", "原价￥9.9"), listOf(R.id.tv_amount, R.id.tv_original_amount).map { Ui.text(popup, it) })
    }
}
