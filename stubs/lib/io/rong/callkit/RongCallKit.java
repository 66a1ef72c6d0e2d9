// Stand-in for RongCloud CallKit's RongCallKit (no calls are placed here). It keeps the app's handler;
// getCustomerHandlerListener lets a test play the call service's part (e.g. report a call as connected).
package io.rong.callkit;

public class RongCallKit {
    private static RongCallCustomerHandlerListener customerHandlerListener;

    public static void setCustomerHandlerListener(RongCallCustomerHandlerListener listener) {
        customerHandlerListener = listener;
    }

    public static RongCallCustomerHandlerListener getCustomerHandlerListener() {
        return customerHandlerListener;
    }
}
