/*
 * Final step of a registration flow: loads relationship options from the server, lets the user
 * pick exactly one, then submits it together with the profile fields handed over as intent extras.
 * initView wires the list and the debounced next button, then starts the option request. The first
 * option is checked on load and a tap moves the check, so at most one bean is checked at a time.
 * On a successful submit the stored login info gets isReg set to false, every activity is finished
 * and MainActivity is started.
 */
package com.mk.lang.module.login

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.AboutyouBean
import com.mk.lang.data.bean.AboutyouBean.EmotionStateBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityRelationShipBinding
import com.mk.lang.databinding.ItemEmotionStateBinding
import com.mk.lang.http.api.RelationShipTagApi
import com.mk.lang.http.api.UpdateRegInfoApi
import com.mk.lang.module.main.MainActivity
import okhttp3.Call

/**
 * 关系类型选择
 */
class RelationShipActivity : BaseActivity<ActivityRelationShipBinding>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_relation_ship
    }

    override fun initView() {
        // Debounced so quick repeated taps do not send several submit requests.
        ClickUtils.applyGlobalDebouncing(getBD().btnPhoneNext) { view ->
            updateRegInfoHttpTask()
        }

        // Single choice: every bean is compared with == against the tapped one, so tapping
        // position 2 leaves only item 2 checked.
        adapter.setOnItemClickListener(OnItemClickListener { _, view, position ->
            for (bean in adapter.data) {
                 bean.isChecked = bean == adapter.data[position]
            }
            // The whole list is rebound because both the previously checked row and the new one
            // change.
            adapter.notifyDataSetChanged()
        })

        // Item animations are turned off so rebound rows update in place.
        getBD().rvTag.itemAnimator = null
        getBD().rvTag.adapter = adapter

        // Runs after the adapter is attached so setList in the response has a list to fill.
        getTagHttpTask()
    }

    override fun initThemeTheme() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .transparentNavigationBar()  //透明导航栏
            .statusBarDarkFont(true)//状态栏字体是深色
            .navigationBarDarkIcon(true)
            .init()
    }

    private fun getTagHttpTask() {
        EasyHttp.post(this@RelationShipActivity)
            .api(RelationShipTagApi())
            .request(object : OnHttpListener<HttpData<AboutyouBean?>?> {
                override fun onStart(call: Call) {
                    super.onStart(call)
                    showDialog("加载中...")
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    dismissDialog()
                }

                override fun onSucceed(result: HttpData<AboutyouBean?>?) {
                    // A null or empty list leaves the adapter empty; this guard also keeps the [0]
                    // access below in range.
                    if (result?.data?.items != null && !result.data!!.items!!.isEmpty()) {
                        val emotionStateBeans: List<EmotionStateBean> = result.data!!.items!!
                        // 预加载选中与未选中两种状态的图片
                        for (bean in emotionStateBeans) {
                            // Both the plain and the active image are cached up front, so
                            // switching the checked item can show its image from cache.
                            Glide.with(this@RelationShipActivity).asBitmap().load(bean.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                            Glide.with(this@RelationShipActivity).asBitmap().load(bean.activeImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                        }
                        // The first option starts checked, so the button can submit without any
                        // tap.
                        emotionStateBeans[0].isChecked = true
                        adapter.setList(emotionStateBeans)
                    }
                }

                override fun onFail(e: Exception) {
                    ToastUtils.showShort(e.message)
                }
            })
    }

    /**
     * Created lazily on first use in initView, and shared by the click handler, the response
     * handler and the submit step.
     */
    private val adapter: BaseQuickAdapter<EmotionStateBean, BaseDataBindingHolder<ItemEmotionStateBinding>> by lazy {
        object : BaseQuickAdapter<EmotionStateBean, BaseDataBindingHolder<ItemEmotionStateBinding>>(R.layout.item_emotion_state) {
            override fun convert(holder: BaseDataBindingHolder<ItemEmotionStateBinding>, item: EmotionStateBean) {
                val binding = holder.dataBinding
                if (binding != null) {
                    // The selected state lets the text view's background or colours follow the
                    // checked flag.
                    binding.tvState.isSelected = item.isChecked

                    // Title, a line break, then remake; setFontSize applies to the last appended
                    // part, so only remake is 18 dp.
                    SpanUtils.with(binding.tvState)
                        .append(item.title)
                        .appendLine()
                        .append(item.remake)
                        .setFontSize(18, true)
                        .create()

                    // A checked row shows activeImageUrl, an unchecked one shows imageUrl.
                    if (item.isChecked) {
                        Glide.with(binding.imgCover).load(item.activeImageUrl).into(binding.imgCover)
                    } else {
                        Glide.with(binding.imgCover).load(item.imageUrl).into(binding.imgCover)
                    }
                }
            }
        }
    }

    /**
     * 返回键直接关闭当前页面
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first key-down event finishes the page; repeats while the key is held fall
            // through to the default handling.
            if (event!!.repeatCount == 0) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 关系类型
     */
    private var relationship: String? = null

    /**
     * 头像key
     */
    private var avatarKey: String? = ""

    /**
     * 提交关系类型
     */
    private fun updateRegInfoHttpTask() {
        // Copies the checked bean's relationship into the field; with the single-choice rule at
        // most one bean matches.
        for (bean in adapter.data) {
            if (bean.isChecked) {
                relationship = bean.relationship
            }
        }
        // TextUtils.isEmpty treats both null and "" as no choice, so the request is not sent.
        if (TextUtils.isEmpty(relationship)) {
            ToastUtils.showShort("请选择您想要建立的关系")
            return
        }

        val api = UpdateRegInfoApi()
        // orEmpty turns a missing extra into "", so avatarKey is only put on the request when the
        // caller passed a non-empty value.
        avatarKey = intent.getStringExtra("avatarKey").orEmpty()

        api.relationship = relationship
        // These extras are copied as given and stay null if the previous screen did not put them.
        api.gender = intent.getStringExtra("gender")
        if (!TextUtils.isEmpty(avatarKey)) {
            api.avatarKey = avatarKey
        }
        api.nickname = intent.getStringExtra("nickname")
        api.birthDate = intent.getStringExtra("birthDate")
        api.occupation = intent.getStringExtra("occupation")
        api.hometown = intent.getStringExtra("hometown")
        api.gettingAlong = intent.getStringExtra("gettingAlong")
        api.emotionalState = intent.getStringExtra("emotionalState")
        api.tags = intent.getStringArrayListExtra("tags")

        EasyHttp.post(this@RelationShipActivity)
            .api(api)
            .request(object : OnHttpListener<HttpData<Any?>?> {
                override fun onStart(call: Call) {
                    super.onStart(call)
                    showDialog("加载中...")
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    dismissDialog()
                }

                override fun onSucceed(result: HttpData<Any?>?) {
                    // The response body is not read; success alone updates the stored login info
                    // and moves on.
                    val info = UserManager.getLoginInfo()
                    info.loginBean.isReg = false
                    UserManager.setUserInfo(info)

                    // Finishing all activities before starting MainActivity leaves it as the only
                    // screen, so back does not return to registration.
                    ActivityUtils.finishAllActivities(true)
                    startActivity(Intent(this@RelationShipActivity, MainActivity::class.java))
                }

                // Request errors are only shown as a toast, and the user stays on this page to try
                // again.
                override fun onFail(e: Exception) {
                    ToastUtils.showShort(e.message)
                }
            })
    }
}
