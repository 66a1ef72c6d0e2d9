// Stand-in for RongCloud Push's PushMessageReceiver (kind b): the receiver that the app extends. No push service
// runs here, so nothing is received; the defaults leave every notification to the SDK (false).
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }

    public boolean handleVoIPNotification(Context context, PushNotificationMessage message, String s) {
        return false;
    }
}
