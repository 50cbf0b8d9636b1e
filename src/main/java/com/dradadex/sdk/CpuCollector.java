/*
 * Builds a fingerprint from the number of available processors and the supported ABIs, in the
 * order Build lists them.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Processor count and the ABIs the device runs.
 */
class CpuCollector extends BaseCollector {
    CpuCollector(Context context) {
        super(Dradadex.Type.CPU, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        JSONArray abis = new JSONArray();
        for (String abi : Build.SUPPORTED_ABIS) abis.put(abi);
        // availableProcessors is read at each call and can change while the app runs, so the count
        // reflects the moment of collection.
        return new JSONObject().put("cores", Runtime.getRuntime().availableProcessors()).put("abis", abis);
    }
}
