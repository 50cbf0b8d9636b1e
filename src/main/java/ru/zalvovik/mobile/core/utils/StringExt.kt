/*
 * String helpers that strip non-digits (for example "+7 (900)" gives "7900") and check for an
 * "SID" prefix.
 */
package ru.zalvovik.mobile.core.utils

internal fun String.onlyDigits(): String {
    return "\\D".toRegex().replace(this, "")
}

internal fun String.isScapiId(): Boolean {
    return this.startsWith("SID")
}
