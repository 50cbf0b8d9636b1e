/*
 * Encodes and decodes ConstraintViolation as a kotlinx serialization structure with two required
 * strings, "field" at index 0 and "description" at index 1. The static block creates the shared
 * INSTANCE and its descriptor once, and every method uses that descriptor. Deserialization either
 * reads both strings in order from a sequential decoder, or loops over the indices the decoder
 * reports and sets bit 0 or bit 1 of a mask for each. It then passes the mask to the constructor
 * with the values. Serialization writes both strings unconditionally, in index order.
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

public final class ConstraintViolationSerializer implements GeneratedSerializer {

    public static final ConstraintViolationSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ConstraintViolationSerializer serializer = new ConstraintViolationSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ConstraintViolation", serializer, 2);
        // Neither element is optional. Their order fixes the indices used by deserialize and
        // serialize, so reordering these lines changes the meaning of index 0 and index 1.
        desc.addElement("field", false);
        desc.addElement("description", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same String serializer serves both elements, listed once per element in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final ConstraintViolation deserialize(Decoder decoder) {
        // bitmask of the elements that were read
        int mask;
        String description;
        String field;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Declared before the branch, but only the index-driven path assigns it.
        String readField = null;
        if (composite.decodeSequentially()) {
            String firstElement = composite.decodeStringElement(desc, 0);
            // In sequential mode the second string read is description, and the first, held in
            // firstElement, becomes field.
            description = composite.decodeStringElement(desc, 1);
            field = firstElement;
            // 3 = 1 | 2, meaning both field and description were read.
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            description = null;
            // Each index reported sets its bit. For example, input with only description gives
            // mask 2 and field null.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 marks the end of the structure
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readField = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 fails with UnknownFieldException instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                    }
                    description = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                }
            }
            // field is null here if index 0 never arrived, and the clear bit 0 in the mask records
            // that.
            field = readField;
        }
        composite.endStructure(desc);
        // Uses the mask-taking constructor, with arguments in the order mask, field, description.
        return new ConstraintViolation(mask, field, description);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConstraintViolation violation = (ConstraintViolation) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, violation.field);
        // Both elements are always written because neither has a default to leave out.
        composite.encodeStringElement(desc, 1, violation.description);
        composite.endStructure(desc);
    }
}
