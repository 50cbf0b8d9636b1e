/*
 * Builds a short lowercase debug tag that joins a leading "a", the encoded app version, a server
 * letter, the encoded payment id, the error code and a source letter.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler

import java.math.BigInteger

import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject

private const val PAYMENT_ID_LENGTH = 10
private const val APP_VERSION_PAD_LENGTH = 4

class DebugInfoGenerator {

    /**
     * Converts a decimal string to Crockford base32 by taking remainders mod 32. Example: 1260
     * gives 12 ('C'), then 39 gives 7, then 1 gives 1, and the reversed result is "17C".
     */
    private fun encodeBase32Crockford(decimal: String): String {
        var value = BigInteger(decimal)
        val base = BigInteger.valueOf(32)

        if (value == BigInteger.ZERO) return "0"

        val result = StringBuilder()

        while (value > BigInteger.ZERO) {
            val remainder = value.mod(base)
            result.append("0123456789ABCDEFGHJKMNPQRSTVWXYZ"[remainder.toInt()])
            value = value.divide(base)
        }

        return result.reverse().toString()
    }

    private fun encodePaymentId(paymentId: String?): String {
        if (paymentId == null) return "no-payment-id"
        // The regex needs a letter, then one or more capitals, then digits not followed by another
        // digit. Only the first letter is kept as the prefix. Example: "AB123" gives "A" plus "3V"
        // padded to "A00000003V".
        val paymentIdRegex = Regex("([A-Za-z])[A-Z]+(\\d+)(?=[^0-9]|$)")
        val match = paymentIdRegex.find(paymentId)

        val prefix = match?.groupValues?.getOrNull(1).orEmpty()
        val digits = match?.groupValues?.getOrNull(2).orEmpty()

        if (prefix.isBlank() || digits.isBlank()) {
            // No match yields ten zeros with no prefix.
            return "0".repeat(PAYMENT_ID_LENGTH)
        }
        val paymentIdEncoded = encodeBase32Crockford(digits)
        return prefix + paymentIdEncoded.padStart(PAYMENT_ID_LENGTH, '0')
    }

    private fun getServerTypeCode(): String {
        return when {
            InternalPaymentProviderSdk.server.isProd -> "P"
            InternalPaymentProviderSdk.server.isDemo -> "D"
            else -> "S"
        }
    }

    private fun getShortAppVersion(): String {
        // Dots are dropped before encoding: "0.126.0" becomes 1260, which is "17C" padded to
        // "017C".
        val currentMajorVersion = "0.126.0".split(".").joinToString("")
        return encodeBase32Crockford(currentMajorVersion)
            .padStart(APP_VERSION_PAD_LENGTH, '0')
    }

    fun getDebugErrorInfo(errorCode: String?, errorSource: ErrorSource): String {
        val appVersion = getShortAppVersion()
        val serverTypeCode = getServerTypeCode()
        val paymentId = PaymentIdSubject.getCurrentPaymentId()
        return listOf(
            "a",
            appVersion,
            serverTypeCode,
            encodePaymentId(paymentId),
            errorCode,
            errorSource.code
        ).joinToString("")
            .lowercase()
    }

    /**
     * Типы возникновения ошибки.
     */
    enum class ErrorSource(internal val code: String) {

        /**
         *  Ошибка на клиенте
         */
        CLIENT("c"),

        /**
         *  Ошибка сервера
         */
        SERVER("s")
    }
}
