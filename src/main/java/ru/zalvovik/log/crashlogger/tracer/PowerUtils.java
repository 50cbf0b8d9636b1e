package ru.zalvovik.log.crashlogger.tracer;

public abstract class PowerUtils {
    public static final long pow(long j, int i) {
        return powLong(j, i);
    }

    /**
     * Computed in double and cast back; results beyond 2^53 can lose exactness.
     */
    public static final long powLong(long j, int i) {
        return (long) Math.pow(j, i);
    }
}
