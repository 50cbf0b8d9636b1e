/*
 * Converts SbpBanksResponse to and from a kotlinx.serialization format as a structure with one
 * required element, items. Every direction takes the element serializer from the static
 * childSerializers array on SbpBanksResponse, so serialize, deserialize and childSerializers agree
 * on it. deserialize builds the response from the decoded items and a one-bit mask of whether
 * items was present.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SbpBanksResponseSerializer implements GeneratedSerializer<SbpBanksResponse> {

    public static final SbpBanksResponseSerializer INSTANCE = new SbpBanksResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksResponse",
                INSTANCE, 1);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SbpBanksResponse value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // items is always written, with no default check, since it is the required element.
        composite.encodeSerializableElement(descriptor, 0, SbpBanksResponse.childSerializers[0], value.items);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Builds a new one-element array on each call, holding the same shared serializer that
        // serialize and deserialize use.
        return new KSerializer<?>[]{SbpBanksResponse.childSerializers[0]};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SbpBanksResponse deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = SbpBanksResponse.childSerializers;
        boolean sequential = composite.decodeSequentially();
        // bit mask of the elements that were present in the input
        int seen = 1;
        // items stays null if the input never holds it, and in that case the looping path leaves
        // the mask at 0.
        Object items = null;
        // Sequential decoding supplies items directly, so the starting mask of 1 stands.
        if (sequential) {
            items = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 ends the loop. 0 is the only valid index, and any other index fails with
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    items = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], items);
                    seen = 1;
                    continue;
                }
                // end of structure
                decoding = false;
            }
        }
        composite.endStructure(descriptor);
        // items comes back as Object from the raw serializer array and is cast to List for the
        // constructor. A null items, meaning it was absent, passes the cast unchanged.
        return new SbpBanksResponse(seen, (List) items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
