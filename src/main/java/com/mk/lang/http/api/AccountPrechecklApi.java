/*
 * Request to the pre-check path carrying the operation to check, together with an enum of
 * operation names and a result callback type.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class AccountPrechecklApi implements IRequestApi {
    /**
     * Holds the operation name. PreCheckType values supply the matching strings.
     */
    private String preOperation;

    public void setOnPreCheckListener(OnPreCheckListener onPreCheckListener) {
        this.onPreCheckListener = onPreCheckListener;
    }

    private OnPreCheckListener onPreCheckListener;
    public AccountPrechecklApi(String preOperation){
        this.preOperation=preOperation;
    }
    @Override
    public String getApi() {
        return "/accounts/preCheck";
    }

    /*
     * 预检查的操作类型
     */
public enum PreCheckType {

    /**
     * Each constant's value equals its name, and getValue returns that string for use as
     * preOperation.
     */
    TEXT_CHAT("TEXT_CHAT"),
    VOICE_CALL("VOICE_CALL"),
    VIDEO_CALL("VIDEO_CALL"),
    SEND_GIFT("SEND_GIFT"),
    POST_COMMENT("POST_COMMENT");
    String value;

    PreCheckType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
private interface OnPreCheckListener{
    void precheckResult(boolean isSuccess);

}
}
