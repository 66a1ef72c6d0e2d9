// Stand-in for RongCloud CallKit's call plugins: a click starts no call screen or media; it only tells
// the screen's call listener (RongCallProxy) that a call to the conversation's peer is going out.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.RongIMClient;

abstract class CallPlugin implements IPluginModule {
    private final RongCallCommon.CallMediaType mediaType;
    private final String title;
    private final int color;

    CallPlugin(RongCallCommon.CallMediaType mediaType, String title, int color) {
        this.mediaType = mediaType;
        this.title = title;
        this.color = color;
    }

    /**
     * The icon is a plain 40dp block in the plugin's colour, and the title is the fixed string
     * passed in. CallKit itself uses its icon drawables and localized string resources for these.
     */
    @Override
    public Drawable obtainDrawable(Context context) {
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(color);
        icon.setSize(RongUtils.dip2px(40), RongUtils.dip2px(40));
        return icon;
    }

    @Override
    public String obtainTitle(Context context) {
        return title;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        RongCallSession session = new RongCallSession(extension.getTargetId(), "call-" + System.currentTimeMillis(),
                RongIMClient.getInstance().getCurrentUserId(), mediaType);
        Log.i("RongCallKit", mediaType + " call to " + session.getTargetId() + " (no media here)");
        IRongCallListener listener = RongCallProxy.getInstance().getCallListener();
        if (listener != null) listener.onCallOutgoing(session, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
