/*
 * Holds the fixed debug codes used for HTTP failures and hash4, which labels a string with four
 * characters taken from its SHA-256 digest.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler

import java.security.MessageDigest

const val CROCKFORD_ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
internal const val INTERNAL_ERROR_ERROR_CODE = "500"
internal const val NOT_FOUND_ERROR_CODE = "404"

internal fun String.hash4(): String {
    val hash = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
    // Packs byte 0 into bits 19 to 12, byte 1 into bits 11 to 4 and the high nibble of byte 2 into
    // bits 3 to 0, giving a 20-bit value.
    return hash
        .let { it[0].toInt().and(0xFF) shl 12 or (it[1].toInt().and(0xFF) shl 4) or (it[2].toInt().and(0xFF) shr 4) }
        .let {
            // Four 5-bit groups, highest first, each give an index from 0 to 31 into the 32-letter
            // alphabet.
            CROCKFORD_ALPHABET[it shr 15 and 0x1F].toString() +
            CROCKFORD_ALPHABET[it shr 10 and 0x1F].toString() +
            CROCKFORD_ALPHABET[it shr 5 and 0x1F].toString() +
            CROCKFORD_ALPHABET[it and 0x1F].toString()
        }
}
