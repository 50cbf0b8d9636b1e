package com.dradadex.sdk;

import android.hardware.SensorEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One three-axis sensor reading.
 */
final class MotionReading {
    /**
     * Readings closer than this on every axis count as the same.
     */
    static final float TOLERANCE = 0.05f;

    final float x;
    final float y;
    final float z;
    final long time;

    MotionReading(SensorEvent event) {
        this.x = event.values[0];
        this.y = event.values[1];
        this.z = event.values[2];
        this.time = System.currentTimeMillis();
    }

    boolean isSimilar(MotionReading other) {
        return Math.abs(x - other.x) < TOLERANCE && Math.abs(y - other.y) < TOLERANCE && Math.abs(z - other.z) < TOLERANCE;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("x", ConfigParser.round(x)).put("y", ConfigParser.round(y)).put("z", ConfigParser.round(z)).put("t", time);
    }
}
