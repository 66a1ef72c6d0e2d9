// Stand-in for RongCloud Push's PushNotificationMessage: a pushed notification and its message type.
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String objectName;

    public PushNotificationMessage(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return objectName;
    }
}
