/*
 * Robolectric tests of the profile edit screen, its field editors, the photo album and the
 * interest tag popup, all against the stub server's seeded account 20001. Each test runs on a
 * freshly reset server, logs in, and opens EditInfoActivity. It drives the views with performClick
 * and hands each editor's result back by hand, since Robolectric only records started activities.
 * Saves are asynchronous, so checks on the server's stored account (me) or on screen text come
 * only after await or settle has let the answers and what they start finish.
 */
package com.mk.lang.module.edit

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.EasyConfig
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.mk.lang.TestSupport
import com.mk.lang.data.UserManager
import com.mk.lang.databinding.PopupUserTagBinding
import com.mk.lang.view.UserTagPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
class EditInfoTest {

    private lateinit var server: StubServer
    /**
     * Reads the server's record on each access, so it reflects every save made so far.
     */
    private val me get() = server.account("20001")

    @Before
    fun start() {
        server = TestSupport.server()
    }

    private fun open(): EditInfoActivity {
        TestSupport.login("20001")
        val a = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        // Both the account fields and the token that uploads use load asynchronously; tests need
        // both before acting.
        TestSupport.await { a.bd.tvNickname.text.isNotEmpty() && a.token.isNotEmpty() }
        return a
    }

    /** Waits until no request is under way and every answer, and what it started, has been handled. */
    private fun settle() = TestSupport.await {
        shadowOf(Looper.getMainLooper()).idle()
        EasyConfig.getInstance().client.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
    }

    /** Taps the row, works the editor it starts with [fill], and hands the editor's result back. */
    private fun <T : Activity> edit(info: EditInfoActivity, row: View, cls: Class<T>, fill: (T) -> Unit) {
        // The tap only records the editor's intent; nothing runs until it is built below.
        row.performClick()
        val req = shadowOf(info).nextStartedActivityForResult
        assertEquals(cls.name, req.intent.component!!.className)
        val editor = Robolectric.buildActivity(cls, req.intent).setup().get()
        fill(editor)
        // fill must end with the editor finishing itself; its result code and intent are then
        // delivered to info as if returning from it.
        assertTrue(editor.isFinishing)
        shadowOf(info).receiveResult(req.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    private fun pickDate(e: EditBirthDayActivity, date: LocalDate) {
        e.getBD().tvBirthday.performClick()
        val d = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so February (monthValue 2) is passed as 1.
        d.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the date listener's posted updates reach the editor's views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pickRow(e: EditRelationshipActivity, position: Int) {
        // The choices load from the server, so the row may not exist yet.
        TestSupport.await { e.getBD().rvList.adapter!!.itemCount > position }
        row(e.getBD().rvList, position).performClick()
        e.getBD().btnSave.performClick()
    }

    private fun row(rv: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, and the !!
        // then fails the test.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; the
     * album's popup menu items are found this way.
     */
    private fun clickText(a: Activity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(a.window.decorView)!!.performClick()
    }

    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        // ToastUtils shows its text in a view of its own.
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * The bytes include the file name, so each image's content differs and an upload can be
     * matched to its file by comparing bytes.
     */
    private fun image(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name)
        .apply { writeBytes(byteArrayOf(-119, 80, 78, 71) + name.toByteArray()) }

    @Test
    fun editorsSaveEachFieldAndTheScreenShowsIt() {
        val info = open()
        val bd = info.bd
        edit(info, bd.tvNickname, EditNickNameActivity::class.java) {
            it.getBD().etNickname.setText("新名字"); it.getBD().btnSave.performClick()
        }
        edit(info, bd.tvBirthday, EditBirthDayActivity::class.java) {
            pickDate(it, LocalDate.of(1999, 2, 2)); it.getBD().btnSave.performClick()
        }
        edit(info, bd.tvHeightWeight, EditHeightWeightActivity::class.java) {
            it.getBD().etHeight.setText("175"); it.getBD().etWeight.setText("68"); it.getBD().btnSave.performClick()
        }
        edit(info, bd.tvWork, EditThreeActivity::class.java) {
            it.bd.etBust.setText("90"); it.bd.etWaist.setText("62"); it.bd.etHips.setText("92"); it.bd.btnSave.performClick()
        }
        edit(info, bd.tvIntroduction, EditIntroductionActivity::class.java) {
            it.getBD().etIntroduction.setText("爱跑步"); it.getBD().btnSave.performClick()
        }
        // The same editor serves both rows; the chosen positions are stored as the codes checked
        // below and shown as their labels.
        edit(info, bd.tvXiangchu, EditRelationshipActivity::class.java) { pickRow(it, 1) }
        edit(info, bd.tvRelationship, EditRelationshipActivity::class.java) { pickRow(it, 2) }
        // Saves from all the editors above must be answered before screen or server is read.
        settle()
        assertEquals("新名字", bd.tvNickname.text.toString())
        assertEquals("1999-02-02", bd.tvBirthday.text.toString())
        // Age is whole years between birthday and today, as in Period.years.
        assertEquals("${Period.between(LocalDate.of(1999, 2, 2), LocalDate.now()).years}岁", bd.tvAge.text.toString())
        assertEquals("175cm/68kg", bd.tvHeightWeight.text.toString())
        assertEquals("爱跑步", bd.tvIntroduction.text.toString())
        assertEquals("谈恋爱", bd.tvXiangchu.text.toString())
        assertEquals("已婚", bd.tvRelationship.text.toString())
        val stored = listOf("nickname", "birthDate", "height", "weight", "bust", "waist", "hips", "gettingAlong", "emotionalState")
            .map { me.get(it).asString }
        assertEquals(listOf("新名字", "1999-02-02", "175", "68", "90", "62", "92", "GETTING_ALONG_02", "MARRIED"), stored)
        // A fresh screen loads them back through MyAccountInfoApi.
        val again = open()
        assertEquals("新名字", again.bd.tvNickname.text.toString())
        assertEquals("谈恋爱", again.bd.tvXiangchu.text.toString())
        // Loading also refreshes the stored login info, with bust as a number.
        assertEquals(90, UserManager.getLoginInfo().bust)
    }

    @Test
    fun birthdayGivesAgeInWholeYears() {
        TestSupport.login("20001")
        val e = Robolectric.buildActivity(EditBirthDayActivity::class.java).setup().get()
        val today = LocalDate.now()
        pickDate(e, today.minusYears(30))
        assertEquals("30岁", e.getBD().tvAge.text.toString())
        // One day short of the thirtieth birthday, so the age is 29.
        pickDate(e, today.minusYears(30).plusDays(1))
        assertEquals("29岁", e.getBD().tvAge.text.toString())
    }

    @Test
    fun emptyNicknameAndEmptyChoiceAreRefused() {
        val info = open()
        // Saving an empty nickname still closes the editor, but neither the screen nor the server
        // changes from the seeded name.
        edit(info, info.bd.tvNickname, EditNickNameActivity::class.java) { it.getBD().btnSave.performClick() }
        settle()
        assertEquals("阿明", info.bd.tvNickname.text.toString())
        assertEquals("阿明", me.get("nickname").asString)
        // Logged out, the choices fail to load: the screen stays up, and save keeps it open with nothing chosen.
        UserManager.loginOut()
        val e = Robolectric.buildActivity(EditRelationshipActivity::class.java).setup().get()
        settle()
        // The failed load leaves the list empty, so there is no row to pick.
        assertEquals(0, e.getBD().rvList.adapter!!.itemCount)
        e.getBD().btnSave.performClick()
        assertFalse(e.isFinishing)
    }

    @Test
    fun albumUploadsPickedImagesThenSetsAvatarAndDeletes() {
        // With the permissions granted, the picker opens without asking.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = open()
        val rv = info.bd.rvImg
        // The picker ignores a tap within 600 ms of the device's boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (rv.adapter as BaseQuickAdapter<*, *>).footerLayout!!.getChildAt(0).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(info).nextStartedActivity.component!!.className)
        val files = listOf(image("a.png"), image("b.png"))
        // Calls the picker's result listener directly, as if these two files had been chosen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(files.map { f -> LocalMedia().apply { path = f.absolutePath } }))
        // Two seeded images plus the two uploaded.
        TestSupport.await { info.bd.tvImgDisplay.text.toString() == "形象展示(4/9)" }
        val keys = me.getAsJsonArray("albumKeys").map { it.asString }
        // The new keys follow the two seeded ones; they are compared as sets, so upload order does
        // not matter.
        assertEquals(files.map { it.readBytes().toList() }.toSet(), keys.drop(2).map { server.upload(it)!!.toList() }.toSet())

        // Row 2 is the first uploaded image; making it the avatar moves its key to the front of
        // albumKeys.
        row(rv, 2).performClick()
        clickText(info, "设置为头像")
        TestSupport.await { me.get("avatarKey").asString == keys[2] }
        settle()
        assertEquals(keys[2], me.getAsJsonArray("albumKeys")[0].asString)

        // After that move, row 1 is expected to hold the image first in albumKeys before, keys[0].
        row(rv, 1).performClick()
        clickText(info, "删除")
        TestSupport.await { info.bd.tvImgDisplay.text.toString() == "形象展示(3/9)" }
        assertFalse(me.getAsJsonArray("albumKeys").map { it.asString }.contains(keys[0]))
    }

    @Test
    fun failedUploadIsToldAndNotSentAgainAndDeletingWithAPathPendingWorks() {
        val info = open()
        val token = info.token
        // As the picker's callback does: the picked path joins the pending list, which is uploaded.
        fun pick(file: File) = info.list.add(file.absolutePath).also { info.updateFile(info.list) }
        info.token = "expired"
        pick(image("a.png"))
        // With the bad token the upload fails, and the server's message is shown as a toast.
        TestSupport.await { toast() == "invalid token" }
        info.token = token
        pick(image("b.png"))
        // Two seeded plus b makes 3, so the failed a was not sent again with b.
        TestSupport.await { info.bd.tvImgDisplay.text.toString() == "形象展示(3/9)" }
        settle()
        val keys = me.getAsJsonArray("albumKeys").map { it.asString }
        assertEquals(3, keys.size)
        assertEquals(image("b.png").readBytes().toList(), server.upload(keys[2])!!.toList())

        // A path still waiting for its upload has no bearing on which album image is deleted.
        info.list.add(image("c.png").absolutePath)
        row(info.bd.rvImg, 2).performClick()
        clickText(info, "删除")
        TestSupport.await { info.bd.tvImgDisplay.text.toString() == "形象展示(2/9)" }
        assertFalse(me.getAsJsonArray("albumKeys").map { it.asString }.contains(keys[2]))
    }

    @Test
    fun albumHoldsNineAndKeepsItsFirstImage() {
        // Seven on top of the two seeded images fills the album to nine.
        repeat(7) { me.getAsJsonArray("albumKeys").add("album/20001-x$it.png") }
        val info = open()
        TestSupport.await { info.bd.tvImgDisplay.text.toString() == "形象展示(9/9)" }
        row(info.bd.rvImg, 0).performClick()
        clickText(info, "删除")
        // Row 0 holds the avatar, which is refused.
        assertEquals("头像不能删除", toast())
        (info.bd.rvImg.adapter as BaseQuickAdapter<*, *>).footerLayout!!.getChildAt(0).performClick()
        assertEquals("最多展示9张图", toast())
        // At nine, the add button shows a toast and starts no picker.
        assertNull(shadowOf(info).nextStartedActivity)
        settle()
        // Neither refused action reached the server.
        assertEquals(9, me.getAsJsonArray("albumKeys").size())
    }

    private fun tagPopup(): PopupUserTagBinding {
        TestSupport.login("20001")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = XPopup.Builder(host).asCustom(UserTagPopup(host)).show()
        val bd = DataBindingUtil.getBinding<PopupUserTagBinding>(popup.popupImplView)!!
        // The tag views load asynchronously; 16 choices are expected.
        TestSupport.await { bd.layoutTag.childCount == 16 }
        return bd
    }

    @Test
    fun interestTagsAreChosenAndSaved() {
        val bd = tagPopup()
        bd.btnConfirm.performClick()
        // Confirming with none chosen is refused with this toast.
        assertEquals("请至少选择三个标签", toast())
        bd.layoutTag.getChildAt(1).performClick()
        bd.layoutTag.getChildAt(4).performClick()
        // The counter counts only chosen tags, against a limit of 15.
        assertEquals("2/15", bd.tvTagNum.text.toString())
        bd.btnConfirm.performClick()
        TestSupport.await { toast() == "设置成功" }
        // The fifth and second tag views are stored under these codes.
        assertEquals(listOf("MUSIC", "MOVIE"), me.getAsJsonArray("tags").map { it.asString })
    }

    @Test
    fun interestTagsStopAtFifteen() {
        val bd = tagPopup()
        for (n in 0 until 16) bd.layoutTag.getChildAt(n).performClick()
        assertEquals("15/15", bd.tvTagNum.text.toString())
        // The sixteenth tap is refused, leaving that tag unselected while the counter stays at 15.
        assertFalse(bd.layoutTag.getChildAt(15).isSelected)
        bd.btnConfirm.performClick()
        TestSupport.await { toast() == "设置成功" }
        assertEquals(15, me.getAsJsonArray("tags").size())
    }
}
