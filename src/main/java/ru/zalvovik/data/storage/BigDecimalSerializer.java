/*
 * Serializes BigDecimal with kotlinx.serialization as a string-kind primitive, so values keep
 * their exact digits instead of passing through a double. With a JSON encoder or decoder it works
 * through JsonPrimitive elements; any other format uses plain encodeString and decodeString. The
 * class holds no state, and its INSTANCE and static descriptor are shared.
 */
package ru.zalvovik.data.storage;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Round-trips BigDecimal as its decimal text.
 */
public final class BigDecimalSerializer implements KSerializer<BigDecimal> {

    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();
    /**
     * Declared as PrimitiveKind.STRING, so formats see text, not a number.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        // Both branches parse text with the BigDecimal constructor, so non-numeric content throws
        // NumberFormatException.
        if (decoder instanceof JsonDecoder) {
            JsonDecoder jsonDecoder = (JsonDecoder) decoder;
            // getContent gives the primitive's text whether it was quoted or not, so both "12.50"
            // and 12.50 in JSON parse to 12.50. A JSON object or array makes getJsonPrimitive
            // throw.
            return new BigDecimal(JsonElementKt.getJsonPrimitive(jsonDecoder.decodeJsonElement()).getContent());
        }
        return new BigDecimal(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, BigDecimal value) {
        writeDecimal(encoder, value);
    }

    /**
     * toPlainString never uses exponent notation. For example, new BigDecimal("1E+3") is written
     * as "1000", not "1E+3".
     */
    public void writeDecimal(Encoder encoder, BigDecimal value) {
        if (encoder instanceof JsonEncoder) {
            ((JsonEncoder) encoder).encodeJsonElement(JsonElementKt.JsonPrimitive(value.toPlainString()));
        } else {
            encoder.encodeString(value.toPlainString());
        }
    }
}
