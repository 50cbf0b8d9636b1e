/*
 * Wraps the boot-relative and wall-clock millisecond clocks as instance methods.
 */
package app.device;

import android.os.SystemClock;

public final class TimeProvider {

    public long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    public long wallClockMillis() {
        return System.currentTimeMillis();
    }
}
