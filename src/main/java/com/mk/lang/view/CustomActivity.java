/*
 * Overrides the one hook the update library's root activity asks for, returning the listener that
 * the library calls as the apk download starts, fails or finishes.
 */
package com.mk.lang.view;

import com.cretin.www.cretinautoupdatelibrary.activity.RootActivity;
import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.hjq.toast.ToastUtils;

/**
 * The update library's page for this app (UpdateConfig.setCustomActivityClass): it reports the
 * download's progress and result in toasts.
 */
public class CustomActivity extends RootActivity {

    @Override
    public AppDownloadListener obtainDownloadListener() {
        // A fresh listener each time the library asks for one.
        return new AppDownloadListener() {
            @Override
            public void downloadStart() {
                ToastUtils.show("开始下载");
            }

            // Progress ticks are ignored, so no toast repeats during the download.
            @Override
            public void downloadIng(int progress, long totalBytes) {
            }

            @Override
            public void downloadComplete(String path) {
                ToastUtils.show("下载完成");
            }

            @Override
            public void downloadFail(String message) {
                // The library's message text follows the prefix as it is.
                ToastUtils.show("下载失败：" + message);
            }
        };
    }
}
