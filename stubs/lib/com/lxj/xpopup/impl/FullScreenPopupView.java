// Stand-in for XPopup's FullScreenPopupView: a popup whose own view fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class FullScreenPopupView extends CenterPopupView {
    public FullScreenPopupView(@NonNull Context context) { super(context); }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (getPopupImplView() != null) getPopupImplView().setLayoutParams(new LayoutParams(-1, -1));
    }
}
