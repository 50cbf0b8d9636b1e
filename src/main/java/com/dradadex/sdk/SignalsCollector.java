package com.dradadex.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Risk signals: an su binary, test-keys or emulator builds, and an attached debugger.
 */
class SignalsCollector extends BaseCollector {
    static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    SignalsCollector(Context context) {
        super(Dradadex.Type.SIGNALS, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        boolean su = false;
        for (String path : SU_PATHS) su |= new File(path).exists();
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        return new JSONObject()
                .put("su", su)
                .put("testKeys", Build.TAGS != null && Build.TAGS.contains("test-keys"))
                .put("emulator", fingerprint.startsWith("generic") || fingerprint.contains("emulator") || "google_sdk".equals(Build.PRODUCT))
                .put("debugger", Debug.isDebuggerConnected());
    }
}
