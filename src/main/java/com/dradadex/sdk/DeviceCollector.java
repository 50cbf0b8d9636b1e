/*
 * Copies seven Build identity strings into a JSON fingerprint; only collectFingerprint is
 * overridden here.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hardware as the build describes it.
 */
class DeviceCollector extends BaseCollector {
    DeviceCollector(Context context) {
        super(Dradadex.Type.DEVICE, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        // Build fields are fixed for the process, so each call gives the same contents;
        // JSONObject.put drops a key whose value is null.
        return new JSONObject()
                .put("manufacturer", Build.MANUFACTURER)
                .put("brand", Build.BRAND)
                .put("model", Build.MODEL)
                .put("device", Build.DEVICE)
                .put("product", Build.PRODUCT)
                .put("board", Build.BOARD)
                .put("hardware", Build.HARDWARE);
    }
}
