package com.mk.lang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.ScreenUtils;

public class DialogUtlis {

    /**
     * A dialog of layoutId placed by gravity, widthScale and heightScale of the screen (0 or less: wrap content).
     */
    public static Dialog dialogzwl(Activity activity, int layoutId, int gravity, float widthScale, float heightScale) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        window.setLayout(widthScale > 0 ? (int) (ScreenUtils.getScreenWidth() * widthScale) : ViewGroup.LayoutParams.WRAP_CONTENT,
                heightScale > 0 ? (int) (ScreenUtils.getScreenHeight() * heightScale) : ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
