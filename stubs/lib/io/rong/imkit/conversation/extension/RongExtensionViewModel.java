// Stand-in for RongCloud IMKit's RongExtensionViewModel: the input bar's state, shared through the
// conversation fragment's ViewModelStore; onSendClick sends the typed text as a TextMessage.
package io.rong.imkit.conversation.extension;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtensionViewModel extends ViewModel {
    private final MutableLiveData<InputMode> mInputMode = new MutableLiveData<>(InputMode.TextInput);
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private EditText mEditText;

    void setAttachedInfo(Conversation.ConversationType type, String targetId, EditText editText) {
        mConversationType = type;
        mTargetId = targetId;
        mEditText = editText;
    }

    public MutableLiveData<InputMode> getInputModeLiveData() {
        return mInputMode;
    }

    public void onSendClick() {
        if (mEditText == null || mEditText.getText().toString().trim().isEmpty()) return;
        String text = mEditText.getText().toString();
        mEditText.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text)), null, null, null);
    }
}
