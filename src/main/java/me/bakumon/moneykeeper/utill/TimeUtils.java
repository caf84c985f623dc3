/*
 * Formats a date as yyyy-MM-dd with a new SimpleDateFormat on each call, so no formatter is shared
 * between threads.
 */
package me.bakumon.moneykeeper.utill;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 记账日期，如 2026-12-17
     */
    public static String getFormatTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
