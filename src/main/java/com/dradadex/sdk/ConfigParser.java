package com.dradadex.sdk;

import java.util.Random;

/**
 * Reads setting values; a value that does not parse gives 0.
 */
final class ConfigParser {
    private static final Random random = new Random();

    private ConfigParser() {
    }

    static int parseInterval(String value) {
        return parseInt(value);
    }

    static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * A random number from min (included) to max (excluded).
     */
    static float randomFactor(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /**
     * Rounded to three decimals, e.g. 19.6133 gives 19.613.
     */
    static double round(float value) {
        return Math.round(value * 1000d) / 1000d;
    }

    static DradadexAlertsListener defaultAlertsListener() {
        return sessionId -> Logger.debug("Session id changed to " + sessionId);
    }
}
