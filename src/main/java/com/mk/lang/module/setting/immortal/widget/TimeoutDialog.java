package com.mk.lang.module.setting.immortal.widget;

import android.app.Dialog;
import android.content.Context;

/** Compile-only placeholder for issue 3's dialog. */
public class TimeoutDialog extends Dialog {
    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }

    private OnTimeoutDialogClickListener listener;

    public TimeoutDialog(Context context) {
        super(context);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.listener = listener;
    }
}
