// Stand-in for XPopup's BottomPopupView: a BasePopupView whose own view sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) { super(context); gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; }
}
