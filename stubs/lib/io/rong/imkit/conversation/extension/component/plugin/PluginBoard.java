// Stand-in for the project's fork of RongCloud IMKit's PluginBoard: a row of the plugins (voice call, video
// call, gift). A click does not run the plugin: it posts DoPluginCheckEvent(index, plugin) on EventBus, and
// the app replays the plugin's onClick once its server check allows it.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.notification.DoPluginCheckEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PluginBoard {
    private final LinearLayout mView;

    public PluginBoard(ViewGroup container) {
        Context context = container.getContext();
        mView = new LinearLayout(context);
        List<IPluginModule> plugins = Arrays.asList(new AudioPlugin(), new VideoPlugin(), new GiftPluin());
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(plugin.obtainTitle(context));
            item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(context), null, null);
            item.setOnClickListener(v -> EventBus.getDefault().post(new DoPluginCheckEvent(index, plugin)));
            mView.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return mView;
    }
}
