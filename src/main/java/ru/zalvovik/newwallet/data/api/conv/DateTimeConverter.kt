/*
 * Parses date strings of several layouts into Date for Gson and writes them back in one layout.
 * read tries four formats in turn and returns Date(0), the epoch, instead of throwing when all of
 * them fail; write always uses dateTimeFormat in Moscow time.
 */
package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Преобразователь объекта даты и времени. Несколько последовательных парсеров позволяют обрабатывать гетерогенные форматы данных
 */
internal class DateTimeConverter : TypeAdapter<Date>() {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("Europe/Moscow") }
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("Europe/Moscow") }
    private val utcMillisFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("GMT") }
    /**
     * No time zone is set, so this parser uses the device's default zone.
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val date = reader.nextString()
        // The length picks the first parser: a 10-character, date-only string goes to dateFormat,
        // and a longer one goes to dateTimeFormat. A string with a 'T' separator fails there and
        // falls to the UTC parser, then to the zone-less ISO parser.
        return runCatching { if (date.length > 10) dateTimeFormat.parse(date) else dateFormat.parse(date) }
            .getOrElse {
                runCatching { utcMillisFormat.parse(date) }
                    .getOrElse { runCatching { isoFormat.parse(date) }.getOrNull() }
            }
            ?: Date(0)
    }

    override fun write(writer: JsonWriter, date: Date?) {
        if (date == null) {
            writer.nullValue()
            return
        }
        writer.value(dateTimeFormat.format(date))
    }

}
