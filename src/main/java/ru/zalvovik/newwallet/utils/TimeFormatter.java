/*
 * Turns millisecond durations into display text. createTimer wraps callbacks in
 * CountdownCallbackTimer, whose onTick splits the remaining time into hours, minutes and seconds
 * and pads them with formatPadded into clock-style text. formatDuration builds worded durations
 * from plural resources. It tries formatHoursAndMinutes first, which answers only above one hour,
 * and otherwise falls back to a single unit. The unit helpers truncate rather than round.
 */
package ru.zalvovik.newwallet.utils;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.zalvovik.core.presentation.resourse.ResourceProvider;
import ru.zalvovik.newwallet.Plurals;
import ru.zalvovik.newwallet.utils.extensions.TextExtensions;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();
    /**
     * Evaluates to 1000, the default tick interval for createTimer.
     */
    public static final long SECOND_MILLIS = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.SECONDS);

    public static final String access$formatPadded(TimeFormatter formatter, long number, boolean pad) {
        return formatter.formatPadded(number, pad);
    }

    public static String formatPadded$default(TimeFormatter formatter, long number, boolean pad, int mask,
            Object marker) {
        // When bit 2 of mask is set, pad is forced to true. The timer passes mask 2 on every such
        // call, so those fields are always padded.
        return formatter.formatPadded(number, (mask & 2) != 0 ? true : pad);
    }

    public static CountDownTimer createTimer$default(TimeFormatter formatter, long millis, long countDownInterval,
            boolean padHours, Function1<String, Unit> onTick, Function0<Unit> onFinish, int mask, Object marker) {
        // The mask bits select the defaults: bit 1 sets 2000 ms total, bit 2 sets a one-second
        // interval, and bit 4 sets padHours to true. onTick and onFinish are always taken from the
        // caller.
        return formatter.createTimer((mask & 1) != 0 ? 2000L : millis, (mask & 2) != 0 ? SECOND_MILLIS : countDownInterval,
                (mask & 4) != 0 ? true : padHours, onTick, onFinish);
    }

    public static final class CountdownCallbackTimer extends CountDownTimer {
        public final Function1<String, Unit> onTick;
        public final boolean padHours;
        public final Function0<Unit> onFinish;

        public CountdownCallbackTimer(long millis, long tickMillis, Function1<String, Unit> onTick, boolean padHours,
                Function0<Unit> onFinish) {
            super(millis, tickMillis);
            this.onTick = onTick;
            this.padHours = padHours;
            this.onFinish = onFinish;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For 3725000 ms: seconds 3725, minutes 62, hours 1, trimmedSeconds 5, forminutes 2,
            // giving "01:02:05". For 90000 ms, hours is 0 and the text is "01:30" with padHours,
            // or "1:30" without it.
            long seconds = millisUntilFinished / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long trimmedSeconds = minutes > 0L ? seconds % 60 : seconds;
            long forminutes = hours > 0L ? minutes % 60 : minutes;

            String formatted;
            if (hours == 0L) {
                TimeFormatter formatter = TimeFormatter.INSTANCE;
                // padHours affects only the minutes field, and only when hours is zero. Seconds
                // are always padded.
                formatted = TimeFormatter.access$formatPadded(formatter, forminutes, padHours) + ":"
                        + TimeFormatter.formatPadded$default(formatter, trimmedSeconds, false, 2, null);
            } else {
                TimeFormatter formatter = TimeFormatter.INSTANCE;
                formatted = TimeFormatter.formatPadded$default(formatter, hours, false, 2, null) + ":"
                        + TimeFormatter.formatPadded$default(formatter, forminutes, false, 2, null) + ":"
                        + TimeFormatter.formatPadded$default(formatter, trimmedSeconds, false, 2, null);
            }

            onTick.invoke(formatted);
        }

        @Override
        public void onFinish() {
            onFinish.invoke();
        }
    }

    public final String formatPadded(long number, boolean pad) {
        // Values below 10 get a leading zero: 7 gives "07" and 12 gives "12". Negative numbers are
        // also below 10, so -5 gives "0-5".
        if (pad && number < 10L) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    public final CountDownTimer createTimer(long millis, long countDownInterval, boolean padHours,
            Function1<String, Unit> onTick, Function0<Unit> onFinish) {
        // The timer is only built here; it starts counting when the caller calls start().
        return new CountdownCallbackTimer(millis, countDownInterval, onTick, padHours, onFinish);
    }

    public final String formatDuration(long millis, ResourceProvider resources, boolean showHours) {
        // Above one hour the combined text is returned. That leaves the showHours branch below
        // reachable only at exactly 3600000 ms, which gives 1 hour.
        String hoursAndMinutes = formatHoursAndMinutes(millis, resources);
        if (hoursAndMinutes != null) {
            return hoursAndMinutes;
        }
        if (showHours && millis >= 3600000L) {
            int hours = (int) toHours(millis);
            return resources.getQuantityString2(Plurals.hours, hours, hours);
        }
        // Minutes are truncated, so 119000 ms gives 1 minute. With showHours false, this branch
        // also covers exactly 3600000 ms, giving 60 minutes.
        if (millis >= 60000L) {
            int minutes = (int) toMinutes(millis);
            return resources.getQuantityString2(Plurals.minutes, minutes, minutes);
        }
        int seconds = (int) toSeconds(millis);
        // Durations under one second truncate to 0 seconds and are shown as 1 second instead, so
        // the text never says zero.
        if (seconds == 0) {
            int oneSecond = (int) toSeconds(1000L);
            return resources.getQuantityString2(Plurals.seconds, oneSecond, oneSecond);
        }
        return resources.getQuantityString2(Plurals.seconds, seconds, seconds);
    }

    public final String formatHoursAndMinutes(long millis, ResourceProvider resources) {
        if (millis > 3600000L) {
            long hours = toHours(millis);
            // Minutes come from what remains after the whole hours are removed. 5400000 ms gives
            // hours 1, a remainder of 1800000 ms, and minutes 30.
            long minutes = toMinutes(millis - truncateToHoursMillis(millis));

            // When the remainder holds no whole minute, only the hours are shown. 7230000 ms (2 h
            // 30 s) gives just the 2-hour form.
            String result = minutes != 0L
                    ? resources.getQuantityString2(Plurals.hours, (int) hours, Long.valueOf(hours)) + " "
                    + resources.getQuantityString2(Plurals.minutes, (int) minutes, Long.valueOf(minutes))
                    : resources.getQuantityString2(Plurals.hours, (int) hours, Long.valueOf(hours));

            return TextExtensions.replaceSpacesWithNbsp(result);
        }
        return null;
    }

    public final long toHours(long millis) {
        return toMinutes(millis) / 60;
    }

    // Milliseconds of the whole hours contained in the given duration.
    public final long truncateToHoursMillis(long millis) {
        // 5400000 ms holds 1 whole hour, so the result is 3600000.
        return TimeUnit.MILLISECONDS.convert(toHours(millis), TimeUnit.HOURS);
    }

    public final long toMinutes(long millis) {
        return toSeconds(millis) / 60;
    }

    public final long toSeconds(long millis) {
        // Integer division truncates toward zero, so 1999 ms gives 1 second.
        return millis / 1000;
    }
}
