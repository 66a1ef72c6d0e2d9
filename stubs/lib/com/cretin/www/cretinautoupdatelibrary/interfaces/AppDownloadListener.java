// Stand-in for CretinAutoUpdate's AppDownloadListener: the progress of an update download shown by RootActivity.
package com.cretin.www.cretinautoupdatelibrary.interfaces;

public interface AppDownloadListener {
    void downloadStart();

    void downloadIng(int progress, long totalBytes);

    void downloadComplete(String path);

    void downloadFail(String message);
}
