/*
 * Converts money amounts between JSON and BigDecimal by handing the raw literal text straight to
 * the BigDecimal constructor, so digits and scale survive unchanged. Non-JSON formats fall back to
 * plain strings.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a money amount from a JSON number or string without going through a floating-point type,
 * and writes it back as a plain JSON number.
 */
internal object BigDecimalSerializer : KSerializer<BigDecimal> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ru.zalvovik.mobile.paymentsdk.BigDecimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigDecimal =
        if (decoder is JsonDecoder) {
            // The primitive's content is the literal text whether it is quoted or not: both 12.50
            // and "12.50" give scale 2. A JSON null yields the text null, and BigDecimal rejects
            // it with NumberFormatException.
            BigDecimal(decoder.decodeJsonElement().jsonPrimitive.content)
        } else {
            BigDecimal(decoder.decodeString())
        }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: BigDecimal) {
        if (encoder is JsonEncoder) {
            // toPlainString avoids exponent notation, so 1E+3 is written as the bare number 1000.
            encoder.encodeJsonElement(JsonUnquotedLiteral(value.toPlainString()))
        } else {
            encoder.encodeString(value.toPlainString())
        }
    }
}
