/*
 * Walks the sign-up steps after a first login: the basic profile, the emotional state,
 * getting-along and relationship choices, the like tags, and a one-screen variant. Several tests
 * open one step with the extras the step before would pass, make choices, tap Next and read the
 * intent it started to see each choice and the carried nickname travel on. The two submitting
 * tests read the account stored on the stub server and the local login flag instead, and refusals
 * are checked by the latest toast plus no started activity.
 */
package com.mk.lang.module.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.mk.lang.R
import com.mk.lang.TestSupport
import com.mk.lang.data.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val main = "com.mk.lang.module.main.MainActivity"

    /**
     * Every extra is passed as a String, the way the steps hand their choices on.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent()
        for ((k, v) in extras) intent.putExtra(k, v)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!

    /**
     * Waits until the list has laid out a row at position before returning its view.
     */
    private fun item(a: Activity, rvId: Int, position: Int): android.view.View {
        val rv = a.findViewById<RecyclerView>(rvId)!!
        Ui.await { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Expects exactly this toast from Next and no screen started; the reset first keeps an older
     * toast from matching.
     */
    private fun refused(a: Activity, message: String) {
        ShadowToast.reset()
        Ui.tap(a, R.id.btn_phone_next)
        assertEquals(message, Ui.toast())
        assertNull(Ui.started(a))
    }

    /** A seeded account that has just signed up, on the server and in the app. */
    private fun newcomer(id: String) = TestSupport.server().also {
        // isReg is set on the server account and on the local login alike, as just after signing
        // up.
        it.account(id)!!.addProperty("isReg", true)
        UserManager.setUserInfo(TestSupport.login(id).apply { loginBean.isReg = true })
    }

    @Test
    fun basicProfileStepPicksEachFieldAndGoesOn() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        val a = open(SelectSexActivity::class.java)
        // The screen fills the nickname itself once it loads; the pickers are used only after
        // that.
        Ui.await { text(a, R.id.et_nickname).text.isNotEmpty() }
        Ui.tap(a, R.id.tv_birthday)
        // Confirming without scrolling keeps each picker's starting value: today for the birthday,
        // and the values asserted below for hometown and occupation.
        Ui.tap(Ui.find(a.window.decorView, "确定")!!)
        Ui.tap(a, R.id.tv_home)
        Ui.tap(Ui.find(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        Ui.tap(a, R.id.tv_work)
        Ui.tap(Ui.find(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        val photo = File(a.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calls the upload directly with a file path, skipping the photo picker, then waits until
        // the uploading label is gone.
        a.getUploadToken(photo.path)
        Ui.await { Ui.find(a.window.decorView, "上传中") == null }
        Ui.tap(a, R.id.btn_phone_next)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(EmotionStateActivity::class.java.name, next.component!!.className)
        // No sex was tapped, and MALE is expected to go on.
        assertEquals("MALE", next.getStringExtra("gender"))
        assertEquals(text(a, R.id.et_nickname).text.toString(), next.getStringExtra("nickname"))
        assertEquals(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")), next.getStringExtra("birthDate"))
        assertEquals("北京市-北京市", next.getStringExtra("hometown"))
        assertEquals("研发", next.getStringExtra("occupation"))
        // The avatar key carried on must name an upload holding the photo's three bytes.
        assertTrue(server.upload(next.getStringExtra("avatarKey"))!!.contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun basicProfileChecksSexNicknameAndBirthdayButNotTheAvatar() {
        TestSupport.server()
        TestSupport.login("20001")
        val a = open(SelectSexActivity::class.java)
        Ui.await { text(a, R.id.et_nickname).text.isNotEmpty() }
        text(a, R.id.tv_home).text = "北京市-北京市"
        text(a, R.id.tv_work).text = "研发"
        // After this tap Next is expected to be refused for the nickname, although the screen had
        // filled one in.
        Ui.tap(a, R.id.iv_girl)
        refused(a, "请输入您的昵称")
        text(a, R.id.et_nickname).text = "小美"
        text(a, R.id.tv_birthday).text = ""
        refused(a, "请选择您的出生日期")
        text(a, R.id.tv_birthday).text = "2000-01-01"
        // A second tap on the same button is expected to clear the sex choice.
        Ui.tap(a, R.id.iv_girl)
        refused(a, "请选择您的性别")
        Ui.tap(a, R.id.iv_girl)
        // The nickname is typed again after the tap, since the checks above expect the tap to
        // empty it.
        text(a, R.id.et_nickname).text = "小美"
        // An upload that fails is told and leaves the key as it was.
        ShadowToast.reset()
        a.getUploadToken(File(a.cacheDir, "none.png").path)
        Ui.await { Ui.toast() != null }
        Ui.tap(a, R.id.btn_phone_next)
        val next = shadowOf(a).nextStartedActivity
        assertEquals("FEMALE", next.getStringExtra("gender"))
        // No avatar picked: the key stays empty and the server gives the default one on submit.
        assertEquals("", next.getStringExtra("avatarKey"))
    }

    /**
     * Taps row 1 of the step's list and expects its code, plus the incoming nickname, on the next
     * step's intent; which code row 1 carries comes from the stub server's list order.
     */
    private fun choiceStep(cls: Class<out Activity>, rvId: Int, key: String, value: String, nextCls: Class<*>) {
        TestSupport.server()
        TestSupport.login("20001")
        val a = open(cls, "nickname" to "阿明")
        Ui.tap(item(a, rvId, 1))
        Ui.tap(a, R.id.btn_phone_next)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(nextCls.name, next.component!!.className)
        assertEquals(value, next.getStringExtra(key))
        assertEquals("阿明", next.getStringExtra("nickname"))
    }

    @Test
    fun refusedListsAndUpdatesAreTold() {
        val server = TestSupport.server()
        TestSupport.login("20001")
        // Each refused list request must surface its message as a toast.
        server.refuse("/accounts/queryEmotionalState", "情感状态加载失败")
        open(EmotionStateActivity::class.java, "nickname" to "阿明")
        Ui.await { Ui.toast() == "情感状态加载失败" }
        server.refuse("/accounts/getAboutData", "选项加载失败")
        open(FirstSetUserInfoActivity::class.java, "gender" to "FEMALE", "nickname" to "小鹿")
        Ui.await { Ui.toast() == "选项加载失败" }
    }

    @Test
    fun emotionalStateStepCarriesTheChoiceOn() =
        choiceStep(EmotionStateActivity::class.java, R.id.state_rv, "emotionalState", "IN_LOVE", GetAlongActivity::class.java)

    @Test
    fun gettingAlongStepCarriesTheChoiceOn() =
        choiceStep(GetAlongActivity::class.java, R.id.state_rv, "gettingAlong", "GETTING_ALONG_02", RelationShipActivity::class.java)

    @Test
    fun relationshipStepSubmitsTheRegistration() {
        val server = newcomer("30002")
        val a = open(RelationShipActivity::class.java, "gender" to "FEMALE", "nickname" to "小雨", "birthDate" to "2000-02-02",
            "avatarKey" to "", "occupation" to "研发", "hometown" to "北京市-北京市", "emotionalState" to "SINGLE",
            "gettingAlong" to "GETTING_ALONG_01")
        // Only waits for the tag list to load, tapping no row; Next is still expected to store
        // FRIEND as the relationship.
        item(a, R.id.rv_tag, 0)
        Ui.tap(a, R.id.btn_phone_next)
        assertEquals(main, Ui.next(a))
        val acc = server.account("30002")!!
        // Submitting clears isReg on the server and an empty avatarKey is stored as the default
        // female avatar.
        assertFalse(acc.get("isReg").asBoolean)
        for ((k, v) in listOf("nickname" to "小雨", "relationship" to "FRIEND", "gettingAlong" to "GETTING_ALONG_01",
                "avatarKey" to "avatar/default-female.png")) assertEquals(v, acc.get(k).asString)
        // The cached account bean is cleared before the local isReg flag is read.
        UserManager.accountBean = null
        assertFalse(UserManager.getLoginInfo().loginBean.isReg)
    }

    @Test
    fun likeTagsTakeThreeToFiveAndGettingAlongOpens() {
        TestSupport.server()
        TestSupport.login("20001")
        val a = open(LikeTagActivity::class.java, "gender" to "MALE", "nickname" to "阿明", "avatarKey" to "")
        for (i in 0..1) Ui.tap(item(a, R.id.rv_tag, i))
        // Two tags are refused as too few; a third allows Next, and the tags carried on keep the
        // order of the tapped rows.
        refused(a, "请至少选择三项喜欢的类型")
        Ui.tap(item(a, R.id.rv_tag, 2))
        Ui.tap(a, R.id.btn_phone_next)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(GettingAlongActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("SPORT", "MUSIC", "TRAVEL"), next.getStringArrayListExtra("tags"))
        // Rows 3 to 5 bring the choice to six, which Next refuses as too many.
        for (i in 3..5) Ui.tap(item(a, R.id.rv_tag, i))
        refused(a, "最多选择五项喜欢的类型")

        // Its list is asked for but never shown, so Next finds no choice, as the code has it.
        val g = Robolectric.buildActivity(GettingAlongActivity::class.java, next).setup().get()
        refused(g, "请选择您的相处方式")
    }

    @Test
    fun oneScreenRegistrationSubmitsStateAndGettingAlong() {
        val server = newcomer("30003")
        val a = open(FirstSetUserInfoActivity::class.java, "gender" to "FEMALE", "nickname" to "小鹿", "birthDate" to "1999-09-09")
        // The layout already reads 单身: the rows are live once the labels' answer has wired them.
        Ui.await { a.findViewById<android.view.View>(R.id.first_select)!!.hasOnClickListeners() }
        // Picks the fourth state row and the first getting-along option before submitting.
        Ui.tap(a, R.id.fourth_select)
        Ui.tap(a, R.id.tv_getalone_one)
        Ui.tap(a, R.id.btn_phone_next)
        assertEquals(main, Ui.next(a))
        val acc = server.account("30003")!!
        // No avatar was passed on: the server's default is kept.
        assertEquals("avatar/default-female.png", acc.get("avatarKey").asString)
        assertFalse(acc.get("isReg").asBoolean)
        // The row's label names the state that was stored.
        val label = (a.findViewById<android.view.ViewGroup>(R.id.fourth_select)!!.getChildAt(0) as TextView).text
        assertEquals(server.list("emotionalStates").single { it.get("title").asString == label.toString() }
            .get("emotionalState").asString, acc.get("emotionalState").asString)
        assertEquals("GETTING_ALONG_01", acc.get("gettingAlong").asString)
        assertFalse(UserManager.getLoginInfo().loginBean.isReg)
    }
}
