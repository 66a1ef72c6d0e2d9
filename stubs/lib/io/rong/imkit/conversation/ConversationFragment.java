// Stand-in for the project's fork of RongCloud IMKit's ConversationFragment: the messages of one conversation
// (drawn by the registered providers) above the input bar (RongExtension). The conversation comes from the
// activity's extras "targetId" and "ConversationType" (PRIVATE when absent). While resumed it keeps the
// conversation read; it redraws whenever the stored messages change.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    private final List<UiMessage> mList = new ArrayList<>();
    private final Runnable mRefresh = this::refresh;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private RongExtension mRongExtension;
    private RecyclerView mMessageList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        mTargetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        String type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        mConversationType = type == null ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.valueOf(type);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mMessageList = new RecyclerView(requireContext());
        LinearLayoutManager layout = new LinearLayoutManager(requireContext());
        layout.setStackFromEnd(true);
        mMessageList.setLayoutManager(layout);
        mMessageList.setAdapter(new MessageAdapter());
        root.addView(mMessageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mRongExtension = new RongExtension(requireContext());
        mRongExtension.bind(this, mConversationType, mTargetId);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RongIMClient.getInstance().addStoreObserver(mRefresh);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreObserver(mRefresh);
        super.onDestroyView();
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    public Conversation.ConversationType getmConversationType() {
        return mConversationType == null ? Conversation.ConversationType.PRIVATE : mConversationType;
    }

    private void refresh() {
        // Marking read notifies the observers, which runs this again with nothing left to mark.
        if (isResumed() && RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId)) return;
        mList.clear();
        for (Message m : RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId)) {
            if (RongConfigCenter.conversationConfig().getProvider(m.getContent()) != null) mList.add(new UiMessage(m));
        }
        RecyclerView.Adapter<?> adapter = mMessageList.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        if (!mList.isEmpty()) mMessageList.scrollToPosition(mList.size() - 1);
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<IMessageProvider<?>> providers = RongConfigCenter.conversationConfig().getProviders();

        @Override
        public int getItemViewType(int position) {
            return providers.indexOf(RongConfigCenter.conversationConfig().getProvider(mList.get(position).getMessage().getContent()));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return providers.get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            providers.get(getItemViewType(position)).bindViewHolder(holder, mList.get(position), position, mList, null);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
