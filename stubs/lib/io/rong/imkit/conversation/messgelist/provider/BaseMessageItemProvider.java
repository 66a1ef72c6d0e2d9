// Stand-in for RongCloud IMKit's BaseMessageItemProvider: wraps the content view that a subclass makes in a
// message row (portrait on the sender's side, or centred), and routes portrait and content clicks to the
// conversation click listener and then to onItemClick.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {
    public static class MessageItemProviderConfig {
        public boolean showPortrait = true;
        public boolean centerInHorizontal;
        public boolean showContentBubble = true;
        public boolean showReadState;
        public boolean showProgress = true;
        public boolean showWarning = true;
        public boolean showSummaryWithName = true;
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T content);

    @Override
    @SuppressWarnings("unchecked")
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        return getSummarySpannable(context, (T) conversation.getLatestMessage());
    }

    @Override
    public boolean isItemViewType(MessageContent content) {
        return isMessageViewType(content);
    }

    /** A row [portrait, content, portrait]; the content's own holder rides in the row's tag. */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = RongUtils.dip2px(8);
        row.setPadding(pad, pad, pad, pad);
        ViewHolder content = onCreateMessageContentViewHolder(row, viewType);
        row.addView(portrait(context));
        row.addView(content.getConvertView());
        row.addView(portrait(context));
        row.setTag(content);
        return new ViewHolder(context, row);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        LinearLayout row = (LinearLayout) holder.getConvertView();
        ViewHolder contentHolder = (ViewHolder) row.getTag();
        Message message = uiMessage.getMessage();
        T content = (T) message.getContent();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        bindPortrait((ImageView) row.getChildAt(0), mConfig.showPortrait && !send, message);
        bindPortrait((ImageView) row.getChildAt(2), mConfig.showPortrait && send, message);
        View view = contentHolder.getConvertView();
        if (mConfig.showContentBubble) view.setBackgroundColor(send ? 0xFFB8E0FF : Color.WHITE);
        view.setOnClickListener(v -> {
            ConversationClickListener l = IMCenter.getConversationClickListener();
            if (l == null || !l.onMessageClick(v.getContext(), v, message)) {
                onItemClick(contentHolder, content, uiMessage, position, list, listener);
            }
        });
        view.setOnLongClickListener(v -> {
            ConversationClickListener l = IMCenter.getConversationClickListener();
            return l != null && l.onMessageLongClick(v.getContext(), v, message);
        });
        bindMessageContentViewHolder(contentHolder, holder, content, uiMessage, position, list, listener);
    }

    private static ImageView portrait(Context context) {
        ImageView view = new ImageView(context);
        int size = RongUtils.dip2px(40);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(RongUtils.dip2px(6), 0, RongUtils.dip2px(6), 0);
        view.setLayoutParams(lp);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    private static void bindPortrait(ImageView view, boolean shown, Message message) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) return;
        String id = message.getSenderUserId();
        UserInfo known = id == null ? null : RongUserInfoManager.getInstance().getUserInfo(id);
        UserInfo user = known != null ? known : new UserInfo(id, id, null);
        if (user.getPortraitUri() != null) {
            RongConfigCenter.featureConfig().getKitImageEngine()
                    .loadConversationPortrait(view.getContext(), user.getPortraitUri().toString(), view, message);
        }
        view.setOnClickListener(v -> {
            ConversationClickListener l = IMCenter.getConversationClickListener();
            if (l != null) l.onUserPortraitClick(v.getContext(), message.getConversationType(), user, message.getTargetId());
        });
        view.setOnLongClickListener(v -> {
            ConversationClickListener l = IMCenter.getConversationClickListener();
            return l != null && l.onUserPortraitLongClick(v.getContext(), message.getConversationType(), user, message.getTargetId());
        });
    }
}
