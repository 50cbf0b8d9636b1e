/*
 * Fingerprint and tracking give the same battery snapshot, because collectFingerprint only
 * delegates to collectTracking.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Battery level in percent and whether it charges, from the sticky battery broadcast; null when
 * the system gives none.
 */
class BatteryCollector extends BaseCollector {
    BatteryCollector(Context context) {
        super(Dradadex.Type.BATTERY, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        return collectTracking();
    }

    @Override
    public JSONObject collectTracking() throws JSONException {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last broadcast without subscribing, so nothing needs to be unregistered.
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return null;
        // -1 marks an extra that is absent.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        JSONObject json = new JSONObject();
        // Scaled to percent with integer division, so level 37 on scale 50 gives 74. A missing
        // level or a non-positive scale leaves "level" out, which also avoids dividing by zero.
        if (level >= 0 && scale > 0) json.put("level", level * 100 / scale);
        // A full battery counts as charging; a missing status gives false.
        json.put("charging", status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
        return json;
    }
}
