// Stand-in for XPopup's PositionPopupView: a BasePopupView whose own view sits at the top of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) { super(context); gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL; }
}
