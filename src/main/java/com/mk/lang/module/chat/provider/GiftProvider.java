/*
 * Draws custom gift messages in a conversation and supplies their summary text. When a row is
 * bound, the message's JSON content is parsed into gift name, icon URL, intimacy degree and SVGA
 * URL, which are written back onto the message and shown. The message direction then picks the
 * background, text color, sender label and padding. Only gift messages whose isDestruct() is false
 * are claimed, and taps are left unhandled.
 */
package com.mk.lang.module.chat.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.mk.lang.R;
import com.mk.lang.module.chat.customeMessage.GiftMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftProvider extends BaseMessageItemProvider<GiftMessage> {

    /**
     * Turns off the kit's bubble, read state, progress and warning indicators, because bind gives
     * the item layout its own background drawable.
     */
    public GiftProvider() {
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching (false), since the list adapter attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_gift_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder messageContentViewHolder, GiftMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Any direction other than SEND counts as received, so it gets the left background, dark
        // text, the 收到了 label and the received padding.
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        holder.setBackgroundRes(R.id.rc_gift_layout, isSend ? R.drawable.ic_message_gift_bg_right : R.drawable.ic_message_gift_bg_left);
        View giftLayout = holder.getView(R.id.rc_gift_layout);
        TextView giftName = holder.getView(R.id.giftName);
        // Sent rows get white text on the right-hand background and received rows get dark gray;
        // the same pair is applied to all three text views.
        giftName.setTextColor(isSend ? Color.WHITE : Color.parseColor("#2E333A"));
        TextView degree = holder.getView(R.id.degree);
        degree.setTextColor(isSend ? Color.WHITE : Color.parseColor("#2E333A"));
        TextView senderTv = holder.getView(R.id.senderTv);
        senderTv.setTextColor(isSend ? Color.WHITE : Color.parseColor("#2E333A"));
        ImageView giftIcon = holder.getView(R.id.giftIcon);

        try {
            // The raw content string is expected to hold a JSON object with giftName, iconUrl,
            // intimacyDegree and svgaUrl keys.
            JSONObject object = new JSONObject(content.getContent());
            LogUtils.d("object ==" + object);
            // optString yields an empty string for a missing key, so a partial object overwrites
            // that field with empty text instead of keeping its earlier value; these setters run
            // on every bind.
            content.setGiftName(object.optString("giftName"));
            content.setIconUrl(object.optString("iconUrl"));
            content.setIntimacyDegree(object.optString("intimacyDegree"));
            // svgaUrl is stored on the message but this row never shows it.
            content.setSvgaUrl(object.optString("svgaUrl"));
            // 设置文本
            giftName.setText(content.getGiftName());
            degree.setText(content.getIntimacyDegree());
            // Glide is tied to the ImageView, so the load follows the view's lifecycle and
            // replaces any image left over from a recycled row.
            Glide.with(giftIcon).load(content.getIconUrl()).into(giftIcon);

        } catch (JSONException | NullPointerException e) {
            // On malformed JSON, or none (a message built here has no content), the view falls
            // back to whatever fields the message already holds.
            LogUtils.e("gift content parse failed", e);
            giftName.setText(content.getGiftName());
            degree.setText(content.getIntimacyDegree());
            Glide.with(giftIcon).load(content.getIconUrl()).into(giftIcon);
        }

        // Padding mirrors by direction: sent rows get 10dp left and 20dp right, received rows get
        // 20dp left and 10dp right, and top and bottom keep the layout's values.
        if (isSend) {
            senderTv.setText("送出了");
            // 设置 padding
            giftLayout.setPadding(
                    SizeUtils.dp2px(10), // 左
                    giftLayout.getPaddingTop(), // 上
                    SizeUtils.dp2px(20), // 右
                    giftLayout.getPaddingBottom() // 下
            );
        } else {
            senderTv.setText("收到了");
            giftLayout.setPadding(
                    SizeUtils.dp2px(20), // 左
                    giftLayout.getPaddingTop(), // 上
                    SizeUtils.dp2px(10), // 右
                    giftLayout.getPaddingBottom() // 下
            );
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Gift messages whose isDestruct() is true are not claimed by this provider.
        return messageContent instanceof GiftMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage giftMessage) {
        return new SpannableString("[礼物消息]");
    }

    @Override
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        SpannableString spannableString = new SpannableString("[礼物消息]");
        // The label is tinted with the unread color only when a latest message exists, it was
        // received, and its received status is not listened; otherwise the label stays plain.
        if (conversation.getLatestMessage() != null && conversation.getLatestMessageDirection() == Message.MessageDirection.RECEIVE && !conversation.getReceivedStatus().isListened()) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(io.rong.locationKit.R.color.rc_unread_message_color)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GiftMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false, which reports the tap as not handled by this provider.
        return false;
    }
}
