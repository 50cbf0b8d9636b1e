/*
 * Converts enum constants to and from their names in JSON. Reading an unknown name yields null
 * rather than an error, and writing null produces JSON null.
 */
package ru.zalvovik.core.network.api.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

class SafeEnumSerializer(private val values: Array<Enum<*>>) : KSerializer<Enum<*>?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SafeEnum", PrimitiveKind.STRING).nullable

    override fun deserialize(decoder: Decoder): Enum<*>? {
        // Decoding needs a JsonDecoder because it goes through decodeJsonElement, so any other
        // format gets a SerializationException.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("SafeEnumSerializer can be used only with JSON")
        // The content of a JSON primitive is compared, so a quoted name and a bare literal are
        // treated alike, and an object or array element makes jsonPrimitive throw.
        val jsonValue = jsonDecoder.decodeJsonElement().jsonPrimitive.content
        // The search is linear and case-sensitive by exact name, and no match returns null.
        return values.find { it.name == jsonValue }
    }

    override fun serialize(encoder: Encoder, value: Enum<*>?) {
        if (value == null) {
            encoder.encodeNull()
            return
        }
        encoder.encodeString(value.name)
    }
}
