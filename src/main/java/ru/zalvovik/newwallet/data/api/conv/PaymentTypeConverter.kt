/*
 * Serializes PaymentType as its code string for Gson and restores it through PaymentType.fromCode,
 * with JSON null read and written as null.
 */
package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ru.zalvovik.newwallet.domain.model.PaymentType

/**
 * Преобразователь объекта типа [PaymentType] в значение [PaymentType.code]
 */
internal class PaymentTypeConverter : TypeAdapter<PaymentType>() {

    override fun read(reader: JsonReader): PaymentType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return PaymentType.fromCode(reader.nextString())
    }

    override fun write(writer: JsonWriter, type: PaymentType?) {
        // A null value is written as an explicit JSON null; whether Gson keeps it in the output
        // depends on its serializeNulls setting.
        if (type == null) {
            writer.nullValue()
            return
        }
        writer.value(type.code)
    }
}
