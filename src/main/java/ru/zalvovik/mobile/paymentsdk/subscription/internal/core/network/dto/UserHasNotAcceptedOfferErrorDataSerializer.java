/*
 * Encodes and decodes UserHasNotAcceptedOfferErrorData as a kotlinx serialization structure with
 * two required strings, "deviceIdentity" at index 0 and "phone" at index 1. The static block
 * builds the shared INSTANCE and its descriptor once, and deserialize, serialize and getDescriptor
 * all rely on it. Deserialization reads both strings in order from a sequential decoder, or loops
 * over the indices an index-driven decoder reports. Either way it records the elements read in a
 * bitmask that goes to the constructor with the values. Serialization always writes both strings
 * in index order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserHasNotAcceptedOfferErrorDataSerializer implements GeneratedSerializer {

    /**
     * Single shared serializer. It is created first because the descriptor constructor needs it.
     */
    public static final UserHasNotAcceptedOfferErrorDataSerializer INSTANCE;

    /**
     * Built once with two elements. Their indices here must agree with the indices used in
     * deserialize and serialize.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserHasNotAcceptedOfferErrorDataSerializer serializer = new UserHasNotAcceptedOfferErrorDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorResponseData.UserHasNotAcceptedOfferErrorData", serializer, 2);
        desc.addElement("deviceIdentity", false);
        // Both elements are marked non-optional, so neither has a default value, and a missing one
        // leaves its mask bit clear.
        desc.addElement("phone", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One String serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final ErrorResponseData.UserHasNotAcceptedOfferErrorData deserialize(Decoder decoder) {
        // bitmask of the elements that were read
        int mask;
        String deviceIdentity;
        String phone;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Declared before the branch, but only the index-driven path assigns it.
        String readDeviceIdentity = null;
        if (composite.decodeSequentially()) {
            String firstElement = composite.decodeStringElement(desc, 0);
            // The second string read is phone, and the first, held in firstElement, becomes
            // deviceIdentity.
            phone = composite.decodeStringElement(desc, 1);
            deviceIdentity = firstElement;
            // 3 = 1 | 2, meaning deviceIdentity and phone were both read.
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            String readPhone = null;
            // Elements can come in any order. For example, phone alone gives mask 2, leaves
            // deviceIdentity null and reads no further than the end signal.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 marks the end of the structure
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readDeviceIdentity = composite.decodeStringElement(desc, 0);
                    // Bit 0 means deviceIdentity was read. A repeated key overwrites the value and
                    // leaves the bit set.
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 fails with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    readPhone = composite.decodeStringElement(desc, 1);
                    // Bit 1 means phone was read.
                    mask |= 2;
                }
            }
            deviceIdentity = readDeviceIdentity;
            // A missing element stays null here, and the clear bit in the mask records which one
            // it was.
            phone = readPhone;
        }
        // Closes the structure opened at the start, after every element has been consumed.
        composite.endStructure(desc);
        // Uses the mask-taking constructor, with arguments in the order mask, deviceIdentity,
        // phone.
        return new ErrorResponseData.UserHasNotAcceptedOfferErrorData(mask, deviceIdentity, phone);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The type has no type parameters, so the library default applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorResponseData.UserHasNotAcceptedOfferErrorData data = (ErrorResponseData.UserHasNotAcceptedOfferErrorData) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, data.deviceIdentity);
        // Both strings are written unconditionally, deviceIdentity first, because neither element
        // has a default to leave out.
        composite.encodeStringElement(desc, 1, data.phone);
        composite.endStructure(desc);
    }
}
