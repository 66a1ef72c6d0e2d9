// Stand-in for XPopup's PopupInfo: the options XPopup.Builder collects and BasePopupView honours.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true, isDestroyOnDismiss;
    public XPopupCallback xPopupCallback;
}
