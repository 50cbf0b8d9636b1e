package com.dradadex.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds what the SDK remembers between runs: the recent failed fingerprints and when the last one
 * was sent.
 */
final class FingerprintEnricher {
    private FingerprintEnricher() {
    }

    static void enrich(JSONObject fingerprint) throws JSONException {
        PreferenceStore store = SdkCore.getStore();
        if (store == null) return;
        fingerprint.put("fpHistory", store.getFingerprintHistory());
        fingerprint.put("lastFpTime", store.getLastFingerprintTime());
    }
}
