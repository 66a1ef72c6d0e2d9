// Stand-in for RongCloud Push's PushMessageReceiver: the receiver that the app extends. No push service
// runs here; a push broadcast (arrived or clicked, carrying its PushNotificationMessage) reaches the matching
// callback. The defaults leave every notification to the SDK (false).
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public class PushMessageReceiver extends BroadcastReceiver {
    private static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    private static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra("message");
        String type = intent.getStringExtra("pushType");
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        if (message == null) return;
        if (ACTION_ARRIVED.equals(intent.getAction())) onNotificationMessageArrived(context, pushType, message);
        else if (ACTION_CLICKED.equals(intent.getAction())) onNotificationMessageClicked(context, pushType, message);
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
