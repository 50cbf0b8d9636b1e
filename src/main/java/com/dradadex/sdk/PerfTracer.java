package com.dradadex.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Times the SDK's own steps; the last duration of each step in milliseconds goes out with the
 * next fingerprint.
 */
final class PerfTracer {
    private static final PerfTracer INSTANCE = new PerfTracer();

    private final Map<String, Long> started = new HashMap<>();
    private final Map<String, Long> durations = new HashMap<>();

    static PerfTracer getInstance() {
        return INSTANCE;
    }

    synchronized void start(String step) {
        started.put(step, System.nanoTime());
    }

    /**
     * Does nothing for a step that was not started.
     */
    synchronized void stop(String step) {
        Long t0 = started.remove(step);
        if (t0 != null) durations.put(step, (System.nanoTime() - t0) / 1_000_000);
    }

    synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Long> e : durations.entrySet()) json.put(e.getKey(), e.getValue());
        return json;
    }
}
