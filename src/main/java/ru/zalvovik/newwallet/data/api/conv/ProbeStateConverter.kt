/*
 * Converts ProbeState to and from its code string for Gson, with JSON null passing through as null
 * in both read and write.
 */
package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ru.zalvovik.newwallet.domain.model.api.ProbeState

/**
 * Преобразователь объекта типа [ProbeState] в значение [ProbeState.code]
 */
internal class ProbeStateConverter : TypeAdapter<ProbeState>() {

    override fun read(reader: JsonReader): ProbeState? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // nextString also accepts a JSON number and returns its text, so a numeric code reaches
        // fromCode as a string.
        return ProbeState.fromCode(reader.nextString())
    }

    override fun write(writer: JsonWriter, probeState: ProbeState?) {
        if (probeState == null) {
            writer.nullValue()
            return
        }
        writer.value(probeState.code)
    }
}
