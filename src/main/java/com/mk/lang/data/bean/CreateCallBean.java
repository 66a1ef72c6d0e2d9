/*
 * Holds a call id, a websocket URL and a period in seconds that starts at 60 until assigned.
 */
package com.mk.lang.data.bean;

public class CreateCallBean {

    /**
     * periodSecond : 60
     */

    private String callId;
    private String websocketUrl;
    private long periodSecond = 60;

    public long getPeriodSecond() {
        return periodSecond;
    }

    public String getCallId() {
        return callId;
    }

    public String getWebsocketUrl() {
        return websocketUrl;
    }
}
