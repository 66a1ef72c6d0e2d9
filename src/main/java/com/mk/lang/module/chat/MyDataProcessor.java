/*
 * Acts as the Rong kit's conversation-list filter: it logs the list and the first conversation's
 * title, then returns the list it was given.
 */
package com.mk.lang.module.chat;

import com.blankj.utilcode.util.LogUtils;

import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class  MyDataProcessor extends BaseDataProcessor<Conversation>{
    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        LogUtils.i("data",data);
        // The isEmpty check keeps get(0) from throwing when there are no conversations.
        if (!data.isEmpty()) {
            LogUtils.i("data",data.get(0).getConversationTitle());
        }
        List<Conversation> arrayList = new ArrayList<Conversation>();
        data.stream().map(ele->ele.getTargetId()).collect(Collectors.toList());
        arrayList.add(new MyConversation());
        // Returns the input list itself, so every conversation is kept in its original order.
        return data;
    }
}
