/*
 * Gives the current time, and formats a Date with a pattern the caller passes.
 */
package com.mk.lang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static Date getTimeStame() {
        return new Date();
    }

    public static String dateToString(Date date, String pattern) {
        // A new formatter for each call, with the Chinese locale and the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
