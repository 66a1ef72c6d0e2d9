/*
 * Shows information notification messages as a centered warning notice with no avatar or bubble,
 * and gives them a fixed summary label. The message text is rendered as HTML, and each bind also
 * turns off floating and local notifications in the message's config. When a notice's plain text
 * does not contain 您可能已, a tap installs a click listener on the notice frame that posts a video
 * plugin check event on EventBus, then fires it.
 */
package com.mk.lang.module.chat.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.lang.R;

import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.notification.DoPluginCheckEvent;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 警告提示消息
 */
public class InformationNotificationProvider extends BaseMessageItemProvider<InformationNotificationMessage> {


    /**
     * Centers the item and keeps the warning indicator on, while hiding the portrait, progress,
     * read state and bubble and leaving the sender's name out of the summary.
     */
    public InformationNotificationProvider() {
        mConfig.showPortrait = false;  // 头像
        mConfig.centerInHorizontal = true;
        mConfig.showWarning = true;  //警告
        mConfig.showProgress = false; // 加载
        mConfig.showSummaryWithName = false;
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_wrining_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder messageContentViewHolder,
            InformationNotificationMessage content,
            UiMessage uiMessage,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener
    ) {


        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        boolean isReceive = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.RECEIVE);

        uiMessage.getMessageConfig().setDisableNotification(true); // 设置悬浮通知和本地通知不显示

        // The warning background is the same for sent and received notices.
        holder.setBackgroundRes(R.id.fl_wrining, io.rong.imkit.R.drawable.rc_send_warring);

        TextView tv_wrining = holder.getView(R.id.tv_wrining);

        try {

            // Html.fromHtml turns markup in the message text into styled spans, so the tags
            // themselves are not shown.
            tv_wrining.setText(Html.fromHtml(content.getMessage()));

        } catch (Exception e) {
            // Any failure while rendering is rethrown unchecked, so it propagates out of binding
            // rather than leaving the row blank.
            throw new RuntimeException(e);
        }

    }

    @Override
    protected boolean onItemClick(ViewHolder holder, InformationNotificationMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        View fl_wrining = holder.getView(R.id.fl_wrining);

        // The check runs on the HTML-stripped text, so markup inside the message cannot split the
        // phrase; matching notices return false and are not handled here.
        if (Html.fromHtml(content.getMessage()).toString().contains("您可能已")) {
            return false;
        }

        // Tapping the notice posts a plugin check event for the video plugin, passing 4 as given;
        // this first tap posts it too.
        fl_wrining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通话
                EventBus.getDefault().post(new DoPluginCheckEvent(4, new VideoPlugin()));
            }
        });
        // Each call sets a new listener on the same frame, replacing the previous one, so only one
        // is ever attached; returning true marks the tap as handled.
        fl_wrining.performClick();
        return true;
    }


    /**
     * Every InformationNotificationMessage is claimed, with no isDestruct() filter.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // 定义该消息内容对应的 ViewType
        return messageContent instanceof InformationNotificationMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, InformationNotificationMessage informationNotificationMessage) {
        // 会话列表中的显示摘要
        return new SpannableString("[警告消息]");
    }

    @Override
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        SpannableString spannableString = new SpannableString("[警告消息]");
        // Tinted with rc_ext_menu_item_text_color only for a received latest message whose status
        // is not listened; other conversations get the plain label.
        if (conversation.getLatestMessage() != null
                && conversation.getLatestMessageDirection() == Message.MessageDirection.RECEIVE
                && !conversation.getReceivedStatus().isListened()
        ) {
            spannableString.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(io.rong.imkit.R.color.rc_ext_menu_item_text_color)),
                    0,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannableString;
    }


}
