/*
 * Converts between LocalDate and epoch milliseconds at UTC midnight, with null passing through as
 * null both ways, and gives the last moment of the month before the current one.
 */
package ru.zalvovik.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneOffset;

public abstract class DateUtils {
    public static final LocalDateTime getEndOfPreviousMonth() {
        // If the current month is March, this yields the last day of February at
        // 23:59:59.999999999.
        return YearMonth.now().minusMonths(1L).atEndOfMonth().atStartOfDay().with(LocalTime.MAX);
    }

    public static final Long toEpochMillis(LocalDate localDate) {
        Instant instant;
        LocalDateTime dateTimeAtStartOfDay = localDate != null ? localDate.atStartOfDay() : null;
        // Both directions use UTC, so fromEpochMillis(toEpochMillis(d)) returns d.
        if (dateTimeAtStartOfDay == null || (instant = dateTimeAtStartOfDay.toInstant(ZoneOffset.UTC)) == null) {
            return null;
        }
        return Long.valueOf(instant.toEpochMilli());
    }

    public static final LocalDate fromEpochMillis(Long epochMillis) {
        if (epochMillis != null) {
            return Instant.ofEpochMilli(epochMillis.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
        }
        return null;
    }
}
