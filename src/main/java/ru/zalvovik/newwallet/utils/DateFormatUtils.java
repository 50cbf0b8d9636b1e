/*
 * Formats a Date with a pattern in the Russian locale, and moves a Date back by whole months.
 */
package ru.zalvovik.newwallet.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatUtils {
    public static final String formatDate(Date date, String format) {
        // A new formatter is built on each call. Month and weekday names from patterns such as
        // MMMM come out in Russian.
        return new SimpleDateFormat(format, new Locale("ru", "RU")).format(date);
    }

    public static String formatDate$default(Date date, String format, int mask, Object marker) {
        // When bit 1 of mask is set, "yyyy-MM-dd" is used in place of format.
        return formatDate(date, (mask & 1) != 0 ? "yyyy-MM-dd" : format);
    }

    public static final Date subtractMonths(Date date, int monthsToSubtract) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day to the target month's length, so 31 March minus 1 month
        // gives 28 or 29 February. A negative count moves the date forward instead.
        calendar.add(Calendar.MONTH, -1 * monthsToSubtract);
        return calendar.getTime();
    }
}
