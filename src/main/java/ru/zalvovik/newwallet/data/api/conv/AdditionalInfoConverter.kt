/*
 * Reads a JSON object with a single member, such as {"k":"v"}, into an AdditionalInfo that holds
 * that key and that value; a JSON null reads as null.
 */
package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ru.zalvovik.newwallet.feature.historypayment.details.data.model.AdditionalInfo

/**
 * Преобразователь объекта типа [AdditionalInfo]
 */
internal class AdditionalInfoConverter : TypeAdapter<AdditionalInfo>() {

    override fun read(reader: JsonReader): AdditionalInfo? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The object must hold exactly one name with a string or number value. A second member
        // makes endObject throw, and an empty object makes nextName throw.
        reader.beginObject()

        val key = reader.nextName()
        val value = reader.nextString()

        reader.endObject()

        return AdditionalInfo(key, value)
    }

    override fun write(writer: JsonWriter, info: AdditionalInfo?) {
        if (info == null) {
            writer.nullValue()
            return
        }
    }

}
