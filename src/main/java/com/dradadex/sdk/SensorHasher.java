package com.dradadex.sdk;

import android.hardware.Sensor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Short hashes of a sensor's exact float characteristics, which tell apart sensors that print
 * alike once rounded.
 */
final class SensorHasher {
    private SensorHasher() {
    }

    /**
     * Loads the digest once at start, so the first fingerprint does not pay for it.
     */
    static void warmUp() {
        hash(0f);
    }

    static String hashMaxRange(Sensor sensor) {
        return hash(sensor.getMaximumRange());
    }

    static String hashPower(Sensor sensor) {
        return hash(sensor.getPower());
    }

    static String hashResolution(Sensor sensor) {
        return hash(sensor.getResolution());
    }

    /**
     * The first 8 hex digits of the SHA-256 of the float's bits.
     */
    static String hash(float value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(Integer.toHexString(Float.floatToIntBits(value)).getBytes(StandardCharsets.US_ASCII));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 4; i++) hex.append(String.format("%02x", digest[i]));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
