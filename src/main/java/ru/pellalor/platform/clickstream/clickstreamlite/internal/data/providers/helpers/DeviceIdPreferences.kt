/*
 * Persists the device id under the key "deviceId" in a SharedPreferences file private to the app.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers

import android.content.Context

internal class DeviceIdPreferences : DeviceIdStore {

    override fun loadDeviceId(context: Context): String =
        context.getSharedPreferences(PREFS_DEVICE_ID, Context.MODE_PRIVATE)
            .getString("deviceId", "") ?: ""

    override fun saveDeviceId(context: Context, deviceId: String) =
        context.getSharedPreferences(PREFS_DEVICE_ID, Context.MODE_PRIVATE)
            .edit()
            .putString("deviceId", deviceId)
            .apply()

    private companion object {
        private const val PREFS_DEVICE_ID = "clickstream_lite_prefs_device_id"
    }
}
