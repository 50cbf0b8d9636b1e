/*
 * Turns ISO-8601 timestamps into Russian-language text in Moscow time: formatIso8601Date parses
 * the string with the ICU formatter, then formatDate renders the resulting Date.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import android.icu.text.SimpleDateFormat

import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtil {

    private fun parseIso8601(iso8601Date: String): Date {
        // Needs three-digit milliseconds and an offset such as +03:00 or Z; a shorter form makes
        // parse throw.
        val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
        return isoFormat.parse(iso8601Date)
    }

    private fun toRfc822(iso8601Date: String): String {
        val colonRegex = Regex(":(\\d\\d)$")
        return colonRegex.replace(iso8601Date) { matchResult ->
            matchResult.groups.firstOrNull()?.value.orEmpty()
        }
    }

    fun formatDate(date: Date): String {
        // The Cyrillic МСК is not an ASCII letter, so the pattern keeps it as literal text.
        val dateFormat = java.text.SimpleDateFormat("d MMMM yyyy HH:mm:ss МСК", Locale("ru"))
        // The zone is fixed so the МСК label holds whatever the device zone is.
        dateFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        return dateFormat.format(date)
    }

    fun formatIso8601Date(iso86001Date: String): String {
        return formatDate(parseIso8601(iso86001Date))
    }
}
