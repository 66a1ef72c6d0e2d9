// Stand-in for RongCloud IMLib's RongCoreClient: init only; the work is done by RongIMClient.
package io.rong.imlib;

import android.content.Context;

public class RongCoreClient {
    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
    }
}
