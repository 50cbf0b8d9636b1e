package com.dradadex.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The transports of the active network (wifi, cellular, vpn...).
 */
class NetworkCollector extends BaseCollector {
    NetworkCollector(Context context) {
        super(Dradadex.Type.NETWORK, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        return collectTracking();
    }

    @Override
    public JSONObject collectTracking() throws JSONException {
        JSONObject json = new JSONObject();
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = null;
        try {
            caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        } catch (SecurityException e) {
            Logger.warn("No network state permission", e);
        }
        json.put("connected", caps != null);
        if (caps != null) {
            json.put("wifi", caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            json.put("cellular", caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            json.put("vpn", caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
        }
        return json;
    }
}
