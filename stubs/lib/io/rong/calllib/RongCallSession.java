// Stand-in for RongCloud CallLib's RongCallSession: one call (made by the call plugins; no media here).
package io.rong.calllib;

public class RongCallSession {
    private final String targetId;
    private final String callId;
    private final String selfUserId;
    private final RongCallCommon.CallMediaType mediaType;

    public RongCallSession(String targetId, String callId, String selfUserId, RongCallCommon.CallMediaType mediaType) {
        this.targetId = targetId;
        this.callId = callId;
        this.selfUserId = selfUserId;
        this.mediaType = mediaType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSessionId() {
        return callId;
    }

    public String getCallId() {
        return callId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }
}
