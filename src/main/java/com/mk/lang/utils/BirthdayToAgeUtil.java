/*
 * Computes a whole-year age from a "yyyy-MM-dd" birthday and today's date in the default calendar;
 * input without three numeric parts throws.
 */
package com.mk.lang.utils;

import java.util.Calendar;

/** Age in whole years today for a birthday written "yyyy-MM-dd". */
public class BirthdayToAgeUtil {

    public static int BirthdayToAge(String birthday) {
        String[] ymd = birthday.split("-");
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(ymd[0]), month = Integer.parseInt(ymd[1]), day = Integer.parseInt(ymd[2]);
        int age = now.get(Calendar.YEAR) - year;
        // Calendar months start at 0, so one is added to compare with the 1-based month from the
        // string.
        int nowMonth = now.get(Calendar.MONTH) + 1;
        // This year's birthday not yet reached: born month 6 day 15, checked on month 6 day 14
        // with a year difference of 24, gives 23.
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) age--;
        return age;
    }
}
