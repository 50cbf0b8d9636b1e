/*
 * Converts AccountType, imported here as PaymentSourceType, to and from its code string for Gson;
 * JSON null maps to null in both directions.
 */
package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ru.zalvovik.newwallet.domain.model.AccountType as PaymentSourceType

/**
 * Преобразователь объекта типа [PaymentSourceType] в значение [PaymentSourceType.code]
 */
internal class PaymentSourceTypeConverter : TypeAdapter<PaymentSourceType>() {

    override fun read(reader: JsonReader): PaymentSourceType? {
        // nextNull consumes the null token. Returning without it would leave the reader on the
        // null and break parsing of the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return PaymentSourceType.fromCode(reader.nextString())
    }

    override fun write(writer: JsonWriter, paymentSourceType: PaymentSourceType?) {
        if (paymentSourceType == null) {
            writer.nullValue()
            return
        }
        writer.value(paymentSourceType.code)
    }

}
