/*
 * Shows the face-verification entry screen, which doubles as the place a finished attempt lands.
 * The verifyType and success extras choose between the failure view and the success popup. Both
 * the approve and re-auth buttons start the same flow: they ask for camera and storage permission
 * behind an explaining interceptor. Once every permission is granted, they open
 * FaceLivenessExpActivity with TYPE_REALFACE and close this screen.
 */
package com.mk.lang.module.setting.immortal

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseActivity
import com.mk.common.utils.PermissionInterceptor
import com.mk.lang.R
import com.mk.lang.databinding.ActivityRealPersonAuthBinding
import com.mk.lang.view.RealPersonSuccessPopup

class RealPersonAuthActivity : BaseActivity<ActivityRealPersonAuthBinding>()  {

    override fun getLayoutId(): Int {
        return R.layout.activity_real_person_auth
    }

    override fun initView() {
        // Coming back from a verification attempt: show the failure or the success state
        val verifyType = intent.getIntExtra("verifyType", -1)
        // For example, verifyType 1 with success false or missing shows the failure view.
        // verifyType -1, meaning the extra is absent, keeps the layout's default visibility.
        // TYPE_REALFACE with success true shows the success state and popup.
        if (verifyType != -1 && intent.getBooleanExtra("success", false) == false) {
            getBD().authFailView.visibility = View.VISIBLE
            getBD().authBeforeKnow.visibility = View.GONE
        } else if (verifyType == FaceLivenessExpActivity.TYPE_REALFACE && intent.getBooleanExtra("success", true) == true) {
            getBD().authFailView.visibility = View.GONE
            getBD().authBeforeKnow.visibility = View.VISIBLE
            showSuccessPop()
        }
        // The first attempt and a retry after failure share one path.
        getBD().immortalApprove.setOnClickListener {
            startCollect()
        }

        getBD().reauthBtn.setOnClickListener {
            startCollect()
        }

        getBD().cancelBtn.setOnClickListener {
            finish()
        }
    }

    private fun startCollect() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA,Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(
                PermissionInterceptor(
                    "相机和存储权限说明",
                    "为了完成人脸核对，我们需要您授予相机和存储权限。"
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    all: Boolean
                ) {
                    // all is false when only some of the requested permissions were granted;
                    // nothing is launched then.
                    if (all) {
                        val intent = Intent(this@RealPersonAuthActivity,FaceLivenessExpActivity::class.java)
                        intent.putExtra("type",FaceLivenessExpActivity.TYPE_REALFACE)
                        startActivity(intent)
                        // Finishing takes this screen off the back stack once the liveness screen
                        // is started.
                        finish()
                    }else{
                        ToastUtils.showShort("请先开启相机和存储权限")
                    }
                }

                // Runs the library's default denial handling first, then shows the same reminder
                // as a partial grant.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtils.showShort("请先开启相机和存储权限")
                }
            })
    }

    override fun initThemeTheme() {
        initToolbar(this.getBD().toolbar)
        ImmersionBar.with(this).titleBar(getBD().appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Back presses and outside taps cannot dismiss this popup.
     */
    private fun showSuccessPop(){
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(RealPersonSuccessPopup(this))
            .show()
    }
}
