// Stand-in for the project's fork of RongCloud IMKit's RongExtension: the bar under the messages, an input
// panel (container INPUT_PANEL) over a plugin board (container BOARD, public field mPluginBoard as in the fork).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    public enum ContainerType { INPUT_PANEL, BOARD }

    public PluginBoard mPluginBoard;
    private final RelativeLayout mInputContainer;
    private final RelativeLayout mBoardContainer;
    private InputPanel mInputPanel;
    private RongExtensionViewModel mExtensionViewModel;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private int mIndex;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RongExtension(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mInputContainer = new RelativeLayout(context);
        mBoardContainer = new RelativeLayout(context);
        addView(mInputContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mBoardContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Called by ConversationFragment: builds the panel and the board for this conversation. */
    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId) {
        mConversationType = type;
        mTargetId = targetId;
        mExtensionViewModel = new ViewModelProvider(fragment).get(RongExtensionViewModel.class);
        mInputPanel = new InputPanel(this, mInputContainer);
        mExtensionViewModel.setAttachedInfo(type, targetId, mInputPanel.getEditText());
        mPluginBoard = new PluginBoard(mBoardContainer);
    }

    public InputPanel getInputPanel() {
        return mInputPanel;
    }

    public RongExtensionViewModel getmExtensionViewModel() {
        return mExtensionViewModel;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public RelativeLayout getContainer(ContainerType type) {
        return type == ContainerType.BOARD ? mBoardContainer : mInputContainer;
    }

    /** The index of the plugin last clicked (set by the plugins). */
    public void setIndex(int index) {
        mIndex = index;
    }

    public boolean useKeyboardHeightProvider() {
        return true;
    }
}
