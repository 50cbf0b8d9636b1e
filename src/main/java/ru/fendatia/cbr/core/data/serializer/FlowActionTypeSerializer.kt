/*
 * Maps FlowActionType to a bare string on the wire and back, so the wrapper never appears as a
 * nested object. The STRING primitive descriptor tells the format which encoding to expect, and
 * decoding accepts any string unchanged.
 */
package ru.fendatia.cbr.core.data.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.fendatia.cbr.core.data.model.FlowActionType

/**
 * Reads and writes [FlowActionType] as its plain string.
 */
object FlowActionTypeSerializer : KSerializer<FlowActionType> {
    override val descriptor = PrimitiveSerialDescriptor("FlowActionType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FlowActionType) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): FlowActionType = FlowActionType(decoder.decodeString())
}
