/*
 * Holds the seven request fields of one WeChat pay order, all as strings and all read-only through
 * getters.
 */
package com.mk.lang.data.bean;

/**
 * WeChat pay request parameters for a created order, copied into the SDK's PayReq.
 */
public class WxPayBean {

    private String appid;
    private String partnerId;
    private String prepayId;
    private String packageVal;
    private String nonceStr;
    /**
     * Kept as a String, so it is passed on without conversion.
     */
    private String timestamp;
    /**
     * Passed on as received. Nothing here computes or checks it.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
