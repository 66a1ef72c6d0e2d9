// Stand-in for the project's fork of RongCloud IMKit's InputPanel: the app's layout rc_extension_input_panel
// (text box, send, voice toggle, emoji, add). As in the fork, send and the voice toggle do not act: they post
// DoPreCheckEvent("TEXT_CHAT", false / true) on EventBus and the app, once its server check allows it, calls
// RongExtensionViewModel.onSendClick() or changeVoiceInputMode(). Leaving voice mode needs no check. The add
// button shows or hides the plugin board. No audio is recorded here.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.notification.DoPreCheckEvent;

import org.greenrobot.eventbus.EventBus;

public class InputPanel {
    private static final String TEXT_CHAT = "TEXT_CHAT";
    private final RongExtension mExtension;
    private final View mRoot;
    private final EditText mEditText;
    private final View mSpeechButton;
    private boolean mVoice;

    public InputPanel(RongExtension extension, ViewGroup container) {
        mExtension = extension;
        mRoot = LayoutInflater.from(container.getContext()).inflate(R.layout.rc_extension_input_panel, container, false);
        container.addView(mRoot);
        mEditText = mRoot.findViewById(R.id.edit_btn);
        mSpeechButton = mRoot.findViewById(R.id.press_to_speech_btn);
        mRoot.findViewById(R.id.input_panel_send_btn).setOnClickListener(v -> {
            if (!mEditText.getText().toString().trim().isEmpty()) EventBus.getDefault().post(new DoPreCheckEvent(TEXT_CHAT, false));
        });
        mRoot.findViewById(R.id.input_panel_voice_toggle).setOnClickListener(v -> {
            if (mVoice) setVoice(false);
            else EventBus.getDefault().post(new DoPreCheckEvent(TEXT_CHAT, true));
        });
        mRoot.findViewById(R.id.input_panel_add_btn).setOnClickListener(v -> {
            View board = mExtension.mPluginBoard.getView();
            board.setVisibility(board.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setVisible(int viewId, boolean visible) {
        View view = mRoot.findViewById(viewId);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void changeVoiceInputMode() {
        setVoice(true);
    }

    private void setVoice(boolean voice) {
        mVoice = voice;
        mEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
        mSpeechButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        mExtension.getmExtensionViewModel().getInputModeLiveData().setValue(voice ? InputMode.VoiceInput : InputMode.TextInput);
    }
}
