package com.mk.lang.module.login.onclicklogin;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures for laying out the one-click login page.
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The screen height in dp when isDp, otherwise in pixels. */
    public static int getScreenHeight(Context context, boolean isDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isDp ? (int) (metrics.heightPixels / metrics.density + 0.5f) : metrics.heightPixels;
    }
}
