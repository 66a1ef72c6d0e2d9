package com.mk.lang.utils;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.mk.lang.module.ListModel;

/**
 * Hands the update that the server offers to the update library, which App configured.
 */
public class AppUpdateUtilsData {

    public static void update(ListModel listModel) {
        DownloadInfo info = new DownloadInfo()
                .setApkUrl(listModel.getApkurl())
                .setProdVersionName(listModel.getApkVersion())
                .setUpdateLog(listModel.getUpdateDesc())
                .setForceUpdate(listModel.isForceUpdate());
        AppUpdateUtils.getInstance().checkUpdate(info);
    }
}
