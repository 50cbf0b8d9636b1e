/*
 * Gson adapter that reads AdditionalInfo from either JSON null or a single-member object. The
 * member's name becomes the key and its value becomes the string value.
 */
package ru.zalvovik.newwallet.core.api.converters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import ru.zalvovik.newwallet.feature.historypayment.details.data.model.AdditionalInfo

class AdditionalInfoConverter : TypeAdapter<AdditionalInfo?>() {
    override fun read(reader: JsonReader): AdditionalInfo? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            // Exactly one name/value pair is expected: an empty object makes nextName throw, and
            // an extra member makes endObject throw.
            reader.beginObject()
            val key = reader.nextName()
            val value = reader.nextString()
            reader.endObject()
            AdditionalInfo(key, value)
        }
    }

    override fun write(writer: JsonWriter, value: AdditionalInfo?) {
        value ?: writer.nullValue()
    }
}
