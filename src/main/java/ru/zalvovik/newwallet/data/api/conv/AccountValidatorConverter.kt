/*
 * Converts AccountValidator to and from its code string for Gson. read passes the JSON string to
 * AccountValidator.fromCode, write emits the value's code, and JSON null maps to null in both
 * directions.
 */
package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ru.zalvovik.newwallet.domain.model.AccountValidator

/**
 * Преобразователь объекта типа [AccountValidator] в значение [AccountValidator.code]
 */
internal class AccountValidatorConverter : TypeAdapter<AccountValidator>() {

    override fun read(reader: JsonReader): AccountValidator? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Any non-null token must be a string or a number here; an object or an array makes
        // nextString throw.
        return AccountValidator.fromCode(reader.nextString())
    }

    override fun write(writer: JsonWriter, validator: AccountValidator?) {
        if (validator == null) {
            writer.nullValue()
            return
        }
        writer.value(validator.code)
    }

}
