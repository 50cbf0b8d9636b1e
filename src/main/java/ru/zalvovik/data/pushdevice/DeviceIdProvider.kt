/*
 * Returns the stored identifier, or on first use generates a lowercase random UUID, saves it
 * through storage and returns it.
 */
package ru.zalvovik.data.pushdevice

import java.util.Locale
import java.util.UUID
import ru.zalvovik.data.storage.push.PushTokenStorage

class DeviceIdProvider(private val storage: PushTokenStorage) {

    suspend fun getOrCreateId(): String =
        storage.getPushProvider() ?: UUID.randomUUID().toString().lowercase(Locale.ROOT).also {
            storage.saveProviderName(it)
        }
}
