/*
 * Fingerprint and tracking get the same fields, read at call time: identity and event from
 * ConfigReader, and the visibility state from AppStateTracker.
 */
package com.dradadex.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's own fields, placed at the top level of each payload.
 */
class InnerCollector extends BaseCollector {
    InnerCollector(Context context) {
        super(Dradadex.Type.DRADADEX_INNER, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        return collectTracking();
    }

    @Override
    public JSONObject collectTracking() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("platform", "android");
        json.put("apiUserName", ConfigReader.getApiUserName());
        // A null userId, or a missing event channel, removes the key, because JSONObject.put with
        // null drops it.
        json.put("userId", ConfigReader.getUserId());
        EventChannel channel = ConfigReader.getEventChannel();
        json.put("eventChannel", channel == null ? null : channel.getValue());
        // The enum name is lowercased, so FOREGROUND_VISIBLE is sent as "foreground_visible";
        // toLowerCase without arguments uses the default locale.
        json.put("appState", AppStateTracker.getAppState().name().toLowerCase());
        return json;
    }
}
