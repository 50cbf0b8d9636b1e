/*
 * Returns today's date as a yyyy-MM-dd string, in the device's default locale and time zone.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DateUtils {

    private fun getSimpleDateFormatByPattern(
        pattern: String,
    ): SimpleDateFormat {
        // A new instance per call, because SimpleDateFormat is not thread-safe and is never shared
        // here.
        return SimpleDateFormat(pattern, Locale.getDefault())
    }

    fun getCurrentDate(): String {
        return getSimpleDateFormatByPattern(
            pattern = "yyyy-MM-dd",
        ).format(Date())
    }
}
