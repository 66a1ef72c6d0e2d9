/*
 * Collects the last two answers of a first-time profile setup, relationship status and preferred
 * way of getting along, and submits them along with the profile fields passed in from the previous
 * screen. initView reads those fields from the intent, fetches the option labels from the server,
 * and only after that fetch succeeds wires two groups of four option rows as single-choice
 * toggles. Each selection lives only in the isSelected flag of an indicator view, and the submit
 * handler reads those flags back to choose the codes it sends. After a successful submit it clears
 * the stored registration flag, closes every activity and opens MainActivity.
 */
package com.mk.lang.module.login

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.AboutyouBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityFirstSetUserInfoBinding
import com.mk.lang.http.api.AboutyouApi
import com.mk.lang.http.api.UpdateRegv2InfoApi
import com.mk.lang.module.main.MainActivity
import okhttp3.Call

/**
 * Screen built on BaseActivity with a generated view binding reached through getBD(); all choice
 * state is kept in views, not in fields.
 */
class FirstSetUserInfoActivity : BaseActivity<ActivityFirstSetUserInfoBinding>(),
    View.OnClickListener {

    /**
     * Profile values from the previous step, read once in initView and copied into the request
     * unchanged; each is null when its intent extra is absent.
     */
    private var gender: String? = null
    /**
     * Unlike the other fields this is never null, because a missing extra becomes an empty string;
     * it is added to the request only when non-empty.
     */
    private var avatarKey = ""
    private var nickname: String? = null
    private var birthDate: String? = null
    private var hometown: String? = null
    private var occupation: String? = null
    /**
     * Layout resource that BaseActivity inflates to produce the binding returned by getBD().
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_first_set_user_info
    }

    /**
     * Reads the intent extras first so the fields are filled before any click can reach
     * updateReInfoV2HttpTask, then starts the label fetch and arms the submit button.
     */
    override fun initView() {
        // The extra keys must match the ones the launching screen puts; a key that differs reads
        // as null here and is sent as null.
        gender = intent.getStringExtra("gender")
        avatarKey = intent.getStringExtra("avatarKey") ?: ""
        nickname = intent.getStringExtra("nickname")
        birthDate = intent.getStringExtra("birthDate")
        hometown = intent.getStringExtra("hometown")
        occupation = intent.getStringExtra("occupation")
        // The option rows get their click listeners only when this request succeeds. Until then,
        // and for good if it fails (its error is shown), nothing can be selected, and submitting
        // stops at the first toast.
        getTagHttpTask()
        // Global debouncing drops rapid repeat taps, so a double tap does not start two submit
        // requests while the first is still in flight.
        ClickUtils.applyGlobalDebouncing(getBD().btnPhoneNext) {
            updateReInfoV2HttpTask()
        }

    }

    fun next() {

    }

    /**
     * Makes the status and navigation bars transparent with dark icons, so the layout draws behind
     * both bars and the icons stay readable on a light background.
     */
    override fun initThemeTheme() {
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏
            .transparentNavigationBar()  //透明导航栏
            .statusBarDarkFont(true)   //状态栏字体是深色
            .navigationBarDarkIcon(true)
            .init()  //应用以上配置


    }

    /**
     * The view is force-unwrapped, so a null view throws. Only the button id is handled and it
     * routes to next(); the request itself is sent by the debounced listener set in initView.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_phone_next -> next()
        }
    }

    /**
     * Posts AboutyouApi bound to this activity's lifecycle; onStart and onEnd show and dismiss the
     * loading dialog around the call whatever its outcome.
     */
    private fun getTagHttpTask() {
        EasyHttp.post(this)
            .api(AboutyouApi())
            .request(object : OnHttpListener<HttpData<AboutyouBean>?> {
                override fun onStart(call: Call) {
                    super.onStart(call)
                    showDialog("加载中...")
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    dismissDialog()
                }

                override fun onSucceed(result: HttpData<AboutyouBean>?) {
                    // result is force-unwrapped, so a null response throws here before any
                    // listener is attached. The label texts come from the server, keyed by the
                    // same codes that updateReInfoV2HttpTask sends.
                    val emotionalStates = result!!.getData().emotionalStates
                    getBD().tvSingle.setText(emotionalStates.SINGLE)
                    getBD().tvBeinlove.setText(emotionalStates.IN_LOVE)
                    getBD().tvMarried.setText(emotionalStates.MARRIED)
                    getBD().tvDivorced.setText(emotionalStates.DIVORCE)
                    val gettingAlongV2s = result.getData().gettingAlongV2s
                    // Labels for the getting-along rows follow the key order 01 to 04, the same
                    // order the submit code checks the indicators in.
                    getBD().tvMakeFriends.setText(gettingAlongV2s.GETTING_ALONG_01)
                    getBD().tvFallInLove.setText(gettingAlongV2s.GETTING_ALONG_02)
                    getBD().tvChatOnly.setText(gettingAlongV2s.GETTING_ALONG_03)
                    getBD().tvLetItGo.setText(gettingAlongV2s.GETTING_ALONG_04)
                    // Relationship group: tapping an unselected row sets its indicator, clears the
                    // other three indicators, gives this row the 999999 frame and the others the
                    // 989898 frame. Tapping the selected row clears it, so the group always holds
                    // zero or one choice. Example: tap the second row, then the first;
                    // tvFirstSelect is true and the other three are false.
                    getBD().firstSelect.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvFirstSelect.isSelected) {
                            getBD().tvFirstSelect.isSelected = true
                            getBD().tvSecondSelect.isSelected = false
                            getBD().tvThirdSelect.isSelected = false
                            getBD().tvFourthSelect.isSelected = false
                            getBD().firstSelect.background =
                                ContextCompat.getDrawable(
                                    this@FirstSetUserInfoActivity,
                                    R.drawable.shape_frame_1dp_999999
                                );
                            getBD().secondSelect.background =
                                ContextCompat.getDrawable(
                                    this@FirstSetUserInfoActivity,
                                    R.drawable.shape_frame_1dp_989898
                                );
                            getBD().thirdSelect.background =
                                ContextCompat.getDrawable(
                                    this@FirstSetUserInfoActivity,
                                    R.drawable.shape_frame_1dp_989898
                                );
                            getBD().fourthSelect.background =
                                ContextCompat.getDrawable(
                                    this@FirstSetUserInfoActivity,
                                    R.drawable.shape_frame_1dp_989898
                                );
                        } else {
                            // Only this row needs resetting, because while it was selected the
                            // single-choice rule kept the other three clear.
                            getBD().tvFirstSelect.isSelected = false
                            // This clears the row container's own flag as well; the submit code
                            // reads only the tv indicators, so this line does not change what is
                            // sent.
                            getBD().firstSelect.setSelected(false)
                            getBD().firstSelect.background =
                                ContextCompat.getDrawable(
                                    this@FirstSetUserInfoActivity,
                                    R.drawable.shape_frame_1dp_989898
                                );
                        }
                    })
                    // Same toggle for the second row: select it and clear rows one, three and
                    // four, or clear it if it is already selected.
                    getBD().secondSelect.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvSecondSelect.isSelected) {
                            getBD().tvSecondSelect.isSelected = true
                            getBD().tvFirstSelect.isSelected = false
                            getBD().tvThirdSelect.isSelected = false
                            getBD().tvFourthSelect.isSelected = false
                            getBD().secondSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_999999
                            )
                            getBD().firstSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().thirdSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().fourthSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        } else {
                            getBD().tvSecondSelect.isSelected = false
                            getBD().secondSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        }

                    })
                    // Same toggle for the third row, with the same one-or-none rule across the
                    // four indicators.
                    getBD().thirdSelect.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvThirdSelect.isSelected) {
                            getBD().tvThirdSelect.isSelected = true

                            getBD().tvFirstSelect.isSelected = false
                            getBD().tvSecondSelect.isSelected = false
                            getBD().tvFourthSelect.isSelected = false
                            getBD().thirdSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_999999
                            )
                            getBD().firstSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().secondSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().fourthSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        } else {
                            getBD().tvThirdSelect.isSelected = false
                            getBD().thirdSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        }

                    })
                    // Same toggle for the fourth row; it completes the relationship group that
                    // updateReInfoV2HttpTask requires before sending.
                    getBD().fourthSelect.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvFourthSelect.isSelected) {
                            getBD().tvFourthSelect.isSelected = true
                            getBD().tvThirdSelect.isSelected = false
                            getBD().tvSecondSelect.isSelected = false
                            getBD().tvFirstSelect.isSelected = false
                            getBD().fourthSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_999999
                            )
                            getBD().firstSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().secondSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().thirdSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        } else {
                            getBD().tvFourthSelect.isSelected = false
                            getBD().fourthSelect.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )

                        }

                    })

                    // Getting-along group: the same single-choice toggle, using the tvGetalone
                    // rows as containers and the four Select views as indicators. It is
                    // independent of the relationship group, so each group keeps its own
                    // one-or-none choice.
                    getBD().tvGetaloneOne.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvTvMakeFriendsSelect.isSelected) {
                            getBD().tvTvMakeFriendsSelect.isSelected = true
                            getBD().tvFallInLoveSelector.isSelected = false
                            getBD().tvChatOnlySelect.isSelected = false
                            getBD().tvLetItGoSelect.isSelected = false
                            getBD().tvGetaloneOne.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_999999
                            )
                            getBD().tvGetaloneTwo.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneThree.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneFour.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        } else {
                            getBD().tvTvMakeFriendsSelect.isSelected = false
                            getBD().tvGetaloneOne.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        }

                    })

                    // Second getting-along row: it selects tvFallInLoveSelector and clears the
                    // other three indicators.
                    getBD().tvGetaloneTwo.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvFallInLoveSelector.isSelected) {
                            getBD().tvFallInLoveSelector.isSelected = true
                            getBD().tvTvMakeFriendsSelect.isSelected = false
                            getBD().tvChatOnlySelect.isSelected = false
                            getBD().tvLetItGoSelect.isSelected = false
                            getBD().tvGetaloneTwo.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_999999
                            )
                            getBD().tvGetaloneOne.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneThree.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneFour.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        } else {
                            getBD().tvFallInLoveSelector.isSelected = false
                            getBD().tvGetaloneTwo.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        }

                    })
                    // The third and fourth handlers set all four frames, their own included, in a
                    // different order than the first two; the end state is the same, with only the
                    // tapped row drawn in 999999.
                    getBD().tvGetaloneThree.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvChatOnlySelect.isSelected) {
                            getBD().tvChatOnlySelect.isSelected = true
                            getBD().tvTvMakeFriendsSelect.isSelected = false
                            getBD().tvFallInLoveSelector.isSelected = false
                            getBD().tvLetItGoSelect.isSelected = false
                            getBD().tvGetaloneTwo.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneOne.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneThree.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_999999
                            )
                            getBD().tvGetaloneFour.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        } else {
                            getBD().tvChatOnlySelect.isSelected = false
                            getBD().tvGetaloneThree.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        }
                    })
                    // Fourth getting-along row; once this group and the relationship group each
                    // hold a choice, the submit passes both checks.
                    getBD().tvGetaloneFour.setOnClickListener(View.OnClickListener {
                        if (!getBD().tvLetItGoSelect.isSelected) {
                            getBD().tvLetItGoSelect.isSelected = true
                            getBD().tvTvMakeFriendsSelect.isSelected = false
                            getBD().tvFallInLoveSelector.isSelected = false
                            getBD().tvChatOnlySelect.isSelected = false
                            getBD().tvGetaloneTwo.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneOne.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneThree.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                            getBD().tvGetaloneFour.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_999999
                            )
                        } else {
                            getBD().tvLetItGoSelect.isSelected = false
                            getBD().tvGetaloneFour.background = ContextCompat.getDrawable(
                                this@FirstSetUserInfoActivity,
                                R.drawable.shape_frame_1dp_989898
                            )
                        }
                    })
                }

                // On failure no listeners are attached, so the options stay inert until the screen
                // is opened again; the error is shown.
                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * Builds the registration update from the intent fields and the two group selections. If
     * either group has no choice it shows a toast and returns before any request, so no dialog
     * appears.
     */
    private fun updateReInfoV2HttpTask() {
        val api = UpdateRegv2InfoApi()
        api.gender = gender
        api.nickname = nickname
        api.birthDate = birthDate
        api.occupation = occupation
        api.hometown = hometown
        // The checks run in indicator order, and the toggles allow at most one flag, so exactly
        // the selected row wins. Mapping: first SINGLE, second MARRIED, third DIVORCE, fourth
        // IN_LOVE. Example: only tvFourthSelect set gives "IN_LOVE".
        if (getBD().tvFirstSelect.isSelected) {
            api.emotionalState = "SINGLE"
        } else if (getBD().tvSecondSelect.isSelected) {
            api.emotionalState = "MARRIED"
        } else if (getBD().tvThirdSelect.isSelected) {
            api.emotionalState = "DIVORCE"
        } else if (getBD().tvFourthSelect.isSelected) {
            api.emotionalState = "IN_LOVE"
        } else {
            // The relationship group is checked first, so when both groups are empty only this
            // toast appears.
            ToastUtils.showShort("请选择您当前的感情状况...")
            return
        }
        // Row order maps to GETTING_ALONG_01 through 04. Example: only tvChatOnlySelect set gives
        // "GETTING_ALONG_03".
        if (getBD().tvTvMakeFriendsSelect.isSelected) {
            api.gettingAlongV2 = "GETTING_ALONG_01"
        } else if (getBD().tvFallInLoveSelector.isSelected) {
            api.gettingAlongV2 = "GETTING_ALONG_02"
        } else if (getBD().tvChatOnlySelect.isSelected) {
            api.gettingAlongV2 = "GETTING_ALONG_03"
        } else if (getBD().tvLetItGoSelect.isSelected) {
            api.gettingAlongV2 = "GETTING_ALONG_04"
        } else {
            ToastUtils.showShort("请选择您想要的相处方式...")
            return
        }
        // An empty key, whether absent from the intent or passed as "", leaves api.avatarKey at
        // whatever UpdateRegv2InfoApi starts with.
        if (!TextUtils.isEmpty(avatarKey)) {
            api.avatarKey = avatarKey
        }
        // Logs every field under the tag SSS just before the request is posted.
        LogUtils.i("SSS", api.nickname, api.gender, api.avatarKey, api.birthDate, api.occupation, api.hometown, api.emotionalState, api.gettingAlongV2)
        // The request is again bound to this activity through EasyHttp.post(this), and the loading
        // dialog wraps it the same way as the label fetch.
        EasyHttp.post(this)
            .api(api)
            .request(object : OnHttpListener<HttpData<Any>?> {
                override fun onStart(call: Call) {
                    super.onStart(call)
                    showDialog("加载中...")
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    dismissDialog()
                }

                // Reads the stored login info, sets isReg to false and writes it back through
                // UserManager before leaving this screen.
                override fun onSucceed(result: HttpData<Any>?) {
                    val loginInfo =
                        UserManager.getLoginInfo()
                    loginInfo.loginBean.isReg = false
                    UserManager.setUserInfo(loginInfo)
                    // Closes every open activity, this one included, and then starts MainActivity,
                    // so pressing back from MainActivity cannot return to this setup flow.
                    ActivityUtils.finishAllActivities(true)
                    startActivity(
                        Intent(
                            this@FirstSetUserInfoActivity,
                            MainActivity::class.java
                        )
                    )
                }

                // On failure the error is shown and the fields and selections stay as they are, so
                // the user can tap the button again to retry. onEnd still closes the dialog.
                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * A first back press finishes only this activity and consumes the event. Repeat events from a
     * held key, and all other keys, fall through to super. The event is force-unwrapped on back,
     * so a null event throws.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 只处理首次按下，忽略长按产生的重复事件
            if (event!!.repeatCount == 0) {
                // 处理按下返回键时的逻辑
                finish()
                // Returning true stops the default back handling from also running on the same
                // press.
                return true
            }
        }
        // Any key not consumed above, including repeated back events, gets the activity's default
        // handling.
        return super.onKeyDown(keyCode, event)
    }

}
