// Stand-in for RongCloud IMKit's UiMessage: a message as the conversation screen shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageConfig;

public class UiMessage {
    private final Message message;
    private final MessageConfig messageConfig = new MessageConfig();

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public MessageConfig getMessageConfig() {
        return messageConfig;
    }
}
