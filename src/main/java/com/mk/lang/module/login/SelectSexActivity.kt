/*
 * Collects a new user's gender, nickname, birth date, avatar, hometown and occupation, then hands
 * them to EmotionStateActivity as intent extras. initView fills in defaults: boy is selected, a
 * server-generated nickname and avatar are fetched for it, and the birthday is set to today's
 * month and day eighteen years back. Picking an avatar runs a chain: permission request,
 * single-image gallery pick, upload-token request, then a Qiniu upload. avatarKey is shared state:
 * the random-nickname reply and a successful upload set it, and selecting girl clears it. next
 * checks the text fields in a fixed order before starting the next screen.
 */
package com.mk.lang.module.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.mk.common.base.BaseActivity
import com.mk.common.base.pictureselect.Android10UriToFileTransformEngine
import com.mk.common.base.pictureselect.CompressImgEngine
import com.mk.common.base.pictureselect.GlideEngine
import com.mk.common.utils.PermissionInterceptor
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.RandomNicknameBean
import com.mk.lang.databinding.ActivitySelectSexBinding
import com.mk.lang.http.api.RandomNickNameApi
import com.mk.lang.http.api.UploadTokenApi
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.UUID

class SelectSexActivity : BaseActivity<ActivitySelectSexBinding>(), View.OnClickListener,
    OnAddressPickedListener, OnLinkageSelectedListener, OnLinkagePickedListener {

    /**
     * Storage key of the avatar now shown, passed on as the "avatarKey" extra; empty means no
     * avatar, and next does not check it.
     */
    private var avatarKey = ""

    /**
     * 隐藏键盘
     */
    fun closeKeybord() {
        window.peekDecorView()?.also {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun initView() {
        closeKeybord()

        // Flips whatever selected state the layout gave ivBoy. The next line reads ivBoy after
        // that flip, so the two icons always start in opposite states.
        getBD()?.ivBoy?.isSelected = !getBD()?.ivBoy?.isSelected!!
        getBD()?.ivGirl?.isSelected = !getBD()?.ivBoy?.isSelected!!
        // Requests a nickname only if the flip left ivBoy selected.
        getRandomNickName_boy()

        val date =
            TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("MM-dd"))
        // For a current date of 03-05, the field reads (current year − 18)-03-05.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 18
        getBD()?.tvBirthday?.setText("${year}-${date}")

        // 昵称达到12个字时提示
        getBD()?.etNickname?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Shows the toast on every edit while the length is 12 or more, but does not cut
                // the text; p0 is asserted non-null.
                if (p0!!.length >= 12) {
                    ToastUtils.showShort("昵称过长")
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Tapping a selected boy icon deselects it and leaves girl unchanged, so both can end up
        // unselected; next then shows the gender toast. Selecting it clears girl, so both are
        // never selected at once.
        getBD().ivBoy.setOnClickListener {
            getBD().ivBoy.isSelected = !getBD().ivBoy.isSelected
            if (getBD().ivBoy.isSelected) {
                getBD().ivGirl.isSelected = !getBD().ivBoy.isSelected
            }

            // Runs on every tap, but getRandomNickName_boy makes a request only when boy ended up
            // selected.
            getRandomNickName_boy()
        }
        getBD().ivGirl.setOnClickListener {
            getBD().ivGirl.isSelected = !getBD().ivGirl.isSelected
            if (getBD().ivGirl.isSelected) {
                getBD().ivBoy.isSelected = !getBD().ivGirl.isSelected
            }

            getRandomNickName_girl()
        }

        // These three views send debounced clicks to onClick; the gender icons and pickers use
        // plain listeners instead.
        ClickUtils.applyGlobalDebouncing(getBD()?.btnPhoneNext, this)
        ClickUtils.applyGlobalDebouncing(getBD()?.tvBirthday, this)
        ClickUtils.applyGlobalDebouncing(getBD()?.ivAvatar, this)

        // 出生地点（省-市两级）
        val picker = AddressPicker(this)
        picker.setAddressMode(1)
        // The listener is set again on each tap; the confirmed choice reaches onAddressPicked,
        // which writes tvHome.
        getBD().tvHome.setOnClickListener {
            picker.setOnAddressPickedListener(this)
            picker.show()
        }

        // 行业选择
        val workPicker = WorkPicker(this)
        // The confirmed choice reaches onLinkagePicked, which writes tvWork.
        getBD().tvWork.setOnClickListener {
            workPicker.setOnLinkagePickedListener(this)
            workPicker.show()
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_select_sex
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first back event finishes the screen; repeats from a held key fall through
            // to the default handling.
            if (event!!.repeatCount == 0) {
                finish()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化状态栏和导航栏
     */
    override fun initThemeTheme() {
        ImmersionBar.with(this)
            .transparentStatusBar() // 设置状态栏模式为全透明
            .transparentNavigationBar() // 设置导航栏模式为全透明
            .statusBarDarkFont(true) // 状态栏深色字体和图标
            .navigationBarDarkIcon(true) // 导航栏深色图标
            .init()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_phone_next -> {
                next()
            }
            R.id.tv_birthday -> {
                showBirthDayPopup()
            }

            R.id.iv_avatar -> selectPicture()
        }
    }

    private fun showBirthDayPopup() {

        val popup = TimePickerPopup(this).setTimePickerListener(object : TimePickerListener {
            override fun onTimeChanged(date: Date?) {
            }

            // Uses the same yyyy-MM-dd shape as the default value set in initView. Cancelling
            // leaves the old date.
            override fun onTimeConfirm(date: Date, view: View?) {
                getBD().tvBirthday.setText(
                    TimeUtils.date2String(
                        date,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                )
            }


            override fun onCancel() {
            }

        })
        XPopup.Builder(this)
            .asCustom(popup)
            .show()

    }


    /**
     * 跳转到下一页
     */
    fun next() {
        val nickName = getBD()?.etNickname?.text.toString().trim()
        val birthDate = getBD()?.tvBirthday?.text.toString().trim()

        val isBoy = getBD()?.ivBoy?.isSelected!!
        val isGirl = getBD()?.ivGirl?.isSelected!!

        val hometown = getBD()?.tvHome?.text.toString().trim()
        val occupation = getBD()?.tvWork?.text.toString().trim()


        // The extras are built before validation but are only used if every check below passes.
        var intent = Intent(this, EmotionStateActivity::class.java)

        // The toggles allow at most one icon to be selected, so only one gender value is put in
        // the intent.
        if (isBoy) {
            intent.putExtra("gender", "MALE")
        }
        if (isGirl) {
            intent.putExtra("gender", "FEMALE")
        }

        intent.putExtra("nickname", nickName)
        intent.putExtra("birthDate", birthDate)
        intent.putExtra("avatarKey", avatarKey)
        intent.putExtra("occupation", occupation)
        intent.putExtra("hometown", hometown)


        // Checks run in this order: nickname, birthday, work, hometown, gender. The first empty
        // field shows its toast and stops the rest.
        if (nickName == "") {
            ToastUtils.showShort("请输入您的昵称")
        } else if (getBD().tvBirthday.text.toString() == "") {
            ToastUtils.showShort("请选择您的出生日期")
        } else if (getBD().tvWork.text.toString() == "") {
            ToastUtils.showShort("请选择您的职业")
        } else if (getBD().tvHome.text.toString() == "") {
            ToastUtils.showShort("请选择您的家乡")
        } else if (getBD().ivBoy.isSelected || getBD().ivGirl.isSelected) {
            startActivity(intent)
        } else {
            ToastUtils.showShort("请选择您的性别")
        }
    }

    /**
     * Runs only when boy is selected. On success it fills the nickname, shows the avatar URL
     * without disk caching, and stores its key. A failure is ignored and leaves the fields
     * unchanged.
     */
    private fun getRandomNickName_boy() {
        if (getBD()?.ivBoy?.isSelected!!) {
            EasyHttp.post(this)
                .api(RandomNickNameApi("MALE"))
                .request(object : OnHttpListener<HttpData<RandomNicknameBean>> {
                    override fun onSucceed(result: HttpData<RandomNicknameBean>?) {
                        getBD()?.etNickname?.setText(result?.data!!.nickname)
                        Glide.with(this@SelectSexActivity)
                            .load(result?.data!!.avatarUrl)
                            .centerInside()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(getBD()?.ivAvatar!!)

                        avatarKey = result?.data!!.avatarKey

                    }

                    override fun onFail(e: Exception?) {

                    }

                })
        }
    }

    /**
     * Selecting girl makes no request. It clears the nickname, avatar image and avatarKey, so the
     * avatar has to be chosen by the user.
     */
    private fun getRandomNickName_girl() {
        if (getBD()?.ivGirl?.isSelected!!) {
            getBD()?.etNickname?.setText("")
            getBD()?.ivAvatar?.setImageDrawable(null)
            avatarKey = ""
        }
    }

    /**
     * The gallery opens only if both camera and storage permissions are granted. If some are
     * denied, nothing else happens here.
     */
    private fun selectPicture() {
        XXPermissions.with(this)
            .permission(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            )
            // 配置权限拦截器
            .interceptor(PermissionInterceptor("相机和存储权限说明", "上传头像可能需要获取相册图片或者拍摄图片，请先授权同意权限。"))
            .request { permissions, allGranted ->
                if (allGranted) {
                    PictureSelector.create(this@SelectSexActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCompressEngine(CompressImgEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSandboxFileEngine(Android10UriToFileTransformEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                Log.d("选择文件", GsonUtils.toJson(result))
                                // In single-selection mode the first item is the chosen image. Its
                                // availablePath, the local file path, is uploaded.
                                getUploadToken(result!!.get(0)!!.availablePath)
                            }

                            override fun onCancel() {}
                        })
                }
            }
    }

    /**
     * Shows the progress dialog before requesting a token. A failed request closes it. On success,
     * updateFile takes over and closes it when the upload ends.
     */
    internal fun getUploadToken(path: String) {
        showDialog("上传中")
        EasyHttp.post(this@SelectSexActivity)
            .api(UploadTokenApi())
            .request(object : OnHttpListener<HttpData<String>> {
                override fun onSucceed(result: HttpData<String>?) {
                    updateFile(result!!.data, path)
                }

                override fun onFail(e: Exception?) {
                    dismissDialog()
                }
            })

    }

    /**
     * Each upload goes under "moment-image/" plus a fresh random UUID, so repeat uploads never
     * reuse a name.
     */
    private fun updateFile(token: String, path: String) {
        val uploadManager = UploadManager()
        val fileName = UUID.randomUUID().toString()
        uploadManager.put(path, "moment-image/$fileName", token,
            object : UpCompletionHandler {
                override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                    // A failed upload keeps the avatar and key as they were.
                    if (info?.isOK != true) {
                        dismissDialog()
                        ToastUtils.showShort(info?.error)
                        return
                    }
                    // Shows the local file rather than a remote URL, because the upload has
                    // already succeeded.
                    Glide.with(this@SelectSexActivity)
                        .load(path)
                        .into(getBD()?.ivAvatar!!)

                    // The stored key is read from the upload response's "key" field, not from the
                    // name built above.
                    avatarKey = response!!.getString("key")

                    dismissDialog()
                }

            }, null
        )
    }


    // 选择家乡
    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        // A null province or city becomes the text "null". The county is ignored, so the field
        // reads like "Province-City".
        val name1: String = province?.name.toString()
        val name2 = city?.name.toString()

        getBD().tvHome.text = "$name1-$name2"
    }

    // 选择职业
    override fun onLinkagePicked(first: Any?, second: Any?, third: Any?) {
        // Only the second level of the pick is shown and passed on as occupation.
        getBD().tvWork.text = second.toString()
    }

    // 滚动中的选择不落地，确定后才由 onLinkagePicked 写入
    override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) {
    }

}
