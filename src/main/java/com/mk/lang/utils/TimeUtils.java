package com.mk.lang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Compile-only placeholder for issue 4's class. */
public class TimeUtils {
    public static Date getTimeStame() {
        return new Date();
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
