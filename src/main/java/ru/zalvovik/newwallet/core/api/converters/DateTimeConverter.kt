/*
 * A Gson adapter between JSON strings and Date. Reading tries several patterns in turn and falls
 * back to the epoch, so only a JSON null gives null. Writing always uses the date-time pattern in
 * Moscow time.
 */
package ru.zalvovik.newwallet.core.api.converters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Адаптер является расширением для обработки дат вида yyyy-MM-dd HH:mm:ss.
 */
internal class DateTimeConverter : TypeAdapter<Date?>() {

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    @JvmField
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    @JvmField
    val utcIsoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    @JvmField
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * isoFormat gets no zone here, so it parses in the device's default time zone.
     */
    init {
        dateFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        dateTimeFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        utcIsoFormat.timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun read(reader: JsonReader): Date? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            val date = reader.nextString()
            parseDate(date)
        }
    }

    override fun write(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(dateTimeFormat.format(value))
        }
    }

    /**
     * Strings longer than 10 characters try the date-time pattern first, and shorter ones the
     * date-only pattern. A failure there moves on to the UTC ISO pattern, then to the local ISO
     * pattern.
     */
    private fun parseDate(date: String): Date {
        var parsedValue: Date? = null
        runCatching { parsedValue = if (date.length > 10) dateTimeFormat.parse(date) else dateFormat.parse(date) }
        if (parsedValue == null) runCatching { parsedValue = utcIsoFormat.parse(date) }
        if (parsedValue == null) runCatching { parsedValue = isoFormat.parse(date) }
        // Input that matches no pattern becomes the epoch rather than an exception or null.
        if (parsedValue == null) parsedValue = Date(0)
        return parsedValue
    }
}
