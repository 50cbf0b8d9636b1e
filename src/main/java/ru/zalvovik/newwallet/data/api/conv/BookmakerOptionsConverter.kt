/*
 * Converts PaymentPermission, imported here under the alias BookmakerOptions, to and from its code
 * string for Gson. Both directions map JSON null to null, and any other token is read through
 * fromCode.
 */
package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ru.zalvovik.newwallet.domain.model.api.PaymentPermission as BookmakerOptions

/**
 * Преобразователь объекта типа [BookmakerOptions] в значение [BookmakerOptions.code]
 */
internal class BookmakerOptionsConverter : TypeAdapter<BookmakerOptions>() {

    override fun read(reader: JsonReader): BookmakerOptions? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return BookmakerOptions.fromCode(reader.nextString())
    }

    override fun write(writer: JsonWriter, bookmakerOptions: BookmakerOptions?) {
        if (bookmakerOptions == null) {
            writer.nullValue()
            return
        }
        // Writing the code keeps the output in the same form that read passes back into fromCode.
        writer.value(bookmakerOptions.code)
    }

}
