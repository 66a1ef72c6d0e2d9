// The project's fork of RongCloud IMKit: the EventBus event that the input panel posts instead of sending text
// (isMedia false) or switching to voice (isMedia true); type is a pre-check type, here "TEXT_CHAT".
package io.rong.imkit.notification;

public class DoPreCheckEvent {
    private final String type;
    private final boolean media;

    public DoPreCheckEvent(String type, boolean media) {
        this.type = type;
        this.media = media;
    }

    public String getType() {
        return type;
    }

    public boolean isMedia() {
        return media;
    }
}
