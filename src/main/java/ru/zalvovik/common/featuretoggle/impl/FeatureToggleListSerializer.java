package ru.zalvovik.common.featuretoggle.impl;

import java.util.List;

import kotlinx.serialization.descriptors.f;

import ru.zalvovik.core.network.api.serializer.SafeEnumSerializer;
import ru.zalvovik.data.model.FeatureFlag;

/**
 * Handles a List of FeatureFlag through a SafeEnumSerializer built from every FeatureFlag entry.
 */
public final class FeatureToggleListSerializer implements kotlinx.serialization.d {
    public static final FeatureToggleListSerializer INSTANCE = new FeatureToggleListSerializer();
    public static final kotlinx.serialization.d enumListSerializer = kotlinx.serialization.builtins.a.h(new SafeEnumSerializer((Enum[]) FeatureFlag.getEntries().toArray(new FeatureFlag[0])));
    /**
     * Reuses the wrapped list serializer's descriptor, so formats see this as a plain list.
     */
    public static final f descriptor = enumListSerializer.getDescriptor();
    public static final int LIST_SIZE_HINT = 8;

    @Override
    public f getDescriptor() {
        return descriptor;
    }

    @Override
    public List deserialize(kotlinx.serialization.encoding.e decoder) {
        return (List) enumListSerializer.deserialize(decoder);
    }

    public void serializeList(kotlinx.serialization.encoding.f encoder, List value) {
        enumListSerializer.serialize(encoder, value);
    }

    /**
     * The value must be a List; anything else fails the cast with ClassCastException.
     */
    @Override
    public void serialize(kotlinx.serialization.encoding.f encoder, Object value) {
        serializeList(encoder, (List) value);
    }
}
