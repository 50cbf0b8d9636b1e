/*
 * Encodes and decodes BadCredentialsErrorData as a kotlinx serialization structure with one
 * required string element named "captcha". The static block builds the shared INSTANCE and its
 * descriptor once. Both deserialize and serialize open a structure with that descriptor, handle
 * element 0 and then close it. Deserialization works with sequential decoders and with
 * index-driven ones. It records which elements were read in a bitmask and passes that mask to the
 * constructor along with the value.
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

public final class BadCredentialsErrorDataSerializer implements GeneratedSerializer {

    /**
     * Single shared serializer. It is created before the descriptor because the descriptor
     * constructor takes the serializer as an argument.
     */
    public static final BadCredentialsErrorDataSerializer INSTANCE;

    /**
     * Holds one element. The index of each element here must match the index that deserialize and
     * serialize use.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BadCredentialsErrorDataSerializer serializer = new BadCredentialsErrorDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorResponseData.BadCredentialsErrorData", serializer, 1);
        // false marks captcha as not optional, so it has no default value. If captcha is absent
        // from the input, bit 0 of the mask stays clear.
        desc.addElement("captcha", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One child serializer per descriptor element, in element order: captcha is a non-null
        // String.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final ErrorResponseData.BadCredentialsErrorData deserialize(Decoder decoder) {
        // bitmask of the elements that were read
        int mask;
        String captcha;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // A sequential decoder delivers the elements in declaration order, so element 0 is read
        // directly without asking for indices.
        if (composite.decodeSequentially()) {
            captcha = composite.decodeStringElement(desc, 0);
            // Mask 1 means bit 0 is set, so captcha was read.
            mask = 1;
        } else {
            boolean reading = true;
            String readCaptcha = null;
            int readMask = 0;
            while (reading) {
                // In index-driven mode the decoder reports which element comes next, and the loop
                // reads until the decoder signals the end.
                int index = composite.decodeElementIndex(desc);
                // -1 marks the end of the structure
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // The descriptor has only index 0, so any other index fails instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                    }
                    readCaptcha = composite.decodeStringElement(desc, 0);
                    // If captcha appears twice, the later value replaces the earlier one and the
                    // bit stays set.
                    readMask |= 1;
                }
            }
            // Input with no captcha leaves the mask at 0 and captcha null at this point, and both
            // reach the constructor unchanged.
            mask = readMask;
            captcha = readCaptcha;
        }
        // Closes the structure opened above after all elements are read, so the decoder can go on
        // with the enclosing data.
        composite.endStructure(desc);
        // Uses the mask-taking constructor, not the single-string one the Parcel creator calls.
        return new ErrorResponseData.BadCredentialsErrorData(captcha, mask);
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
        ErrorResponseData.BadCredentialsErrorData data = (ErrorResponseData.BadCredentialsErrorData) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // captcha is always written because it is a required, non-null element with no default to
        // leave out.
        composite.encodeStringElement(desc, 0, data.captcha);
        composite.endStructure(desc);
    }
}
