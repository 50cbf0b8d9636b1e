package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import ru.zalvovik.model.api.ErrorCode as ApiErrorCode

@Suppress("UnclosedResource")
internal class ErrorCodeConverter : TypeAdapter<ApiErrorCode>() {
    /**
     * A JSON null is consumed and mapped to null. Any other token is read as a string and resolved
     * by constant name (null when unknown).
     */
    override fun read(`in`: JsonReader): ApiErrorCode? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        return `in`.nextString().let { code -> ApiErrorCode.entries.firstOrNull { it.name == code } }
    }

    /**
     * This mirrors read: null is written as JSON null, otherwise the code value is written.
     */
    override fun write(out: JsonWriter, value: ApiErrorCode?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value.name)
    }

}
