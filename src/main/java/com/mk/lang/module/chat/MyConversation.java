/*
 * Declares a Conversation subclass that adds no fields or behaviour.
 */
package com.mk.lang.module.chat;

import io.rong.imlib.model.Conversation;

public class MyConversation extends Conversation {
}
