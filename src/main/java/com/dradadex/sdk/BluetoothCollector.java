package com.dradadex.sdk;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether the device has Bluetooth and whether it is on; "enabled" is left out without the
 * permission to read it.
 */
class BluetoothCollector extends BaseCollector {
    BluetoothCollector(Context context) {
        super(Dradadex.Type.BLUETOOTH, context);
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException {
        BluetoothManager manager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        JSONObject json = new JSONObject().put("present", manager != null && manager.getAdapter() != null);
        if (manager != null && manager.getAdapter() != null) {
            JsonUtil.putSupplied("enabled", json, () -> manager.getAdapter().isEnabled());
        }
        return json;
    }
}
