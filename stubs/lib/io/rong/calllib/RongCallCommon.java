// Stand-in for RongCloud CallLib's RongCallCommon: the call enums that the app names.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO(1), VIDEO(2);

        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CallDisconnectedReason { CANCEL, HANGUP, REMOTE_HANGUP }

    public enum CallErrorCode { NETWORK_UNAVAILABLE }
}
