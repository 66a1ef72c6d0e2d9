/*
 * Sets its layout once in the constructor and passes each button tap on to a listener that can be
 * set at any time.
 */
package com.mk.lang.module.setting.immortal.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.mk.lang.R;

/**
 * Shown when face collection times out: recollect or go back, reported to the listener.
 */
public class TimeoutDialog extends Dialog {
    /**
     * While null, both buttons do nothing.
     */
    private OnTimeoutDialogClickListener listener;

    public TimeoutDialog(@NonNull Context context) {
        super(context);
        // The content view comes first so findViewById can find the two buttons.
        setContentView(R.layout.dialog_time_out);
        findViewById(R.id.btn_recollect).setOnClickListener(v -> {
            if (listener != null) listener.onRecollect();
        });
        findViewById(R.id.btn_return).setOnClickListener(v -> {
            if (listener != null) listener.onReturn();
        });
    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }
}
