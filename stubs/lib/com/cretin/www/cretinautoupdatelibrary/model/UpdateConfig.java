// Stand-in for CretinAutoUpdate's UpdateConfig: a builder of the update checker's settings.
package com.cretin.www.cretinautoupdatelibrary.model;

import com.cretin.www.cretinautoupdatelibrary.net.ConnectionCreator;

import java.util.Map;

public class UpdateConfig {
    /**
     * Most of these settings are only stored and never read back, so the base url, request method,
     * headers, params and notification options have no effect here, unlike the library, which acts
     * on them.
     */
    private boolean debug, showNotification, autoDownloadBackground, needFileMD5Check;
    private String baseUrl;
    private int methodType, dataSourceType, notificationIconRes, uiThemeType;
    private Map<String, Object> requestHeaders, requestParams;
    private Class<?> customActivityClass;
    private ConnectionCreator connectionCreator;
    private Object modelClass;

    public UpdateConfig setDebug(boolean debug) { this.debug = debug; return this; }
    public UpdateConfig setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; return this; }
    public UpdateConfig setMethodType(int methodType) { this.methodType = methodType; return this; }
    public UpdateConfig setDataSourceType(int dataSourceType) { this.dataSourceType = dataSourceType; return this; }
    public UpdateConfig setShowNotification(boolean show) { this.showNotification = show; return this; }
    public UpdateConfig setNotificationIconRes(int res) { this.notificationIconRes = res; return this; }
    public UpdateConfig setUiThemeType(int uiThemeType) { this.uiThemeType = uiThemeType; return this; }
    public UpdateConfig setRequestHeaders(Map<String, Object> headers) { this.requestHeaders = headers; return this; }
    public UpdateConfig setRequestParams(Map<String, Object> params) { this.requestParams = params; return this; }
    public UpdateConfig setAutoDownloadBackground(boolean auto) { this.autoDownloadBackground = auto; return this; }
    public UpdateConfig setCustomActivityClass(Class<?> activityClass) { this.customActivityClass = activityClass; return this; }
    public UpdateConfig setNeedFileMD5Check(boolean check) { this.needFileMD5Check = check; return this; }
    public UpdateConfig setCustomDownloadConnectionCreator(ConnectionCreator creator) { this.connectionCreator = creator; return this; }
    public UpdateConfig setModelClass(Object modelClass) { this.modelClass = modelClass; return this; }

    public Class<?> getCustomActivityClass() { return customActivityClass; }
    public ConnectionCreator getConnectionCreator() { return connectionCreator; }
}
