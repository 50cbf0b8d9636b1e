/*
 * Maps ProfileState to and from its apiName string for kotlinx.serialization, decoding any
 * unfamiliar string instead of throwing.
 */
package ru.zalvovik.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProfileStateSerializer : KSerializer<ProfileState> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ProfileState", PrimitiveKind.STRING)

    // Unrecognised values fall back to UNKNOWN instead of failing.
    override fun deserialize(decoder: Decoder): ProfileState {
        val value = decoder.decodeString()
        // Exact, case-sensitive scan over all entries: "AllowPayment" gives ALLOW_PAYMENT, but
        // "allowPayment" gives UNKNOWN.
        return ProfileState.entries.firstOrNull { it.apiName == value } ?: ProfileState.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: ProfileState) {
        // UNKNOWN is written back as "Unknown", not as the unrecognised input it came from.
        encoder.encodeString(value.apiName)
    }
}
