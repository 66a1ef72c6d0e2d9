package com.mk.lang.utils;

import android.content.Context;

/** Compile-only placeholder for issue 6's class. */
public class ZBDensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
