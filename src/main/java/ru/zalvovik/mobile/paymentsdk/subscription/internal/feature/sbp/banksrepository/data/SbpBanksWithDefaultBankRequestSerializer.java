/*
 * Converts SbpBanksWithDefaultBankRequest to and from a kotlinx.serialization format as a
 * structure with one element, recipientPhone, which is required yet may hold null. serialize
 * always writes it, so a null phone goes out as an explicit null rather than being left out.
 * deserialize reads the phone either directly or through an index loop. It passes the phone to the
 * constructor with a one-bit presence mask, value first and mask second, the reverse of the order
 * SbpBanksResponse uses.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data;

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

public final class SbpBanksWithDefaultBankRequestSerializer implements GeneratedSerializer<SbpBanksWithDefaultBankRequest> {

    public static final SbpBanksWithDefaultBankRequestSerializer INSTANCE = new SbpBanksWithDefaultBankRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksWithDefaultBankRequest",
                INSTANCE, 1);
        // false marks recipientPhone required, so serialize has no default check to skip it.
        serialDescriptor.addElement("recipientPhone", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SbpBanksWithDefaultBankRequest value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.recipientPhone);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The nullable wrapper matches the nullable element that serialize and deserialize handle.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SbpBanksWithDefaultBankRequest deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        // bit mask of the elements that were present in the input
        int seen = 1;
        // In the looping path this stays null both when the input holds an explicit null and when
        // recipientPhone is absent, and only the mask tells these two cases apart.
        String recipientPhone = null;
        if (sequential) {
            recipientPhone = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 ends the loop, and any index other than 0 fails with UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The phone read so far is passed as the previous value, and the mask becomes
                    // 1.
                    recipientPhone = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, recipientPhone);
                    seen = 1;
                    continue;
                }
                // end of structure
                decoding = false;
            }
        }
        composite.endStructure(descriptor);
        // The argument order is the value first and the mask second.
        return new SbpBanksWithDefaultBankRequest(recipientPhone, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
