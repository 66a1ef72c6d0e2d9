// Stand-in for pager-bottom-tab-strip's BaseTabItem: one bottom tab; NavigationController checks it
// when its page is current and gives it the unread count (0 hides the badge).
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) { super(context); }

    public BaseTabItem(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public abstract void setChecked(boolean checked);

    public abstract void setMessageNumber(int number);
}
