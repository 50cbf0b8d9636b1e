package ru.zalvovik.newwallet.data.api.conv

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import ru.zalvovik.data.model.ProfileState

@Suppress("UnclosedResource")
internal class ProfileStateConverter : TypeAdapter<ProfileState>() {
    /**
     * A JSON null is consumed and mapped to null. Any other token is read as a string and resolved
     * by its API name (UNKNOWN when unknown).
     */
    override fun read(`in`: JsonReader): ProfileState? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        return `in`.nextString().let { code -> ProfileState.entries.firstOrNull { it.apiName == code } ?: ProfileState.UNKNOWN }
    }

    /**
     * This mirrors read: null is written as JSON null, otherwise the code value is written.
     */
    override fun write(out: JsonWriter, value: ProfileState?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value.apiName)
    }
}
