package com.mk.lang.utils;

import java.time.LocalDate;
import java.time.Period;

/** Compile-only placeholder for issue 5's class: age in whole years from a yyyy-MM-dd birthday. */
public class BirthdayToAgeUtil {
    public static int BirthdayToAge(String birthday) {
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }
}
