// Stand-in for RongCloud IMKit's ConversationListFragment: lists the conversations that RongIMClient computes
// (through the app's data processor), with portrait, title, summary and unread count; a tap opens the
// conversation through RouteUtils. It redraws whenever the stored messages or user infos change.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private final List<Conversation> mList = new ArrayList<>();
    private final Runnable mRefresh = this::refresh;
    private BaseAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(parent.getContext(), mList.get(position));
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Conversation c = mList.get(position);
            RouteUtils.routeToConversationActivity(requireActivity(), c.getConversationType(), c.getTargetId());
        });
        RongIMClient.getInstance().addStoreObserver(mRefresh);
        refresh();
        return listView;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreObserver(mRefresh);
        super.onDestroyView();
    }

    private void refresh() {
        List<Conversation> list = RongIMClient.getInstance().getConversationList();
        for (Conversation c : list) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            c.setConversationTitle(user != null && user.getName() != null ? user.getName() : c.getTargetId());
            if (user != null && user.getPortraitUri() != null) c.setPortraitUrl(user.getPortraitUri().toString());
        }
        list = RongConfigCenter.conversationListConfig().getDataProcessor().filtered(list);
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private View row(Context context, Conversation c) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = RongUtils.dip2px(12);
        row.setPadding(pad, pad, pad, pad);
        ImageView portrait = new ImageView(context);
        portrait.setBackgroundColor(Color.LTGRAY);
        int size = RongUtils.dip2px(48);
        row.addView(portrait, new LinearLayout.LayoutParams(size, size));
        if (c.getPortraitUrl() != null && getActivity() != null) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(getActivity(), c.getPortraitUrl(), portrait, c);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setText(c.getConversationTitle());
        texts.addView(title);
        TextView summary = new TextView(context);
        summary.setSingleLine(true);
        IMessageProvider<?> provider = RongConfigCenter.conversationConfig().getProvider(c.getLatestMessage());
        if (provider != null) summary.setText(provider.getSummarySpannable(context, c));
        texts.addView(summary);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (c.getUnreadMessageCount() > 0) {
            TextView unread = new TextView(context);
            unread.setTextColor(Color.RED);
            unread.setText(String.valueOf(c.getUnreadMessageCount()));
            row.addView(unread);
        }
        return row;
    }
}
