// Stand-in for CretinAutoUpdate's AppUpdateUtils (a remote update service): keeps the config and records each
// update check; nothing is downloaded or installed.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.Context;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public final class AppUpdateUtils {
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private UpdateConfig mConfig;
    private DownloadInfo mLastCheck;

    private AppUpdateUtils() {}

    public static void init(Context context, UpdateConfig config) {
        INSTANCE.mConfig = config;
    }

    public static AppUpdateUtils getInstance() {
        if (INSTANCE.mConfig == null) throw new IllegalStateException("AppUpdateUtils.init() has not been called");
        return INSTANCE;
    }

    public void checkUpdate(DownloadInfo info) {
        mLastCheck = info;
        Log.i("AppUpdateUtils", "update check recorded, not downloaded: " + info);
    }

    public DownloadInfo getLastCheck() { return mLastCheck; }
}
