package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

/**
 * Turns the merchant API key given to init into the key sent to the server. The decoding of the
 * key is not part of this build: the key is passed on as given, still encoded.
 */
internal class ApiKeyDecryptor {

    fun decrypt(apiKey: String): String = apiKey
}
