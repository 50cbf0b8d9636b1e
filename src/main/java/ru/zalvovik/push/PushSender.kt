package ru.zalvovik.push

/**
 * Gets the device's push token from one push provider.
 */
interface PushSender {
    suspend fun getToken(): Result<String>
}
