/*
 * Loads the signed-in user's profile, shows its fields and a horizontal photo album, and lets the
 * user edit both. On start it fetches the account info and an upload token in parallel; the
 * account response is merged with the stored login data, saved through UserManager and then drawn
 * by refreshUserInfoView. Field edits open child screens with request codes 1 to 7, and
 * onActivityResult turns each returned value into a single-field update request whose success
 * handler patches the matching text view. Photos go through a permission request, the picker and a
 * QiNiu upload with the stored token, then one "imageKey" update per uploaded key, each of which
 * reloads the profile; pictures, list and token are the state shared along these paths.
 */
package com.mk.lang.module.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.body.JsonBody
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.makeramen.roundedimageview.RoundedImageView
import com.mk.common.base.BaseActivity
import com.mk.common.base.pictureselect.GlideEngine
import com.mk.common.utils.PermissionInterceptor
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.MyAccountBean
import com.mk.lang.databinding.ActivityEditInfoBinding
import com.mk.lang.databinding.LayoutImgListEndBinding
import com.mk.lang.http.api.DeletePictureApi
import com.mk.lang.http.api.MyAccountInfoApi
import com.mk.lang.http.api.UpdateAvatarApi
import com.mk.lang.http.api.UpdateMyAccountApi
import com.mk.lang.http.api.UploadTokenApi
import com.mk.lang.utils.QiNiuUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import okhttp3.Call
import java.util.Objects

class EditInfoActivity :
    BaseActivity<ActivityEditInfoBinding>(),
    View.OnClickListener {
    /**
     * How many more photos may be picked, passed to the picker as its maximum. It starts at 8 and
     * is reset to 9 minus the album size after each refresh or field update, so an album of 4
     * photos gives 5.
     */
    var pictures = 8
    /**
     * Local paths of picked images waiting to be uploaded. They are added in the picker callback
     * and cleared once the upload succeeds or fails.
     */
    val list: ArrayList<String> = ArrayList()
    val imagelist: ArrayList<String> = ArrayList()
    /**
     * Filled asynchronously by getUploadToken and empty until that succeeds; updateFile passes
     * whatever value it holds at the moment of the upload.
     */
    var token: String = ""
    /**
     * Every data item gets view type 1 (see initImgRv), so each cell loads its URL with Glide. The
     * overlay iv_img_bg is set both ways rather than only shown, because holders are recycled and
     * a reused holder would otherwise keep the first cell's overlay.
     */
    private val imgAdapter =
        object : BaseDelegateMultiAdapter<MyAccountBean.AlbumOssFiles, BaseViewHolder>() {
            override fun convert(
                holder: BaseViewHolder,
                item: MyAccountBean.AlbumOssFiles
            ) {
                if (holder.itemViewType == 1) {
                    val view = holder.getView<RoundedImageView>(R.id.iv_img)
                    Glide.with(context).load(item.url).into(view)
                }
                if (holder.layoutPosition == 0) {
                    holder.setVisible(R.id.iv_img_bg, true)
                } else {
                    holder.setVisible(R.id.iv_img_bg, false)
                }
            }
        }

    override fun initView() {
        initImgRv()
        bd.tvNickname.setOnClickListener(this)
        bd.tvBirthday.setOnClickListener(this)
        bd.tvAge.setOnClickListener(this)
        bd.tvHeightWeight.setOnClickListener(this)
        bd.tvWork.setOnClickListener(this)
        bd.tvIntroduction.setOnClickListener(this)
        bd.tvXiangchu.setOnClickListener(this)
        bd.tvRelationship.setOnClickListener(this)
        // The two requests are independent and may complete in either order.
        userInfoHttpTask()
        getUploadToken()
    }

    override fun initThemeTheme() {
        initToolbar(bd.toolbar)
        ImmersionBar.with(this).titleBar(bd.appbar).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }

    private fun selectPicture() {
        // The picker is opened only when every requested permission is granted; a partial grant
        // does nothing.
        XXPermissions.with(this)
            .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("相机和存储权限说明", "上传个人相册可能需要获取相册图片或者拍摄图片，请先授权同意权限。"))
            .request { permissions, all ->
                if (all) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(true)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(pictures)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                if (result.size > 0) {
                                    for (media in result) {
                                        // Each picked path is appended to list and the whole list
                                        // is then handed to updateFile, which clears it when the
                                        // upload ends either way.
                                        list.add(media!!.availablePath)
                                    }
                                    updateFile(list)
                                }
                            }

                            override fun onCancel() {
                                // Cancelling the picker only dismisses the dialog; no upload is
                                // started.
                                dismissDialog()
                            }
                        })
                }
            }
    }

    private fun initImgRv() {
        imgAdapter.setMultiTypeDelegate(object :
            BaseMultiTypeDelegate<MyAccountBean.AlbumOssFiles>() {
            override fun getItemType(
                data: List<MyAccountBean.AlbumOssFiles>,
                position: Int
            ): Int {
                // Always 1, so every data item is inflated from item_img and gets the Glide load
                // in convert.
                return 1
            }
        })
        // Footer cell that appends photos: it refuses once the album holds 9 items and also when
        // no picks remain.
        val button = LayoutImgListEndBinding.inflate(layoutInflater).root
        button.setOnClickListener {
            if (imgAdapter.data.size >= 9) {
                ToastUtils.showShort("最多展示9张图")
            } else {
                if (pictures <= 0) {
                    ToastUtils.showShort("数量传递错误")
                } else {
                    selectPicture()
                }
            }
        }
        // Index 0 with horizontal orientation puts the add button in the album's own row.
        imgAdapter.addFooterView(button, 0, LinearLayout.HORIZONTAL)
        imgAdapter.getMultiTypeDelegate()!!.addItemType(2, R.layout.layout_img_list_end)
        imgAdapter.getMultiTypeDelegate()!!.addItemType(1, R.layout.item_img)
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            if (imgAdapter.data.size >= 9) {
                ToastUtils.showShort("最多展示9张图")
            } else {
                if (pictures <= 0) {
                    ToastUtils.showShort("数量传递错误")
                    return@setOnItemClickListener
                }
                selectPicture()
            }
        }
        bd.rvImg.adapter = imgAdapter
        // Tapping an album item opens a bottom list whose index 0 sets that photo as avatar and
        // index 1 deletes it; position is the tapped item, position1 the chosen action.
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            XPopup.Builder(this@EditInfoActivity)
                .asBottomList("", arrayOf("设置为头像", "删除"),
                    object : OnSelectListener {
                        override fun onSelect(position1: Int, text: String?) {
                            when (position1) {
                                1 -> {
                                    // Deletion is refused when only one photo is left or when the
                                    // first position is tapped, the slot that carries the
                                    // iv_img_bg overlay.
                                    if (imgAdapter.data.size == 1 || position == 0) {
                                        ToastUtils.showShort("头像不能删除")

                                    } else {
                                        // The matching pending path in list is removed too, but
                                        // only when list is long enough to have that index.
                                        if (list.size > position) {
                                            if (list[position] != null) {
                                                list.removeAt(position)
                                            }
                                        }
                                        // The server deletes by the item's key; on success the
                                        // profile reload redraws the album and its counter.
                                        deletePicture(imgAdapter.getItem(position))
                                    }
                                }
                                0 -> {
                                    setAvatarHttpTask(imgAdapter.getItem(position))
                                }
                            }
                        }
                    })
                .show()
        }
        bd.rvImg.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // Adds a 5dp gap on the right of each cell; dip2px converts it to pixels for the
                // current screen density.
                outRect.right = UIUtil.dip2px(this@EditInfoActivity, 5.0)
            }
        })
    }

    //获取账户信息
    fun userInfoHttpTask() {
        EasyHttp.post(this).api(MyAccountInfoApi()).request(object :
            OnHttpListener<HttpData<MyAccountBean>> {
            override fun onSucceed(data: HttpData<MyAccountBean>) {
                // loginBean is copied from the stored info onto the fresh profile, so saving the
                // server response does not lose the stored login data.
                var loginInfo = UserManager.getLoginInfo();
                val userInfo = data.data
                userInfo.loginBean = loginInfo.loginBean
                UserManager.setUserInfo(userInfo);
                // refreshUserInfoView reads back from UserManager, so it has to run after
                // setUserInfo above.
                runOnUiThread { refreshUserInfoView() }
            }

            override fun onFail(e: Exception) {
            }

            override fun onEnd(call: Call) {
            }
        })
    }

    //获取上传token等信息
    fun getUploadToken() {
        EasyHttp.post(this).api(UploadTokenApi())
            .request(object : OnHttpListener<HttpData<String>> {
                override fun onSucceed(result: HttpData<String>?) {
                    // A null response or null data keeps the previous token.
                    if (result != null) {
                        if (result.data != null) {
                            token = result.data
                        }
                    }
                }

                override fun onFail(e: Exception) {
                    dismissDialog()
                }
            })
    }

    //删除照片
    fun deletePicture(bean: MyAccountBean.AlbumOssFiles) {
        EasyHttp.post(this).api(
            DeletePictureApi(bean.key)
        ).request(object : OnHttpListener<HttpData<Any?>> {
            override fun onSucceed(data: HttpData<Any?>) {
                // No local removal is made; the album is rebuilt from a fresh account fetch.
                userInfoHttpTask()
            }

            override fun onFail(e: Exception) {}
        })
    }

    //设置头像
    fun setAvatarHttpTask(bean: MyAccountBean.AlbumOssFiles) {
        EasyHttp.post(this).api(
            UpdateAvatarApi(bean.key)
        ).request(object : OnHttpListener<HttpData<Any?>> {
            override fun onSucceed(data: HttpData<Any?>) {
                // Reloading the profile redraws the album in the order the server now returns.
                userInfoHttpTask()
            }

            override fun onFail(e: Exception) {}
        })
    }

    //图片上传
    fun updateFile(images: List<String>) {
        // Guards the empty case so no upload with no files is started.
        if (images.isEmpty()) {
            ToastUtils.showShort("选中图片为空")
            return
        }
        QiNiuUtils.putImgs(this, images, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: List<String?>?) {
                // One "imageKey" update is sent per uploaded key, and list is cleared and the
                // dialog dismissed right away without waiting for those requests; each one that
                // succeeds triggers its own profile reload.
                for (imgKey in picUrls!!) {
                    updateAccountInfoHttpTask(imgKey, "imageKey")
                }
                list.clear()
                dismissDialog()
                ToastUtils.showShort("上传完成")
            }

            override fun onError(msg: String?) {
                // The pending paths are dropped on error too, so a retry needs a new pick.
                list.clear()
                dismissDialog()
                ToastUtils.showShort(msg)
            }
        }, token)
    }

    //更新单个字段
    private fun updateAccountInfoHttpTask(value: Any?, key: String) {
        // Builds a JSON body from the global EasyConfig params plus the single field, e.g. key
        // "height" with value 170 sends the common params and "height": 170.
        val updateForm = UpdateMyAccountApi();
        val param = HashMap<String, Any?>()
        var params = EasyConfig.getInstance().params
        params.keys.forEach {
            param.put(it, params[it])
        }
        // Put after the copy, so a field whose name matches a global param overrides it.
        param.put(key, value)
        EasyHttp.post(this).api(
            updateForm
        ).body(JsonBody(Gson().toJson(param)))
            .request(object : OnHttpListener<HttpData<Objects>> {
                override fun onSucceed(data: HttpData<Objects>) {
                    // Only the listed keys redraw a view; bust, waist, hips, gettingAlong and
                    // emotionalState have no branch, and their text is set by onActivityResult
                    // where needed.
                    when (key) {
                        "nickname" -> {
                            bd.tvNickname.text = value.toString()
                        }

                        "birthDate" -> {
                            bd.tvBirthday.text = value.toString()
                        }

                        "height" -> {
                            // Each answer replaces only its own part, whichever arrives first.
                            bd.tvHeightWeight.text = "$value" + "cm/" + bd.tvHeightWeight.text.toString().substringAfter("/")
                        }

                        "weight" -> {
                            // With "170cm/60kg" shown and weight 65 this gives "170cm/65kg", as
                            // substringBefore keeps "170cm".
                            bd.tvHeightWeight.text = bd.tvHeightWeight.text.toString().substringBefore("/") + "/" + value + "kg"
                        }

                        "introduction" -> {
                            bd.tvIntroduction.text = value.toString()
                        }

                        "imageKey" -> {
                            userInfoHttpTask()
                        }
                    }
                    // Recomputed on every successful update; for "imageKey" this still uses the
                    // album as it stood before the reload started.
                    pictures = 9 - imgAdapter.data.size
                }

                override fun onFail(e: Exception) {}
            })
    }

    override fun onClick(view: View) {
        // Birthday and age open the same screen with request code 2, which returns both values.
        when (view.id) {
            R.id.tv_nickname -> {
                startActivityForResult(Intent(this, EditNickNameActivity::class.java), 1)
            }
            R.id.tv_birthday -> {
                startActivityForResult(Intent(this, EditBirthDayActivity::class.java), 2)
            }
            R.id.tv_age -> {
                startActivityForResult(Intent(this, EditBirthDayActivity::class.java), 2)
            }
            R.id.tv_height_weight -> {
                startActivityForResult(Intent(this, EditHeightWeightActivity::class.java), 3)
            }
            R.id.tv_introduction -> {
                startActivityForResult(Intent(this, EditIntroductionActivity::class.java), 5)
            }
            R.id.tv_work -> {
                startActivityForResult(Intent(this, EditThreeActivity::class.java), 4)
            }
            R.id.tv_xiangchu -> {
                // The second argument matches the request codes 6 and 7 that onActivityResult
                // handles.
                EditRelationshipActivity.startActivity(this, 1, 6)
            }
            R.id.tv_relationship -> {
                EditRelationshipActivity.startActivity(this, 2, 7)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Canceled results and results with no data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1 -> {
                    val nickName = data!!.getStringExtra("nickName")
                    updateAccountInfoHttpTask(nickName!!, "nickname")
                }

                2 -> {
                    // The age is only shown; only the birth date is sent to the server.
                    val birthDate = data.getStringExtra("birthDate")!!
                    val age = data.getStringExtra("age")!!
                    bd.tvAge.text = age
                    updateAccountInfoHttpTask(birthDate, "birthDate")
                }

                3 -> {
                    val height = data.getStringExtra("height")
                    // Height and weight go out as two separate requests; toInt throws
                    // NumberFormatException on a non-numeric extra, and a missing extra fails the
                    // !! check.
                    updateAccountInfoHttpTask(height!!.toInt(), "height")
                    val weight = data.getStringExtra("weight")
                    updateAccountInfoHttpTask(weight!!.toInt(), "weight")
                }

                4 -> {
                    val bust = data.getStringExtra("bust")
                    // Three separate requests, one per measurement, each converted to Int in the
                    // same way.
                    updateAccountInfoHttpTask(bust!!.toInt(), "bust")
                    val waist = data.getStringExtra("waist")
                    updateAccountInfoHttpTask(waist!!.toInt(), "waist")
                    val hips = data.getStringExtra("hips")
                    updateAccountInfoHttpTask(hips!!.toInt(), "hips")
                }

                5 -> {
                    val introduction = data.getStringExtra("introduction")
                    updateAccountInfoHttpTask(introduction!!, "introduction")
                }

                6 -> {
                    val gottingAlongKey = data.getStringExtra("gettingAlongKey")
                    updateAccountInfoHttpTask(gottingAlongKey!!, "gettingAlong")
                    // The title is shown and saved to UserManager at once, before the update
                    // request has answered, so the stored title changes even if that request
                    // fails.
                    bd.tvXiangchu.text = data.getStringExtra("gettingAlongTitle")
                    val loginInfo = UserManager.getLoginInfo();
                    loginInfo.gettingAlongTitle = bd.tvXiangchu.text.toString()
                    UserManager.setUserInfo(loginInfo);
                }

                7 -> {
                    val emotionalStateKey = data.getStringExtra("emotionalStateKey")
                    updateAccountInfoHttpTask(emotionalStateKey!!, "emotionalState")
                    bd.tvRelationship.text = data.getStringExtra("emotionalStateTitle")
                    // Same local save as code 6, for the emotional state title.
                    var loginInfo = UserManager.getLoginInfo();
                    loginInfo.emotionalStateTitle = bd.tvRelationship.text.toString()
                    UserManager.setUserInfo(loginInfo);
                }
            }
            // The base class only sees results that are OK and carry data.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun refreshUserInfoView() {
        // Reads the stored profile rather than a response, so it shows whatever userInfoHttpTask
        // last saved.
        var info = UserManager.getLoginInfo();
        bd.tvNickname.text = info.nickname
        // Any gender value other than "MALE", including null, shows the female label.
        bd.tvSex.text = if (info.gender == "MALE") "男" else "女"
        bd.tvBirthday.text = info.birthDate
        bd.tvAge.text = info.age.toString() + "岁"
        bd.tvHeightWeight.text = info.height.toString() + "cm/" + info.weight.toString() + "kg"
        bd.tvIntroduction.text = info.introduction
        imgAdapter.setNewData(info.albumOssFiles)
        imgAdapter.notifyDataSetChanged()
        // The remaining pick count and the "(n/9)" counter both come from the album size just set,
        // e.g. 3 photos give pictures 6 and "(3/9)".
        pictures = 9 - imgAdapter.data.size
        bd.tvImgDisplay.text = "形象展示(" + imgAdapter.data.size.toString() + "/9)"
        bd.tvXiangchu.text = info.gettingAlongTitle
        bd.tvRelationship.text = info.emotionalStateTitle
    }

    override fun getLayoutId(): Int
        = R.layout.activity_edit_info
}
