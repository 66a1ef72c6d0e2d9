// Stand-in for RongCloud CallKit's RongCallProxy: holds the screen's call listener, which the call
// plugins tell about the calls they start.
package io.rong.callkit;

import io.rong.calllib.IRongCallListener;

public class RongCallProxy {
    private static final RongCallProxy INSTANCE = new RongCallProxy();
    private IRongCallListener callListener;

    public static RongCallProxy getInstance() {
        return INSTANCE;
    }

    public void setCallListener(IRongCallListener listener) {
        callListener = listener;
    }

    public IRongCallListener getCallListener() {
        return callListener;
    }
}
