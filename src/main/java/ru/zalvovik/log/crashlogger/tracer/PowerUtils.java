/*
 * Integer power computed with Math.pow on doubles and cast back to long; for example, pow(10, 6)
 * gives 1000000.
 */
package ru.zalvovik.log.crashlogger.tracer;

public abstract class PowerUtils {
    public static final long pow(long base, int exponent) {
        return powLong(base, exponent);
    }

    public static final long powLong(long base, int exponent) {
        return (long) Math.pow(base, exponent);
    }
}
