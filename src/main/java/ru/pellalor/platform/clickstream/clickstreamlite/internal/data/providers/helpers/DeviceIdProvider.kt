/*
 * Supplies a device id that survives restarts. It is loaded from the store when the object is
 * built. If that id is empty, the first getDeviceId hashes the system ANDROID_ID, saves the result
 * and then keeps returning it.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers

import android.content.Context
import android.provider.Settings
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

internal class DeviceIdProvider(
    private val context: Context,
    private val store: DeviceIdStore
) : DeviceIdSource {
    private var deviceId: String = store.loadDeviceId(context)

    override fun getDeviceId(): String {
        // Double-checked: the outer test skips locking once an id exists, and the inner test stops
        // two threads from both generating and saving.
        if (deviceId.isEmpty()) {
            synchronized(this) {
                if (deviceId.isEmpty()) {
                    deviceId = generateDeviceId()
                    store.saveDeviceId(context, deviceId)
                }
            }
        }
        return deviceId
    }

    private fun generateDeviceId(): String {
        val raw = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return hashSha256(raw)
            .replace("[\n\r\t]".toRegex(), "")
            .trim()
    }

    private fun hashSha256(value: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(value.toByteArray(StandardCharsets.UTF_8))
        // Each byte becomes two lowercase hex digits, for example -1 becomes "ff", so a 32-byte
        // digest gives 64 characters.
        return hashBytes.joinToString(separator = "") { "%02x".format(it) }
    }
}
