// Stand-in for RongCloud IMLib's MessageConfig: per-message display options (no notifications are shown here).
package io.rong.imlib.model;

public class MessageConfig {
    private boolean disableNotification;

    public void setDisableNotification(boolean disableNotification) {
        this.disableNotification = disableNotification;
    }
}
