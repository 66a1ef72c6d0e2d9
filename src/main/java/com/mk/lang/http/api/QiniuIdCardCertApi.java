/*
 * Request that sends the taskId given to its constructor, as its only field, to the
 * qiniuIdCardCert account path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class QiniuIdCardCertApi implements IRequestApi {
    private String taskId;
    public QiniuIdCardCertApi(String taskId){
        this.taskId = taskId;
    }
    @Override
    public String getApi() {
        return "/accounts/qiniuIdCardCert";
    }
}
