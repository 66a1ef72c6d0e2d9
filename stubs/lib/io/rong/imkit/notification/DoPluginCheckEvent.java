// The project's fork of RongCloud IMKit: the EventBus event that a plugin-board click posts instead of running
// the plugin; the app replays type.onClick(fragment, extension, position) once allowed.
package io.rong.imkit.notification;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class DoPluginCheckEvent {
    private final int position;
    private final IPluginModule type;

    public DoPluginCheckEvent(int position, IPluginModule type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public IPluginModule getType() {
        return type;
    }
}
