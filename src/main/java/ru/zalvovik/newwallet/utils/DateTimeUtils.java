/*
 * Converts between LocalDateTime, epoch milliseconds and UTC text using the system default zone,
 * and gives month boundaries based on today's month. getTimezoneOffsetHours reads the whole-hour
 * part of the zone's current offset. adjustForTimezone shifts a local time against that value,
 * turning it into UTC time accurate to the hour.
 */
package ru.zalvovik.newwallet.utils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class DateTimeUtils {
    public static final LocalDateTime adjustForTimezone(LocalDateTime time) {
        long timezoneOffsetHours = getTimezoneOffsetHours();
        // The two sign branches amount to subtracting the offset. For 12:00, an offset of +3 gives
        // 09:00, -5 gives 17:00, and 0 leaves the time unchanged.
        if (timezoneOffsetHours > 0L) {
            time = time.minusHours(Math.abs(timezoneOffsetHours));
        } else if (timezoneOffsetHours < 0L) {
            time = time.plusHours(Math.abs(timezoneOffsetHours));
        }
        return time;
    }

    public static final LocalDateTime endOfLastMonth() {
        // The result is the last day of the previous month at LocalTime.MAX. Called in March, it
        // gives 28 or 29 February at 23:59:59.999999999.
        return YearMonth.now()
                .minusMonths(1L)
                .atEndOfMonth()
                .atStartOfDay()
                .with(LocalTime.MAX);
    }

    public static final LocalDateTime startOfMonth() {
        return YearMonth.now()
                .atDay(1)
                .atStartOfDay();
    }

    public static final LocalDateTime startOfLastMonth() {
        return YearMonth.now()
                .minusMonths(1L)
                .atDay(1)
                .atStartOfDay();
    }

    public static final long getTimezoneOffsetHours() {
        // The offset text is split at ':' and its first part is parsed. "+03:00" gives 3, and
        // "-05:30" gives -5, dropping the minutes. A UTC zone prints its offset as "Z", which does
        // not parse, so the method returns 0.
        Long hours = StringsKt.toLongOrNull(CollectionsKt.first(StringsKt.split(
                ZoneId.systemDefault()
                        .getRules()
                        .getOffset(Instant.now())
                        .toString(),
                new String[]{":"}, false, 0)));
        if (hours != null) {
            return hours;
        }
        return 0L;
    }

    public static final LocalDateTime parseUtcToLocal(String s, DateTimeFormatter formatter) {
        // The text is read as a UTC wall time and re-expressed in the default zone. For example,
        // 10:00 becomes 13:00 in a +03:00 zone.
        return LocalDateTime.parse(s, formatter)
                .atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime();
    }

    public static final LocalDateTime fromEpochMillis(long millis) {
        return Instant.ofEpochMilli(millis)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();
    }

    public static final long toEpochMillis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
