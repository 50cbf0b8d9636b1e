/*
 * Tells whether a given moment is still in the future according to a clock; isBefore compares
 * instants, so the offset changes only how now is represented, not the answer.
 */
package ru.zalvovik.common.utils;

import java.time.Clock;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public abstract class TimeChecks {
    public static final boolean isBeforeInOffset(OffsetDateTime offsetDateTime, ZoneOffset zoneOffset, Clock clock) {
        return OffsetDateTime.now(clock).withOffsetSameInstant(zoneOffset).isBefore(offsetDateTime);
    }

    /**
     * Bit 2 sets the offset to +03:00 and bit 4 sets the clock to the system UTC clock. Passing a
     * fixed Clock makes the result repeatable.
     */
    public static boolean isBeforeInOffset$default(OffsetDateTime offsetDateTime, ZoneOffset zoneOffset, Clock clock, int mask, Object marker) {
        if ((mask & 2) != 0) {
            zoneOffset = ZoneOffset.of("+03:00");
        }
        if ((mask & 4) != 0) {
            clock = Clock.systemUTC();
        }
        return isBeforeInOffset(offsetDateTime, zoneOffset, clock);
    }
}
