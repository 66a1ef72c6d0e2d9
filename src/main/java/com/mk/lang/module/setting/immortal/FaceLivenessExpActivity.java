/*
 * Runs a face liveness check on top of the SDK's FaceLivenessActivity and reports the result to
 * RealPersonAuthActivity. In onCreate the quality config is applied and the SDK initialized. Once
 * init succeeds, camera and storage permissions are requested before the preview starts. An upload
 * token is fetched at the same time into qnToken. On a successful check the highest-scoring source
 * image is uploaded with that token, its URL is sent to FaceCertApi, and jumpToResult opens the
 * result page with the outcome and ends this activity. A timeout, an upload error or a failed
 * request goes to the same page with success false.
 */
package com.mk.lang.module.setting.immortal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.mk.common.utils.PermissionInterceptor;
import com.mk.lang.App;
import com.mk.lang.R;
import com.mk.lang.data.UserManager;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.http.api.FaceCertApi;
import com.mk.lang.module.setting.immortal.manager.QualityConfigManager;
import com.mk.lang.module.setting.immortal.model.QualityConfig;
import com.mk.lang.module.setting.immortal.widget.TimeoutDialog;
import com.mk.lang.utils.QiNiuUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基于百度FaceLivenessActivity的活体检测页
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    /**
     * Created only by showMessageDialog; onRecollect and onReturn dismiss it when it exists.
     */
    private TimeoutDialog mTimeoutDialog;

    /**
     * Starts empty so getUploadToken will fetch it. uploadBestImage reads whatever value it holds
     * at upload time.
     */
    private String qnToken = "";
    /**
     * Base64 of the best source image chosen in getBestImage.
     */
    private String bmpStr;
    /**
     * Read from the "type" intent extra and forwarded to the result page as "verifyType".
     */
    private int faceType = TYPE_REALFACE;
    public static final int TYPE_REALFACE = 1; //1 认证真人照片
    public static final int TYPE_REALNAME = 2; //2 实名认证


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the face config is in the SDK manager and
        // initialization has begun before the base activity sets itself up.
        initLicense();
        super.onCreate(savedInstanceState);
        App.Companion.addDestoryActivity(this, "FaceLivenessExpActivity");
        ImmersionBar.with(this)
                .titleBar(null)
                .statusBarDarkFont(true)
                .navigationBarColor(com.mk.lang.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // A caller that sends no "type" extra gets TYPE_REALFACE (1).
        faceType = getIntent().getIntExtra("type", TYPE_REALFACE);
        // Asked for here so the token request runs while the SDK starts and the user is captured.
        getUploadToken();
    }

    private void initLicense() {
        if (!setFaceConfig()) {
            ToastUtils.showShort("初始化失败 = json配置文件解析出错");
            // A missing quality config ends the page before the SDK is initialized, so no preview
            // or upload happens.
            finish();
            return;
        }
        FaceSDKManager.getInstance().initialize(this, "langyou-android-face-android",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // Collection starts only from this success callback, so the permission
                        // prompt appears after the SDK is ready.
                        startCollect();
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        ToastUtils.showShort("人脸认证出错");
                        finish();
                    }
                });
    }

    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // A missing "quality_save" value reads as -1 and is mapped to level 0, so a value that was
        // never saved loads the first quality file.
        int liveRate = SPUtils.getInstance().getInt("quality_save", -1);
        liveRate = liveRate == -1 ? 0 : liveRate;
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.readQualityFile(getApplicationContext(), liveRate);
        QualityConfig ruleConfig = manager.getConfig();
        // readQualityFile leaves no config when the file cannot be read; returning false makes
        // initLicense show an error and finish.
        if (ruleConfig == null) return false;
        config.setBlurnessValue(ruleConfig.getBlur());
        config.setBrightnessValue(ruleConfig.getMinIllum());
        config.setBrightnessMaxValue(ruleConfig.getMaxIllum());
        config.setOcclusionLeftEyeValue(ruleConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(ruleConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(ruleConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(ruleConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(ruleConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(ruleConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(ruleConfig.getChinOcclusion());
        config.setHeadPitchValue(ruleConfig.getPitch());
        config.setHeadYawValue(ruleConfig.getYaw());
        config.setHeadRollValue(ruleConfig.getRoll());
        // The values from here on are fixed in code, whatever quality level was loaded.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        // Three actions are set (eye, mouth, head turned right); random order is turned on just
        // below.
        ArrayList<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadRight);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true);
        config.setSound(true);
        // 10 / 10f evaluates to a scale of 1.0.
        config.setScale(10 / 10f);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setTimeDetectModule(15000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.f);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    private void startCollect() {
        // 动态权限申请
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor("相机和存储权限说明", "为了采集真人认证，我们需要您同意相机和存储权限"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The preview starts only when every requested permission is granted; a
                        // partial grant leaves this page without a preview.
                        if (all) {
                            startFacePreview();
                        }
                    }
                });
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int days) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, days);
        // Success also needs the base class's mIsCompletion flag. A timeout shows the background
        // view and reports failure. Any other status is left to the base class.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            jumpToResult(false);
        }
    }

    /**
     * 获取活体检测召回的最佳图片
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap) {
        // With no source images there is nothing to upload, and no result page is opened.
        if (base64ImageSrcMap == null || base64ImageSrcMap.size() <= 0) {
            return;
        }
        List<Map.Entry<String, ImageInfo>> arrayList = new ArrayList<>(base64ImageSrcMap.entrySet());
        Collections.sort(arrayList,
                (o1, o2) -> {
                    // Each key must have at least three "_"-separated parts, and the third must
                    // parse as a float, or the sort throws. Comparing count2 to count1 sorts in
                    // descending order: keys ending "_0.8" and "_0.9" put the 0.9 entry at index
                    // 0.
                    String count1 = o1.getKey().split("_")[2];
                    String count2 = o2.getKey().split("_")[2];
                    return Float.valueOf(count2).compareTo(Float.valueOf(count1));
                });
        Map.Entry<String, ImageInfo> bestImage = arrayList.get(0);
        ImageInfo resultImage = bestImage.getValue();
        bmpStr = resultImage.getBase64();
        uploadBestImage(bmpStr);
    }

    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // The flag is set before the base activity is paused through onPause; onRecollect clears
        // it and calls onResume.
        mHasShownTimeoutDialog = true;
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 重新采集
     */
    @Override
    public void onRecollect() {
        // The flag is cleared only when the dialog exists. The background shown on timeout is then
        // hidden, and onResume restarts detection.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mHasShownTimeoutDialog = false;
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        onResume();
    }

    /**
     * 返回按钮
     */
    @Override
    public void onReturn() {
        // Clears the timeout state before the page is closed.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mHasShownTimeoutDialog = false;
        }
        finish();
    }


    public void getUploadToken() {
        // A non-empty token is reused. onError leaves the field empty, so a later call will try
        // again.
        if (qnToken.isEmpty()) {
            QiNiuUtils.getUploadToken(this, new QiNiuUtils.QiNiuTokenCallback() {
                @Override
                public void onSuccess(String token) {
                    qnToken = token;
                }

                @Override
                public void onError(String message) {

                }
            });
        }
    }

    private void uploadBestImage(String bitmapStr) {
        // The base64 string is decoded to a bitmap and then re-encoded to bytes for the upload.
        Bitmap b = base64ToBitmap(bitmapStr);
        // Uploads under the "face/" prefix. An upload error goes to the result page as a failure,
        // as a refused verification does.
        QiNiuUtils.putImg(ImageUtils.bitmap2Bytes(b), "face/", new QiNiuUtils.QiNiuSingleCallback() {
            @Override
            public void onSuccess(String picUrl) {
                LogUtils.d("picUrl = " + picUrl);
                // Only the uploaded URL is sent to the server, not the image data.
                faceVerify(picUrl);
            }

            @Override
            public void onError(String message) {
                jumpToResult(false);
            }
        }, qnToken);
    }

    private void faceVerify(String picUrl) {
        EasyHttp.post(this)
                .api(new FaceCertApi(picUrl))
                .request(new OnHttpListener<HttpData<Object>>() {

                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The local login info is flagged only after the server accepts the photo.
                        // The success path then goes to the result page through jumpToResult(true).
                        UserManager.getLoginInfo().setLivePerson(true);
                        jumpToResult(true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Any request failure is reported as a failed verification, and the login
                        // info is left unchanged.
                        jumpToResult(false);
                    }
                });
    }

    private void jumpToResult(boolean success) {
        // The incoming intent is reused, so its extras, including "type", go to
        // RealPersonAuthActivity with verifyType and success added. Calling finish then removes
        // this page from the back stack.
        Intent intent = getIntent();
        intent.setClass(this, RealPersonAuthActivity.class);
        intent.putExtra("verifyType", faceType);
        intent.putExtra("success", success);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK is released only after the base activity has finished its own teardown.
        FaceSDKManager.getInstance().release();
    }
}
