/*
 * Defines the base type for data collectors: each one gathers a fingerprint value and a tracking
 * object, and receives start, stop, activity and app-state callbacks. Every method here returns
 * null or does nothing, so a subclass supplies only the parts it needs.
 */
package com.dradadex.sdk;

import android.app.Activity;
import android.content.Context;

import com.dradadex.sdk.AppStateTracker.AppState;

import org.json.JSONException;
import org.json.JSONObject;

class BaseCollector {

    public final Context context;
    public final Dradadex.Type type;

    public BaseCollector(final Dradadex.Type type, final Context context) {
        this.context = context;
        this.type = type;
    }

    public Object collectFingerprint() throws JSONException {
        return null;
    }

    public JSONObject collectTracking() throws JSONException {
        return null;
    }

    /**
     * Routes a collection mode to the matching method. Any other mode, and any collector that does
     * not override the chosen method, yields null, which callers skip.
     */
    public Object collectFor(final CollectionMode type) throws JSONException {
        if (type == CollectionMode.FINGERPRINT) {
            return collectFingerprint();
        }
        if (type == CollectionMode.TRACKING) {
            return collectTracking();
        }
        return null;
    }

    public final Context getContext() {
        return this.context;
    }

    public void start() {
    }

    public void stop() {
    }

    public void onActivityStarted(final Activity activity) {
    }

    public void onActivityResumed(final Activity activity) {
    }

    public void onActivityPaused(final Activity activity) {
    }

    public void onLifecycleChanged (final AppState state) {
    }
}
