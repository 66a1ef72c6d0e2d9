// Stand-in for CretinAutoUpdate's DownloadInfo: what an available update is (for AppUpdateUtils.checkUpdate).
package com.cretin.www.cretinautoupdatelibrary.model;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    private String apkUrl, prodVersionName, updateLog;
    private boolean forceUpdate;

    public DownloadInfo setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
    public DownloadInfo setProdVersionName(String versionName) { this.prodVersionName = versionName; return this; }
    public DownloadInfo setUpdateLog(String updateLog) { this.updateLog = updateLog; return this; }
    public DownloadInfo setForceUpdate(boolean forceUpdate) { this.forceUpdate = forceUpdate; return this; }

    public String getApkUrl() { return apkUrl; }
    public String getProdVersionName() { return prodVersionName; }
    public String getUpdateLog() { return updateLog; }
    public boolean isForceUpdate() { return forceUpdate; }
}
