// Stand-in for XPopup's CenterPopupView: a BasePopupView whose own view sits centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) { super(context); }
}
