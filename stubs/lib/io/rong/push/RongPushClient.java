// Stand-in for RongCloud Push's RongPushClient (there is no push service here, nothing arrives).
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public static void setPushConfig(PushConfig config) {
    }
}
