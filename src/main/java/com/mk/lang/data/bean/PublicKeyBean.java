/*
 * Carries two payment display flags and a Base64 public key string, each with a getter and a
 * setter.
 */
package com.mk.lang.data.bean;

public class PublicKeyBean {

    /**
     * The fields have package access, so any code in com.mk.lang.data.bean can read and write them
     * directly without going through the accessors.
     */
    boolean showWeChatPay;

    boolean showAlipay;

    String base64PublicKey;

    public boolean isShowAlipay() {
        return showAlipay;
    }

    public void setShowAlipay(boolean showAlipay) {
        this.showAlipay = showAlipay;
    }

    public boolean isShowWeChatPay() {
        return showWeChatPay;
    }

    public void setShowWeChatPay(boolean showWeChatPay) {
        this.showWeChatPay = showWeChatPay;
    }

    public String getBase64PublicKey() {
        return base64PublicKey;
    }

    public void setBase64PublicKey(String base64PublicKey) {
        this.base64PublicKey = base64PublicKey;
    }


}
