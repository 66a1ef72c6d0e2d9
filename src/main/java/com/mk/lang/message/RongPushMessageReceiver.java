/*
 * Logs the object name of each push notification that arrives or is clicked, under the tag
 * "RongPushMessageReceiver", then lets the base receiver handle it. The other two overrides only
 * pass through to the superclass.
 */
package com.mk.lang.message;

import android.content.Context;
import android.util.Log;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushMessageReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // The notification is logged first, then handed on; the boolean returned is the
        // superclass's, so this override leaves the handled result unchanged.
        Log.d("RongPushMessageReceiver", pushNotificationMessage.getObjectName());
        return super.onNotificationMessageArrived(context, pushType, pushNotificationMessage);
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.d("RongPushMessageReceiver", pushNotificationMessage.getObjectName());
        return super.onNotificationMessageClicked(context, pushType, pushNotificationMessage);
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String s, long l) {
        // Passes the state, text and number straight to the superclass without reading them.
        super.onThirdPartyPushState(pushType, s, l);
    }

    @Override
    public boolean handleVoIPNotification(Context context, PushNotificationMessage pushNotificationMessage, String s) {
        return super.handleVoIPNotification(context, pushNotificationMessage, s);
    }
}
