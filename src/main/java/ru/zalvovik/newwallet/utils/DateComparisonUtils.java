/*
 * Compares a Date with the current moment using the default time zone's Calendar: same year, same
 * day, or the day before. Each call builds fresh Calendar instances, so the answer depends on the
 * moment of the call.
 */
package ru.zalvovik.newwallet.utils;

import java.util.Calendar;
import java.util.Date;

public final class DateComparisonUtils {
    public static final DateComparisonUtils INSTANCE = new DateComparisonUtils();

    public static final boolean isDifferentYear(Date date) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        return currentYear != dateCalendar.get(Calendar.YEAR);
    }

    public static final boolean isSameDay(Date date) {
        Calendar to = Calendar.getInstance();
        Calendar from = Calendar.getInstance();
        from.setTime(date);

        // YEAR is compared as well as DAY_OF_YEAR so that the same day number in another year does
        // not match.
        return to.get(Calendar.YEAR) == from.get(Calendar.YEAR)
                && to.get(Calendar.DAY_OF_YEAR) == from.get(Calendar.DAY_OF_YEAR);
    }

    public static final boolean isYesterday(Date date) {
        Calendar captured = Calendar.getInstance();
        // Stepping back one DAY_OF_YEAR also rolls the year. On 1 January, "yesterday" is day 365
        // or 366 of the previous year.
        captured.add(Calendar.DAY_OF_YEAR, -1);
        Calendar from = Calendar.getInstance();
        from.setTime(date);

        return captured.get(Calendar.YEAR) == from.get(Calendar.YEAR)
                && captured.get(Calendar.DAY_OF_YEAR) == from.get(Calendar.DAY_OF_YEAR);
    }
}
