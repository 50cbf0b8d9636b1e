/*
 * Implementations return a string that decrypt turns back into the original token.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.encryptor

/**
 * Интерфейс для шифрования токенов
 */
internal interface TokenEncryptor {

    fun encrypt(token: String): String

    fun decrypt(encrypted: String): String
}
