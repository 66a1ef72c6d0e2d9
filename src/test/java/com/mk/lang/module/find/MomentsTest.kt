/*
 * Drives the Find tab's moment screens under Robolectric against a stub server: each test logs in
 * a seeded account, builds the fragment or activity, clicks views, then waits until adapter data,
 * views or server records reach the expected state. The helpers share one rhythm: an action runs,
 * then wait advances the main looper in 100 ms steps before each check of a condition, while
 * settle runs looper time and real sleeps for a fixed stretch where success means nothing changes.
 * Server state is read back through stored and strings, and screens that were opened are checked
 * through the intents the application recorded.
 */
package com.mk.lang.module.find

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.huawei.hms.location.HWLocation
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.hjq.permissions.Permission
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.data.bean.HomeAccountBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ItemPersonalDynamicBinding
import com.mk.lang.http.api.CreateMomentApi
import com.mk.lang.module.me.AccountListActivity
import com.mk.lang.module.personal.PersonalActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.rong.imkit.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MomentsTest {
    /**
     * Set again in setUp for each test; tests read its lists and accounts and make it refuse
     * request paths.
     */
    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so it always returns the application Robolectric made
     * for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestSupport.server()
        // Chat buttons route through RouteUtils, so a conversation activity class is registered
        // for them to start; the tests read only the TARGET_ID extra of the intent that results.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, Activity::class.java)
        // Granted up front so the permission checks in the location and picture flows pass.
        shadowOf(app).grantPermissions(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION,
            Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Each check first advances the main looper by 100 ms, so posted UI work and delayed callbacks
     * run before the condition is tested.
     */
    private fun wait(done: () -> Boolean) = TestSupport.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Lets answers that change nothing visible arrive. */
    private fun settle() = repeat(20) {
        // Twenty rounds of 100 ms looper time plus 50 ms real sleep, about a second of real time,
        // let responses that come back on other threads post to the main thread; used where the
        // assertion is that nothing changed, so there is no condition to wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Adds a new FindFragment to a bare FragmentActivity with commitNow, so its views and child
     * pages exist when this returns; each call makes a new host, and the publish test calls it
     * twice to see a freshly loaded list.
     */
    private fun findHost(): FindFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val find = FindFragment.getInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, find).commitNow()
        return find
    }

    /**
     * Looks up the first resumed child fragment of the type, then moves the pager to index; since
     * the move comes after the lookup, the first call can return null and the page is found on a
     * later check inside wait.
     */
    private fun <T> page(find: FindFragment, type: Class<T>, index: Int) = find.childFragmentManager.fragments
        .filter { type.isInstance(it) && it.isResumed }.map(type::cast).firstOrNull().also { find.bd.pager.currentItem = index }

    /**
     * setClass changes the given intent itself, so an intent popped from nextStarted can be
     * replayed into the real activity with its extras kept.
     */
    private fun <A : Activity> start(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /**
     * Waits until the RecyclerView has laid out a holder at position; id 0 returns the whole row,
     * any other id goes through requireViewById, which throws if the row has no such child.
     */
    private fun row(rv: RecyclerView, position: Int, id: Int = 0): View {
        wait { rv.findViewHolderForAdapterPosition(position) != null }
        val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) item else item.requireViewById(id)
    }

    /**
     * Pops the oldest activity start recorded on the application; each call consumes one record,
     * so a check must follow the click that caused it.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Depth-first search, children in index order, for the first TextView whose text equals the
     * argument exactly; null when none matches.
     */
    private fun textView(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Posts a moment through the app's own HTTP client as the account currently logged in and
     * returns only after the success callback; a failure callback fails the test with
     * AssertionError.
     */
    private fun publish(content: String) {
        var done = false
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(CreateMomentApi().apply { setContent(content) })
            .request(object : OnHttpListener<HttpData<Any?>> {
                override fun onSucceed(result: HttpData<Any?>?) { done = true }
                override fun onFail(e: Exception?) = throw AssertionError(e)
            })
        wait { done }
    }

    /**
     * Records of a server list whose key field reads as value; a record without that field never
     * matches.
     */
    private fun stored(list: String, key: String, value: String) = server.list(list).filter { it.get(key)?.asString == value }

    /**
     * The account's string array field, or an empty list when the field is absent; the !! fails
     * the test for an unknown account id.
     */
    private fun strings(id: String, key: String) = server.account(id)!!.getAsJsonArray(key)?.map { it.asString } ?: emptyList()

    @Test
    fun squareListPagesToTheEndAndOpensDetailAndPersonalPage() {
        // The thirty moments published here are expected to fill the first page; one load-more
        // then brings the total to 35 and a further one adds nothing, which marks the end.
        TestSupport.login("30003")
        repeat(30) { publish("第${it}条") }
        // The list is then viewed by another account, so the publisher shows as someone else's
        // avatar.
        TestSupport.login("20001")
        val find = findHost()
        var square: FindSquareFragment? = null
        wait { page(find, FindSquareFragment::class.java, 0).also { square = it }?.dynamicAdapter?.data?.size == 30 }
        val adapter = square!!.dynamicAdapter
        assertTrue(adapter.data.all { it.content.startsWith("第") })
        // Load more starts only once the refresh has finished animating back, which a quick answer can outrun.
        wait { square!!.bd.refresh.state == RefreshState.None }
        // A failed load-more is told, and the next one asks for the same page again.
        server.refuse("/moments/queryMoment", "网络异常")
        // This load-more runs while the query path is refused.
        square!!.bd.refresh.autoLoadMore()
        wait { ShadowToast.showedToast("网络异常") }
        // Called with null before the retry, which the test expects to succeed.
        server.refuse("/moments/queryMoment", null)
        wait { square!!.bd.refresh.state == RefreshState.None }
        square!!.bd.refresh.autoLoadMore()
        // Had the failed attempt moved on to the next page, this retry would skip a page and the
        // count or id checks below would not hold.
        wait { adapter.data.size == 35 }
        settle()
        // A load-more past the end must leave the list unchanged, so settle is used instead of a
        // condition.
        square!!.bd.refresh.autoLoadMore()
        settle()
        assertEquals(35, adapter.data.size)
        // Thirty-five distinct ids show that the retried page was not appended twice.
        assertEquals(35, adapter.data.map { it.momentId }.toSet().size)
        assertEquals("新人报到，多多关照", adapter.data[34].content)

        row(square!!.bd.rvList, 0).performClick()
        assertEquals(adapter.data[0].momentId, nextStarted().getStringExtra("momentId"))
        // The avatar opens the author's personal page, with the publisher's account id from the
        // first login.
        row(square!!.bd.rvList, 0, R.id.iv_avatar).performClick()
        nextStarted().let {
            assertEquals(PersonalActivity::class.java.name, it.component!!.className)
            assertEquals("30003", it.getStringExtra("accountId"))
        }
    }

    @Test
    fun followAndNearbyListsUploadLocationAndOpenChat() {
        TestSupport.login("20002")
        val find = findHost()
        var follow: FindListFragment? = null
        // Index 1 of the pager is the follow list; the logged-in account follows the author of m1,
        // whose chat button is checked next.
        wait { page(find, FindListFragment::class.java, 1).also { follow = it }?.dynamicAdapter?.data?.isNotEmpty() == true }
        assertEquals(listOf("m1"), follow!!.dynamicAdapter.data.map { it.momentId })
        row(follow!!.bd.rvList, 0, R.id.tv_chat).performClick()
        assertEquals("30001", nextStarted().getStringExtra(RouteUtils.TARGET_ID))

        var nearby: FindListFragment? = null
        // The nearby page is index 2 and the same class as the follow page, so the follow instance
        // is rejected by identity before it can be taken.
        wait { page(find, FindListFragment::class.java, 2)?.takeIf { it !== follow }.also { nearby = it }?.dynamicAdapter?.data?.isNotEmpty() == true }
        val fix = HWLocation().apply { latitude = 23.13; longitude = 113.26; city = "广州市"; county = "天河区" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Reads the page's private locationChange callback by reflection and calls it with one fix
        // directly, since no location service gives fixes here.
        val callback = FindListFragment::class.java.getDeclaredField("locationChange").apply { isAccessible = true }.get(nearby) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(fix)))
        // The fix is expected to be written to the viewer's account, city first, then the list
        // reloads with m4 at its head.
        wait { server.account("20002")!!.get("city")?.asString == "广州市" }
        wait { nearby!!.dynamicAdapter.data.firstOrNull()?.momentId == "m4" }
        // The stored latitude must match the fix to within 1e-9.
        assertEquals(23.13, server.account("20002")!!.get("latitude").asDouble, 1e-9)
    }

    @Test
    fun publishMomentFromCameraButtonUploadsPictureAndListsIt() {
        TestSupport.login("30002")
        val find = findHost()
        // The camera button only starts the edit screen; the recorded intent is replayed through
        // start so the real activity runs.
        find.bd.btnCamera.performClick()
        val edit = start(EditDynamicActivity::class.java, nextStarted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Row 0 of the image list opens the picture selector, whose class is checked from the
        // recorded intent.
        row(edit.bd.rvImg, 0).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted().component!!.className)
        val picture = File.createTempFile("moment", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val media = LocalMedia.create().apply { path = picture.path; realPath = picture.path }
        // The selector's registered result listener is called directly with one picked file, as if
        // the selector had returned it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // One pick is expected to make the image list two rows long.
        assertEquals(2, edit.bd.rvImg.adapter!!.itemCount)
        edit.bd.etContent.setText("周末去爬山")
        edit.bd.tvPublish.performClick()
        wait { edit.isFinishing }
        // single fails unless exactly one moment with this text was stored, under the logged-in
        // account.
        val moment = stored("moments", "content", "周末去爬山").single()
        assertEquals("30002", moment.get("accountId").asString)
        // The picture is stored as one upload key under the moment-image/ prefix, and the uploaded
        // bytes must equal the file's four bytes.
        val key = moment.getAsJsonArray("imageKeys").single().asString
        assertTrue(key.startsWith("moment-image/"))
        assertTrue(server.upload(key)!!.contentEquals(byteArrayOf(1, 2, 3, 4)))

        // A second host queries the list again, so the new moment is seen as the server returns
        // it, with one image URL.
        val list = findHost()
        var square: FindSquareFragment? = null
        wait { page(list, FindSquareFragment::class.java, 0).also { square = it }?.dynamicAdapter?.data?.isNotEmpty() == true }
        assertEquals("周末去爬山", square!!.dynamicAdapter.data[0].content)
        assertEquals(1, square!!.dynamicAdapter.data[0].imageUrls.size)
    }

    /**
     * Waits for both the moment and its comments; the tests below rely on the seeded comment being
     * in row 0.
     */
    private fun detail(momentId: String): DynamicDetailActivity {
        val detail = start(DynamicDetailActivity::class.java, Intent().putExtra("momentId", momentId))
        wait { detail.detailsBean != null && detail.commentAdapter.data.isNotEmpty() }
        return detail
    }

    /**
     * Submits through the IME send action on the input, the path the detail screen takes for both
     * comments and replies.
     */
    private fun send(detail: DynamicDetailActivity, text: String) {
        detail.bd.etContent.setText(text)
        detail.bd.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun momentDetailLikesCommentsRepliesAndLikesAComment() {
        TestSupport.login("30001")
        val detail = detail("m3")
        assertEquals("周末球场见", detail.bd.tvContent.text.toString())
        // Liking is checked twice: the count on screen reaches 1 and the viewer's id is in the
        // moment's likes on the server.
        detail.bd.tvLike.performClick()
        wait { detail.bd.tvLike.text.toString() == "1" }
        assertTrue(stored("moments", "momentId", "m3").single().getAsJsonArray("likes").any { it.asString == "30001" })

        send(detail, "一起去")
        // The new comment joins the seeded one, the reply count reads 2 and the input is cleared.
        wait { detail.commentAdapter.data.size == 2 }
        assertEquals("2", detail.bd.tvReply.text.toString())
        assertEquals("", detail.bd.etContent.text.toString())

        // Reply on row 0 targets that comment, shown in the input's hint with its author's
        // nickname.
        row(detail.bd.rvComment, 0, R.id.tv_reply).performClick()
        assertEquals("回复 小雅", detail.bd.etContent.hint.toString())
        send(detail, "几点？")
        wait { detail.commentAdapter.data.size == 3 }
        val reply = stored("comments", "content", "几点？").single()
        assertEquals("m3", reply.get("momentId").asString)
        // The stored reply points at the seeded comment c3 as its root, and the screen resets
        // replyCommentMomentId to an empty string so the next send is a plain comment.
        assertEquals("c3", reply.get("rootCommentMomentId").asString)
        assertEquals("", detail.replyCommentMomentId)

        // The comment's like is checked in the adapter's bean and in the comment's likes on the
        // server.
        row(detail.bd.rvComment, 0, R.id.tv_like).performClick()
        wait { detail.commentAdapter.data[0].likeNumber == 1 }
        assertTrue(stored("comments", "commentMomentId", "c3").single().getAsJsonArray("likes").any { it.asString == "30001" })

        detail.bd.tvChat.performClick()
        assertEquals("20002", nextStarted().getStringExtra(RouteUtils.TARGET_ID))
    }

    @Test
    fun millisecondOnlineTimesLoadAndLikeWaitsForTheDetail() {
        // The author's last online time is set as a millisecond timestamp; the detail and personal
        // page must still load and show their text.
        server.account("20002")!!.addProperty("lastOnlineTimestamp", 1661393784422L)
        TestSupport.login("30001")
        assertEquals("周末球场见", detail("m3").bd.tvContent.text.toString())
        val page = start(PersonalActivity::class.java, Intent().putExtra("accountId", "20002"))
        wait { page.bd.tvNickname.text.toString() == "大伟" }

        // With the detail query refused, the like tap below still reaches the server while
        // detailsBean stays null.
        server.refuse("/moments/queryMomentById", "网络异常")
        val failed = start(DynamicDetailActivity::class.java, Intent().putExtra("momentId", "m3"))
        failed.bd.tvLike.performClick()
        wait { stored("moments", "momentId", "m3").single().getAsJsonArray("likes")?.any { it.asString == "30001" } == true }
        settle()
        assertEquals(null, failed.detailsBean)
    }

    @Test
    fun commentPreCheckRefusesANonMember() {
        // The comment pre-check refuses this account on m1: the comment list stays at two, nothing
        // is stored and the typed text stays in the input.
        TestSupport.login("20001")
        val detail = detail("m1")
        send(detail, "你好")
        settle()
        assertEquals(2, detail.commentAdapter.data.size)
        assertTrue(stored("comments", "content", "你好").isEmpty())
        assertEquals("你好", detail.bd.etContent.text.toString())
    }

    /**
     * Returns the latest dialog, which is expected to be the menu that the tap just opened.
     */
    private fun moreMenu(detail: DynamicDetailActivity): android.app.Dialog {
        detail.bd.ivMore.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun moreMenuDeletesOnlyMyOwnMoment() {
        TestSupport.login("20001")
        // On someone else's moment the menu hides delete and offers report.
        val other = moreMenu(detail("m1"))
        assertEquals(View.GONE, other.requireViewById<View>(R.id.tv_delete_dy).visibility)
        assertEquals(View.VISIBLE, other.requireViewById<View>(R.id.tv_report).visibility)

        // m5 belongs to the logged-in account: chat is hidden, and its menu shows delete and hides
        // blacklist.
        val mine = start(DynamicDetailActivity::class.java, Intent().putExtra("momentId", "m5"))
        wait { mine.detailsBean != null }
        assertEquals(View.GONE, mine.bd.tvChat.visibility)
        val menu = moreMenu(mine)
        assertEquals(View.VISIBLE, menu.requireViewById<View>(R.id.tv_delete_dy).visibility)
        assertEquals(View.GONE, menu.requireViewById<View>(R.id.tv_blacklist).visibility)
        // Deleting closes the screen and removes the moment from the server.
        menu.requireViewById<View>(R.id.tv_delete_dy).performClick()
        wait { mine.isFinishing }
        assertTrue(stored("moments", "momentId", "m5").isEmpty())
    }

    @Test
    fun moreMenuUnfollowsSoFollowTogglesBackThenReportsAndBlacklists() {
        TestSupport.login("20002")
        val detail = detail("m1")
        val menu = moreMenu(detail)
        assertEquals(View.VISIBLE, menu.requireViewById<View>(R.id.tv_unfollow).visibility)
        // Unfollowing from the menu removes the author from the viewer's follows; the personal
        // page then offers follow again and following puts the id back.
        menu.requireViewById<View>(R.id.tv_unfollow).performClick()
        wait { "30001" !in strings("20002", "follows") }
        val page = start(PersonalActivity::class.java, Intent().putExtra("accountId", "30001"))
        wait { page.bd.tvNickname.text.isNotEmpty() }
        assertEquals(View.VISIBLE, page.bd.tvFollow.visibility)
        page.bd.tvFollow.performClick()
        wait { "30001" in strings("20002", "follows") }

        // The report reasons are searched in the detail screen's window, and the stored report
        // names the author and the chosen violation code.
        menu.requireViewById<View>(R.id.tv_report).performClick()
        textView(detail.window.decorView, "色情低俗")!!.performClick()
        wait { server.list("reports").isNotEmpty() }
        server.list("reports").single().let {
            assertEquals("30001", it.get("targetAccountId").asString)
            assertEquals("VIOLATION_01", it.get("violation").asString)
        }

        // The same menu instance is tapped again after the report, and the author must end up in
        // the viewer's blacklist.
        menu.requireViewById<View>(R.id.tv_blacklist).performClick()
        wait { "30001" in strings("20002", "blacklist") }
    }

    @Test
    fun personalPageFollowsLikesTheAccountAndAMoment() {
        TestSupport.login("20001")
        val page = start(PersonalActivity::class.java, Intent().putExtra("accountId", "30001"))
        wait { page.bd.tvNickname.text.toString() == "小雅" && page.dynamicAdapter!!.data.isNotEmpty() }
        assertEquals(View.GONE, page.bd.personalVip.visibility)
        // Following reveals btnChat1 and the popularity count reads 2 afterwards.
        page.bd.tvFollow.performClick()
        wait { page.bd.btnChat1.visibility == View.VISIBLE }
        assertEquals("人气：2", page.bd.tvHotNum.text.toString())
        assertTrue("30001" in strings("20001", "follows"))
        page.bd.btnChat1.performClick()
        assertEquals("30001", nextStarted().getStringExtra(RouteUtils.TARGET_ID))

        // A second tap on tvGood undoes the first: the count goes 1 then 0 and the id leaves the
        // account's likes.
        page.bd.tvGood.performClick()
        wait { page.bd.tvGoodNum.text.toString() == "点赞：1" }
        page.bd.tvGood.performClick()
        wait { page.bd.tvGoodNum.text.toString() == "点赞：0" }
        assertFalse("30001" in strings("20001", "likes"))

        val moment = page.dynamicAdapter!!.data[0]
        val before = moment.likeNumber
        row(page.bd.rvContent, 0, R.id.tv_like).performClick()
        // The test waits on the same bean object it read before the tap, so the like is expected
        // to update the bean in place, raising likeNumber by one.
        wait { moment.isLike }
        assertEquals(before + 1, moment.likeNumber)
        assertTrue(stored("moments", "momentId", moment.momentId).single().getAsJsonArray("likes").any { it.asString == "20001" })
    }

    @Test
    fun ownPersonalPageOffersNoFollowOrChatAndAPostWithoutPicturesHidesTheirFrame() {
        TestSupport.login("30001")
        // Adds a moment without pictures, so the account's own page lists two moments, one of them
        // with pictures.
        publish("无图")
        val page = start(PersonalActivity::class.java, Intent().putExtra("accountId", "30001"))
        val adapter = page.dynamicAdapter!!
        wait { page.bd.tvNickname.text.toString() == "小雅" && adapter.data.size == 2 }
        assertEquals(View.GONE, page.bd.tvFollow.visibility)
        assertEquals(View.GONE, page.bd.btnChat.visibility)

        // The row that showed pictures is reused for the post without any.
        val pictures = adapter.data.indexOfFirst { it.imageUrls.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val holder = row(page.bd.rvContent, pictures).let { page.bd.rvContent.getChildViewHolder(it) }
            as BaseDataBindingHolder<ItemPersonalDynamicBinding>
        assertEquals(View.VISIBLE, holder.dataBinding!!.flImg.visibility)
        // With two rows, 1 - pictures is the other row: 0 gives 1 and 1 gives 0; binding the post
        // without pictures into the holder that showed pictures must hide flImg again.
        adapter.onBindViewHolder(holder, 1 - pictures)
        assertEquals(View.GONE, holder.dataBinding!!.flImg.visibility)
    }

    @Test
    fun accountListsShowFollowsFansAndVisitors() {
        TestSupport.login("20001")
        // The visit records this account as a visitor of 30001, whose lists are read after the
        // login switch.
        val visit = start(PersonalActivity::class.java, Intent().putExtra("accountId", "30001"))
        wait { visit.bd.tvNickname.text.toString() == "小雅" }

        TestSupport.login("30001")
        // Opens the list of the given type and lets it load; on the fans list, row 0 must open
        // that fan's personal page.
        fun names(type: Int): List<String> {
            val list = start(AccountListActivity::class.java, Intent().putExtra("type", type))
            val adapter = list.bd.rvContent.adapter as BaseQuickAdapter<*, *>
            settle()
            if (type == AccountListActivity.FANS) {
                row(list.bd.rvContent, 0).performClick()
                assertEquals("20002", nextStarted().getStringExtra("accountId"))
            }
            return adapter.data.map { (it as HomeAccountBean.PageBean.ContentBean).nickname }
        }
        // The three lists are expected to read: no follows, one fan and one visitor.
        assertEquals(listOf<String>(), names(AccountListActivity.FOLLOW))
        assertEquals(listOf("大伟"), names(AccountListActivity.FANS))
        assertEquals(listOf("阿明"), names(AccountListActivity.VISITOR))
    }
}
