/*
 * Reads and writes a list of FeatureToggle values through a list serializer built on
 * SafeEnumSerializer over every FeatureToggle entry, and reports that list's descriptor as its
 * own. Decoding filters out null elements, so a payload of three names with one unknown name
 * yields two toggles. Encoding passes the list through unchanged.
 */
package ru.zalvovik.common.featuretoggle.impl;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ru.zalvovik.core.network.api.serializer.SafeEnumSerializer;
import ru.zalvovik.data.model.FeatureToggle;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureToggleListSerializer implements KSerializer<List<FeatureToggle>> {
    public static final FeatureToggleListSerializer INSTANCE = new FeatureToggleListSerializer();
    public static final KSerializer enumListSerializer = BuiltinSerializersKt.ListSerializer(new SafeEnumSerializer((Enum[]) FeatureToggle.getEntries().toArray(new FeatureToggle[0])));
    // This must stay declared after enumListSerializer, because static fields initialise in order
    // and this one reads it.
    public static final SerialDescriptor descriptor = enumListSerializer.getDescriptor();
    public static final int LIST_SIZE_HINT = 8;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public List<FeatureToggle> deserialize(Decoder decoder) {
        // Names this app does not know decode to null and are dropped here.
        return CollectionsKt.filterNotNull((List) enumListSerializer.deserialize(decoder));
    }

    public void serializeList(Encoder encoder, List value) {
        enumListSerializer.serialize(encoder, value);
    }

    @Override
    public void serialize(Encoder encoder, List<FeatureToggle> value) {
        serializeList(encoder, value);
    }
}
