// Stand-in for XPopup's entry point: XPopup.Builder collects popup options and builds custom,
// loading and list popups (the list popups are built in code, one TextView per item).
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(boolean b) { info.dismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }
        // Options with no effect here (no drag, blur, navigation-bar or keyboard handling).
        public Builder enableDrag(boolean b) { return this; }
        public Builder hasBlurBg(boolean b) { return this; }
        public Builder hasNavigationBar(boolean b) { return this; }
        public Builder isViewMode(boolean b) { return this; }
        public Builder moveUpToKeyboard(boolean b) { return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            if (popup != null) popup.popupInfo = info;
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context, title);
            popup.popupInfo = info;
            return popup;
        }

        public BasePopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return asCustom(new ListPopup(context, title, items, null, -1, listener, Gravity.BOTTOM));
        }

        public BasePopupView asCenterList(CharSequence title, String[] items, int[] icons, int checkedPosition, OnSelectListener listener) {
            return asCustom(new ListPopup(context, title, items, icons, checkedPosition, listener, Gravity.CENTER));
        }
    }

    /**
     * List popups here are plain TextView rows in a LinearLayout with no scrolling container, so a
     * long list can run past the screen, unlike the library's list popups, which scroll their
     * items in a RecyclerView.
     */
    static class ListPopup extends CenterPopupView {
        ListPopup(Context context, CharSequence title, String[] items, int[] icons, int checked, OnSelectListener listener, int gravity) {
            super(context);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) {
                TextView tv = new TextView(context);
                tv.setText(title);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(pad, pad, pad, pad);
                list.addView(tv);
            }
            for (int i = 0; i < items.length; i++) {
                TextView tv = new TextView(context);
                tv.setText(items[i]);
                tv.setPadding(pad, pad, pad, pad);
                tv.setTextColor(i == checked ? 0xFF346EE6 : 0xFF333333);
                if (icons != null && i < icons.length) tv.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
                int pos = i;
                tv.setOnClickListener(v -> {
                    if (listener != null) listener.onSelect(pos, items[pos]);
                    dismiss();
                });
                list.addView(tv);
            }
            addView(list, new FrameLayout.LayoutParams(gravity == Gravity.BOTTOM ? -1 : -2, -2, gravity));
        }
    }
}
