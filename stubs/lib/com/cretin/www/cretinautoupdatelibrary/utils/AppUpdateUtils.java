// Stand-in for CretinAutoUpdate's AppUpdateUtils (a small working replacement): an offered version that differs
// from the app's opens the configured update page, whose update button downloads the apk through the configured
// ConnectionCreator into the app's cache. Installing stays out: there is no package installer here.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class AppUpdateUtils {
    public static final String EXTRA_INFO = "update_info";
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private Context mContext;
    private UpdateConfig mConfig;

    private AppUpdateUtils() {}

    public static void init(Context context, UpdateConfig config) {
        INSTANCE.mContext = context.getApplicationContext();
        INSTANCE.mConfig = config;
    }

    public static AppUpdateUtils getInstance() {
        if (INSTANCE.mConfig == null) throw new IllegalStateException("AppUpdateUtils.init() has not been called");
        return INSTANCE;
    }

    /** Opens the update page when the offered version is not the installed one. */
    public void checkUpdate(DownloadInfo info) {
        String installed;
        try {
            installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            installed = null;
        }
        if (TextUtils.isEmpty(info.getProdVersionName()) || info.getProdVersionName().equals(installed)) return;
        mContext.startActivity(new Intent(mContext, mConfig.getCustomActivityClass())
                .putExtra(EXTRA_INFO, info).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Downloads the apk on a worker thread, telling the listener on the main thread. */
    public void download(DownloadInfo info, AppDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.downloadStart();
        new Thread(() -> {
            String name = info.getApkUrl() == null ? null : Uri.parse(info.getApkUrl()).getLastPathSegment();
            File file = new File(mContext.getCacheDir(), name == null ? "update.apk" : name);
            try (InputStream in = mConfig.getConnectionCreator().open(info.getApkUrl());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                for (int n; (n = in.read(buffer)) > 0; total += n) out.write(buffer, 0, n);
                long size = total;
                main.post(() -> {
                    listener.downloadIng(100, size);
                    listener.downloadComplete(file.getPath());
                });
            } catch (Exception e) {
                file.delete();
                main.post(() -> listener.downloadFail(String.valueOf(e.getMessage())));
            }
        }, "app-update").start();
    }
}
