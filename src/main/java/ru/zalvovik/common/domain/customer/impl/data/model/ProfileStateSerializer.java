/*
 * Serializes lists of ProfileState. Encoding, and decoding from non-JSON formats, go through a
 * standard list serializer built from the element serializer. JSON decoding instead walks the
 * array and keeps only the entries that decode. The descriptor comes from the list serializer, so
 * formats see an ordinary list.
 */
package ru.zalvovik.common.domain.customer.impl.data.model;

import java.util.ArrayList;
import java.util.List;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import ru.zalvovik.data.model.ProfileState;

public final class ProfileStateSerializer implements KSerializer {
    public static final ProfileStateSerializer INSTANCE = new ProfileStateSerializer();
    public static final KSerializer delegate = BuiltinSerializersKt.ListSerializer(ProfileState.Companion.serializer());
    public static final SerialDescriptor descriptor = ProfileStateSerializer.delegate.getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serializeList(Encoder encoder, List value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The untyped KSerializer interface hands over Object; the cast assumes a List and throws
        // ClassCastException otherwise.
        serializeList(encoder, (List) value);
    }

    // In JSON, states that fail to decode are skipped instead of failing the whole list.
    @Override
    public List deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        // Non-JSON formats get no leniency: one bad element fails the whole list.
        if (jsonDecoder == null) {
            return (List) delegate.deserialize(decoder);
        }
        // getJsonArray throws if the decoded element is not a JSON array, so a non-array payload
        // still fails as a whole.
        Iterable elements = JsonElementKt.getJsonArray(jsonDecoder.decodeJsonElement());
        final KSerializer serializer = ProfileState.Companion.serializer();
        ArrayList states = new ArrayList();
        for (JsonElement element : (Iterable<JsonElement>) elements) {
            ProfileState profileState;
            try {
                profileState = (ProfileState) jsonDecoder.getJson().decodeFromJsonElement(serializer, element);
            } catch (Throwable e) {
                profileState = null;
            }
            if (profileState != null) {
                states.add(profileState);
            }
        }
        return states;
    }
}
