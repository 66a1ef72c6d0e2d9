/*
 * Subclass of the IM kit's ConversationFragment that adds no behavior.
 */
package com.mk.lang.module.chat.im;

import io.rong.imkit.conversation.ConversationFragment;

public class MyConversationFragment extends ConversationFragment {
}
