/*
 * Reads the host package's own PackageInfo. packageName is always set, while the version and
 * install times are added only when the lookup succeeds.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host application: package, version and install times.
 */
class InfoCollector extends BaseCollector {
    InfoCollector(Context context) {
        super(Dradadex.Type.DRADADEX_INFO, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("packageName", getContext().getPackageName());
        try {
            // Flags 0 asks for no optional sections, only the base fields read below.
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            json.put("versionName", info.versionName);
            // Both times are epoch milliseconds.
            json.put("firstInstallTime", info.firstInstallTime);
            json.put("lastUpdateTime", info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is logged rather than thrown, and the object is returned with only
            // packageName.
            Logger.warn("Own package not found", e);
        }
        return json;
    }
}
