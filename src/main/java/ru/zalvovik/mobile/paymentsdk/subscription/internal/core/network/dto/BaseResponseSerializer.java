/*
 * Encodes and decodes the generic BaseResponse wrapper: a required status string, an optional
 * payload of a type the caller picks, and an optional ErrorResponse. Unlike the singleton
 * serializers, each instance is built for one payload type. The constructor stores the payload
 * serializer and builds a descriptor that childSerializers, deserialize and serialize all share.
 * Deserialization accepts sequential and index-driven decoders and tracks the elements read in a
 * three-bit mask. Serialization always writes status and writes the two optional elements only
 * when they are non-null or when the encoder asks for defaults.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BaseResponseSerializer implements GeneratedSerializer {

    /**
     * Built per instance rather than statically, because each instance serves a different payload
     * serializer; the descriptor receives this instance as its serializer.
     */
    public final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Serializer for the payload at element index 1. Every use wraps it as nullable or passes it
     * to nullable element calls.
     */
    public final KSerializer typeSerial0;

    public BaseResponseSerializer(KSerializer typeSerial0) {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.BaseResponse", this, 3);
        desc.addElement("status", false);
        // true marks responseData, and error on the next line, as optional, so they may be missing
        // from the input and may be left out of the output.
        desc.addElement("responseData", true);
        desc.addElement("error", true);
        this.descriptor = desc;
        this.typeSerial0 = typeSerial0;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Both optional elements can hold null, so their child serializers are the nullable forms
        // of the payload and ErrorResponse serializers, listed in element order.
        KSerializer nullableData = BuiltinSerializersKt.getNullable(this.typeSerial0);
        return new KSerializer[]{StringSerializer.INSTANCE, nullableData, BuiltinSerializersKt.getNullable(ErrorResponseSerializer.INSTANCE)};
    }

    @Override
    public final BaseResponse<?> deserialize(Decoder decoder) {
        // bitmask of the elements that were read
        int mask;
        String status;
        Object responseData;
        Object error;
        PluginGeneratedSerialDescriptor desc = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // A sequential decoder reads all three elements in declaration order and passes null as
        // the previous value of each.
        if (composite.decodeSequentially()) {
            status = composite.decodeStringElement(desc, 0);
            responseData = composite.decodeNullableSerializableElement(desc, 1, this.typeSerial0, null);
            error = composite.decodeNullableSerializableElement(desc, 2, ErrorResponseSerializer.INSTANCE, null);
            // 7 = 1 | 2 | 4, meaning status, responseData and error were all read.
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            String readStatus = null;
            responseData = null;
            error = null;
            // Elements can arrive in any order or be missing, and each one read sets its own bit.
            // For example, status then error gives mask 1 | 4 = 5 and leaves responseData null.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 marks the end of the structure
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        // The value read so far is passed as the previous value, so a repeated key
                        // lets the decoder merge with it or replace it.
                        responseData = composite.decodeNullableSerializableElement(desc, 1, this.typeSerial0, responseData);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            // Any index outside 0..2 fails with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        error = composite.decodeNullableSerializableElement(desc, 2, ErrorResponseSerializer.INSTANCE, error);
                        mask |= 4;
                    }
                } else {
                    readStatus = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                }
            }
            // If the input had no status, status is null here and bit 0 of the mask stays clear;
            // the constructor receives both.
            status = readStatus;
        }
        composite.endStructure(desc);
        // error is held as Object while decoding and is cast to ErrorResponse for the constructor.
        return new BaseResponse<>(mask, status, responseData, (ErrorResponse) error);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Returns the payload serializer as the only type-parameter serializer, matching the
        // single type argument of BaseResponse.
        return new KSerializer[]{this.typeSerial0};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BaseResponse response = (BaseResponse) value;
        PluginGeneratedSerialDescriptor desc = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        KSerializer dataSerializer = this.typeSerial0;
        composite.encodeStringElement(desc, 0, response.status);
        // A null payload is left out unless the encoder asks to write defaults. For example, with
        // defaults off and a null payload, the output holds only status and possibly error.
        if (composite.shouldEncodeElementDefault(desc, 1) || response.responseData != null) {
            composite.encodeNullableSerializableElement(desc, 1, dataSerializer, response.responseData);
        }
        // The same rule applies to error: a null error is written only when
        // shouldEncodeElementDefault returns true.
        if (composite.shouldEncodeElementDefault(desc, 2) || response.error != null) {
            composite.encodeNullableSerializableElement(desc, 2, ErrorResponseSerializer.INSTANCE, response.error);
        }
        composite.endStructure(desc);
    }
}
