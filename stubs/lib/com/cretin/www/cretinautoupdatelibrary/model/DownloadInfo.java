// Stand-in for CretinAutoUpdate's DownloadInfo: what an available update is (for AppUpdateUtils.checkUpdate).
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    private String apkUrl, prodVersionName, updateLog;
    private boolean forceUpdate;

    public DownloadInfo setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
    public DownloadInfo setProdVersionName(String versionName) { this.prodVersionName = versionName; return this; }
    public DownloadInfo setUpdateLog(String updateLog) { this.updateLog = updateLog; return this; }
    public DownloadInfo setForceUpdate(boolean forceUpdate) { this.forceUpdate = forceUpdate; return this; }

    @Override
    public String toString() {
        return "DownloadInfo{" + prodVersionName + ", " + apkUrl + (forceUpdate ? ", forced" : "") + ", " + updateLog + "}";
    }
}
