/*
 * A plugin button with the emoji icon and an empty title. On click it records the conversation
 * type and target id and sets the extension's index. It then resizes the extension's board
 * container to the expression-panel height and posts emoticon input mode to the shared extension
 * view model. switchToEmoticonMode does nothing until onClick has set the view model.
 */
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imlib.model.Conversation;

public class EmojiPluin implements IPluginModule {
    String targetId;
    Conversation.ConversationType conversationType;
    private Context mContext;
    private RongExtensionViewModel mExtensionViewModel;
    private int mRequestCode = -4;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.emoji);
    }

    @Override
    public String obtainTitle(Context context) {
        // Returns an empty title rather than null.
        return "";
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension, int index) {
        conversationType = extension.getConversationType();
        extension.setIndex(index);
        targetId = extension.getTargetId();
        FragmentActivity fragmentActivity = currentFragment.getActivity();
        if (fragmentActivity != null) {
            mContext = fragmentActivity.getApplicationContext();
        }
        // Scoped to the fragment, so this is the same instance that other code using this fragment
        // observes for input mode.
        mExtensionViewModel = new ViewModelProvider(currentFragment).get(RongExtensionViewModel.class);
        RelativeLayout rootView = extension.getContainer(RongExtension.ContainerType.BOARD);
        // Keeps the container's current width, which is 0 if it has not been laid out yet, and
        // sets its height to the expression-panel dimension.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(rootView.getWidth(),
                currentFragment.getResources().getDimensionPixelSize(R.dimen.rc_extension_expression_height)));
        switchToEmoticonMode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 切换到表情输入模式
     */
    public void switchToEmoticonMode() {
        // Returns without effect when called before onClick has obtained the view model.
        if (mExtensionViewModel == null) {
            return;
        }
        // postValue delivers on the main thread later, so observers see the change after this
        // returns; if several values are posted before delivery, only the last arrives.
        mExtensionViewModel.getInputModeLiveData().postValue(InputMode.EmoticonMode);
    }
}
