/*
 * Formats a Date as a UTC timestamp string with millisecond precision.
 */
package ru.ok.tracer.base.datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * ISO 8601 in UTC with milliseconds, e.g. 2024-05-01T12:30:00.000Z.
 */
object DateTimeFormatter {

    /**
     * Builds a new SimpleDateFormat on each call, so calls share no formatter state.
     */
    fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)
}
