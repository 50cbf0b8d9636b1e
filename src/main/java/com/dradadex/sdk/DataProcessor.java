package com.dradadex.sdk;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the session fields every payload carries; a fingerprint also carries the SDK's error
 * counts and step timings.
 */
final class DataProcessor {
    static final String SDK_VERSION = "4.11.4";

    private static final DataProcessor INSTANCE = new DataProcessor();

    static DataProcessor getInstance() {
        return INSTANCE;
    }

    void process(JSONObject fingerprint) throws JSONException {
        processTracking(fingerprint);
        fingerprint.put("sdkVersion", SDK_VERSION);
        fingerprint.put("gatherErrors", EventCounter.getInstance().getPrimaryCount());
        fingerprint.put("sendErrors", EventCounter.getInstance().getSecondaryCount());
        fingerprint.put("perf", PerfTracer.getInstance().toJson());
    }

    void processTracking(JSONObject tracking) throws JSONException {
        tracking.put("tid", ConfigReader.getSessionId());
        tracking.put("t", System.currentTimeMillis());
    }

    boolean isPrettyPrint() {
        return "enabled".equals(ConfigReader.get(ConfigurationKey.LOG_SENT_DATA));
    }

    /**
     * Server messages are asked for in English unless the device speaks Russian.
     */
    boolean isEnglishRequested() {
        return !"ru".equals(Locale.getDefault().getLanguage());
    }
}
