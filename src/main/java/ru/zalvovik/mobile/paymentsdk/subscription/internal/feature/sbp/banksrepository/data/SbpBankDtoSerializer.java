/*
 * Converts SbpBankDto to and from a kotlinx.serialization format through a seven-element
 * descriptor in which id and displayName are required and the other five elements are optional.
 * serialize always writes the two required strings. It skips an optional element when its value
 * equals the default, unless the encoder asks for defaults. deserialize either reads all seven
 * elements in index order or loops over the indices the decoder reports, recording each one in a
 * mask that goes to the constructor with the values.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SbpBankDtoSerializer implements GeneratedSerializer<SbpBankDto> {

    /**
     * The descriptor below is built with this instance. Static initializers run in textual order,
     * so INSTANCE is already assigned when the static block uses it.
     */
    public static final SbpBankDtoSerializer INSTANCE = new SbpBankDtoSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 7 must match the number of addElement calls. Indices 0 to 6 come from the
        // order of those calls, and every encode and decode call below refers to them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBankDto",
                INSTANCE, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("displayName", false);
        // The second argument marks an element optional: from here on all five elements are
        // optional, while id and displayName above are marked required.
        serialDescriptor.addElement("imageName", true);
        serialDescriptor.addElement("priority", true);
        serialDescriptor.addElement("isDefaultBank", true);
        serialDescriptor.addElement("webClientUrl", true);
        serialDescriptor.addElement("isMcplatBank", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SbpBankDto value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.id);
        composite.encodeStringElement(descriptor, 1, value.displayName);
        // Each optional element is written only when the format wants defaults or the value
        // differs from its default: null for the two strings, Integer.MAX_VALUE for priority and
        // false for the two flags. For example, with defaults off a priority of Integer.MAX_VALUE
        // is left out and a priority of 5 is written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.imageName != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.imageName);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.priority != Integer.MAX_VALUE) {
            composite.encodeIntElement(descriptor, 3, value.priority);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.isDefaultBank) {
            composite.encodeBooleanElement(descriptor, 4, value.isDefaultBank);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.webClientUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.webClientUrl);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.isMcplatBank) {
            composite.encodeBooleanElement(descriptor, 6, value.isMcplatBank);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the descriptor indices. The two strings that may be null get
        // nullable wrappers, while id and displayName use the plain string serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer<?> nullableImageName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableWebClientUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?>[] serializers = new KSerializer<?>[7];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = nullableImageName;
        serializers[3] = IntSerializer.INSTANCE;
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = nullableWebClientUrl;
        serializers[6] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Delegates to the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SbpBankDto deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String imageName;
        String webClientUrl;
        String id;
        boolean isMcplatBank;
        int priority;
        boolean isDefaultBank;
        String displayName;
        // bit mask of the elements that were present in the input
        int seen;
        // A decoder that decodes sequentially supplies every element in index order, so all seven
        // are read directly and the mask is 127, with the seven low bits set.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0);
            displayName = composite.decodeStringElement(descriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // null is the previous value here, since nothing has been decoded for this element
            // yet.
            imageName = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            priority = composite.decodeIntElement(descriptor, 3);
            isDefaultBank = composite.decodeBooleanElement(descriptor, 4);
            webClientUrl = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            isMcplatBank = composite.decodeBooleanElement(descriptor, 6);
            seen = 127;
        } else {
            boolean decoding = true;
            // These start values hold only until an element arrives. priority starts at 0 rather
            // than the Integer.MAX_VALUE that serialize treats as its default, so only bit 8 of
            // the mask records whether priority came from the input.
            isMcplatBank = false;
            isDefaultBank = false;
            seen = 0;
            id = null;
            displayName = null;
            imageName = null;
            priority = 0;
            webClientUrl = null;
            while (decoding) {
                // Indices arrive in whatever order the input holds them. -1 ends the loop, and any
                // index outside 0 to 6 fails with UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        // end of structure
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        // The bit for element i is 1 shifted left by i, so input holding only id
                        // and displayName leaves the mask at 1 | 2 = 3.
                        seen |= 1;
                        break;
                    case 1:
                        displayName = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key is decoded with the earlier result at hand.
                        imageName = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imageName);
                        seen |= 4;
                        break;
                    case 3:
                        priority = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        isDefaultBank = composite.decodeBooleanElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        webClientUrl = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, webClientUrl);
                        seen |= 0x20;
                        break;
                    case 6:
                        isMcplatBank = composite.decodeBooleanElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Runs on both paths before the object is built, so the decoder finishes the structure
        // first.
        composite.endStructure(descriptor);
        // After the mask, the arguments follow descriptor order. Any element never seen still
        // holds its start value.
        return new SbpBankDto(seen, id, displayName, imageName, priority, isDefaultBank, webClientUrl, isMcplatBank);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
