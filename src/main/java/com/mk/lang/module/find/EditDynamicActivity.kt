/*
 * Lets the user write a moment, pick pictures and attach a position, then publishes it. Pictures
 * sit in a two-type adapter whose last row is an add tile. publish fetches a Qiniu token, uploads
 * the local paths and hands the returned keys, the text and the coordinates to CreateMomentApi.
 * Location results write into the latitude and longitude fields until onDestroy removes the
 * listener.
 */
package com.mk.lang.module.find

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mk.common.base.BaseActivity
import com.mk.common.base.pictureselect.GlideEngine
import com.mk.common.utils.PermissionInterceptor
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.ImageDisplayBean
import com.mk.lang.databinding.ActivityEditDynamicBinding
import com.mk.lang.http.api.CreateMomentApi
import com.mk.lang.utils.LocationUtils
import com.mk.lang.utils.QiNiuUtils

/**
 * Publishes a moment: text and up to 9 pictures, uploaded to Qiniu before CreateMomentApi, with the
 * position once the user asks for it.
 */
class EditDynamicActivity : BaseActivity<ActivityEditDynamicBinding>() {
    /**
     * Both stay 0.0 until a location result arrives, and publishing sends whatever they hold.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Type 1 rows load a picture path and hide the iv_img_bg view; type 2, the add tile, binds
     * nothing.
     */
    private val imgAdapter = object : BaseDelegateMultiAdapter<ImageDisplayBean, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, item: ImageDisplayBean) {
            if (item.layoutType == 1) {
                Glide.with(context).load(item.imgUrl).into(holder.getView(R.id.iv_img))
                holder.setGone(R.id.iv_img_bg, true)
            }
        }
    }
    private val locationChange = object : LocationCallback() {
        override fun onLocationResult(p0: LocationResult?) {
            // A null result or one without a last location keeps the previous coordinates and city
            // text.
            val location = p0?.lastHWLocation ?: return
            latitude = location.latitude
            longitude = location.longitude
            bd.tvLocation.text = location.city
        }
    }

    override fun getLayoutId() = R.layout.activity_edit_dynamic

    override fun initThemeTheme() {
        initToolbar(bd.toolbar)
        ImmersionBar.with(this).titleBar(bd.appbar).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        imgAdapter.setMultiTypeDelegate(object : BaseMultiTypeDelegate<ImageDisplayBean>() {
            override fun getItemType(data: List<ImageDisplayBean>, position: Int) = data[position].layoutType
        })
        imgAdapter.getMultiTypeDelegate()!!.addItemType(1, R.layout.item_img)
        imgAdapter.getMultiTypeDelegate()!!.addItemType(2, R.layout.layout_img_list_end_2)
        // The list starts with only the add tile.
        imgAdapter.setList(listOf(ImageDisplayBean(2, null)))
        // Only the add tile reacts to a tap; picture rows do nothing.
        imgAdapter.setOnItemClickListener { _, _, position ->
            if (imgAdapter.getItem(position).layoutType == 2) selectPicture()
        }
        bd.rvImg.adapter = imgAdapter
        bd.tvLocation.setOnClickListener {
            // The listener is added and location started only when every requested permission is
            // granted.
            LocationUtils.getInstance().requestLocation("发布动态时显示你的位置，需要授权访问你的位置信息") { _, isAllGranted ->
                if (isAllGranted) LocationUtils.getInstance().addLocationListener(locationChange).startLocation()
            }
        }
        bd.tvPublish.setOnClickListener { publish() }
    }

    /**
     * Local paths of the chosen pictures in list order, excluding the add tile; its size is the
     * count toward the limit of 9.
     */
    private fun images() = imgAdapter.data.filter { it.layoutType == 1 }.map { it.imgUrl }

    private fun selectPicture() {
        // Camera and storage are asked for first, and the gallery opens only when both are
        // granted.
        XXPermissions.with(this)
            .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("相机和存储权限说明", "发布动态需要获取相册图片或者拍摄图片，请先授权同意权限。"))
            .request { _, all ->
                if (all) {
                    // The selection limit is what remains of 9, e.g. 4 pictures already chosen
                    // allow 5 more.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(true)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(9 - images().size)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // The add tile is the last row while it exists, so inserting at
                                // its index keeps it at the end.
                                val end = imgAdapter.data.size - 1
                                imgAdapter.addData(end, result.map { ImageDisplayBean(1, it!!.availablePath) })
                                // Reaching 9 pictures removes the add tile, so the picker can no
                                // longer be opened; e.g. 6 chosen plus 3 picked leaves 9 rows and
                                // no tile.
                                if (images().size >= 9) imgAdapter.removeAt(imgAdapter.data.size - 1)
                            }

                            override fun onCancel() {}
                        })
                }
            }
    }

    private fun publish() {
        val content = bd.etContent.text.toString().trim()
        val paths = images()
        // The text is trimmed first, so whitespace alone with no picture counts as empty.
        if (content.isEmpty() && paths.isEmpty()) {
            ToastUtils.show("请输入动态内容")
            return
        }
        showDialog("发布中...")
        // A text-only moment skips the token and the upload.
        if (paths.isEmpty()) {
            createMomentHttpTask(content, emptyList())
            return
        }
        // The token comes first, then every path is uploaded with it, and only the keys reported
        // on success reach the moment request; an error at either step ends in publishFailed.
        QiNiuUtils.getUploadToken(this, object : QiNiuUtils.QiNiuTokenCallback {
            override fun onSuccess(token: String) {
                QiNiuUtils.putImgs(this@EditDynamicActivity, paths, object : QiNiuUtils.QiNiuCallback {
                    override fun onSuccess(keys: List<String>) = createMomentHttpTask(content, keys)

                    override fun onError(message: String?) = publishFailed(message)
                }, token)
            }

            override fun onError(message: String?) = publishFailed(message)
        })
    }

    /**
     * Closes the progress dialog opened in publish and shows the error message, or a fallback when
     * it is null.
     */
    private fun publishFailed(message: String?) {
        dismissDialog()
        ToastUtils.show(message ?: "发布失败")
    }

    private fun createMomentHttpTask(content: String, keys: List<String>) {
        val api = CreateMomentApi()
        api.setContent(content)
        // Any uploaded key makes the type IMAGE; none makes it TEXT.
        api.setMomentType(if (keys.isEmpty()) "TEXT" else "IMAGE")
        api.setImageKeys(keys)
        api.setLatitude(latitude)
        api.setLongitude(longitude)
        EasyHttp.post(this).api(api).request(object : OnHttpListener<HttpData<Any?>> {
            override fun onSucceed(result: HttpData<Any?>?) {
                dismissDialog()
                ToastUtils.show("发布成功")
                finish()
            }

            override fun onFail(e: Exception?) = publishFailed(e?.message)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops location results from writing into this activity's views
        // after it is gone.
        LocationUtils.getInstance().removeLocationListener(locationChange)
    }
}
