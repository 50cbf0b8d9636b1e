/*
 * Kotlinx serializer for PaymentAction.Form under the serial name "form", with one optional
 * element, "actionType". Decoding reads that element either sequentially or by index and records
 * its presence in a bit mask; the mask and the value then go to Form's constructor. Encoding
 * always writes the action's type. Child serializers are taken from arrays held by
 * PaymentAction.Form and PaymentAction.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FormSerializer implements GeneratedSerializer {
    /**
     * Shared instance; the static descriptor below refers to it, so it must be created first.
     */
    public static final FormSerializer INSTANCE = new FormSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third argument is the element count, 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("form", INSTANCE, 1);
        // true marks the element optional, so decoded input may omit actionType.
        serialDescriptor.addElement("actionType", true);
        // Attaches ActionTypeDiscriminator as a class annotation so that formats reading the
        // descriptor can see it.
        serialDescriptor.pushClassAnnotation(new ActionTypeDiscriminator());
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PaymentAction.Form.childSerializers3[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = PaymentAction.Form.childSerializers3;
        // Bit 0 marks actionType as seen. The sequential path always decodes the element, so the
        // mask starts at 1.
        int seenFields = 1;
        Object actionType = null;
        // In sequential mode the format promises every element in order, so no index loop is
        // needed.
        if (compositeDecoder.decodeSequentially()) {
            actionType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
        } else {
            boolean decoding = true;
            // The index path starts with nothing seen. An empty object such as {} leaves the mask
            // at 0 and actionType null.
            seenFields = 0;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Only index 0 exists in the descriptor, so any other index is rejected.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    // The earlier value is passed as the previous value, so a repeated key decodes
                    // against it.
                    actionType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0],
                            actionType);
                    seenFields |= 1;
                } else {
                    decoding = false;
                }
            }
        }

        // endStructure must come after every element has been read and before the result is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Input containing actionType gives mask 1 with its decoded value, while input without it
        // gives mask 0 and null.
        return new PaymentAction.Form(seenFields, (PaymentActionType) actionType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentAction action = (PaymentAction.Form) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        FormSerializers companion = PaymentAction.Form.Companion;
        // The type is written unconditionally, even though decoding treats it as optional.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PaymentAction.childSerializers[0], action.type);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Form has no type parameters, so the interface's default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
