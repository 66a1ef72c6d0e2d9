// Stand-in for RongCloud IMKit's IEmoticonTab: a tab of the emoticon board (only its icon is asked for).
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface IEmoticonTab {
    Drawable obtainTabDrawable(Context context);
}
