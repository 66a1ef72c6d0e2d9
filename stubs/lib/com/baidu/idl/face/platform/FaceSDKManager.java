// Stand-in for Baidu face's FaceSDKManager. The SDK licence check stays in force: the licence file is looked up in
// the app's assets and, missing or not, cannot be verified here, so initialize always answers initFailure (posted
// on the main thread) and liveness detection never starts.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

public final class FaceSDKManager {
    public static final int ERROR_LICENSE_MISSING = -1;
    public static final int ERROR_LICENSE_UNVERIFIED = -2;
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig mConfig = new FaceConfig();

    private FaceSDKManager() {}

    public static FaceSDKManager getInstance() { return INSTANCE; }

    public void initialize(Context context, String licenseId, String licenseFile, IInitCallback callback) {
        boolean present;
        try (InputStream ignored = context.getAssets().open(licenseFile)) {
            present = true;
        } catch (IOException e) {
            present = false;
        }
        int code = present ? ERROR_LICENSE_UNVERIFIED : ERROR_LICENSE_MISSING;
        String msg = present ? "licence " + licenseFile + " cannot be verified" : "licence file " + licenseFile + " is missing";
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.initFailure(code, msg));
    }

    public FaceConfig getFaceConfig() { return mConfig; }

    public void setFaceConfig(FaceConfig config) { mConfig = config; }

    public void release() {}
}
