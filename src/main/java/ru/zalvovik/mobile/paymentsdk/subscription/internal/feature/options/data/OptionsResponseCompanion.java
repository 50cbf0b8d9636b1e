package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data;

/**
 * Companion of {@link OptionsResponse} providing its serializer.
 */
public final class OptionsResponseCompanion {
    /**
     * Always returns the shared singleton, so every call yields the same serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return OptionsResponse.Companion.serializer();
    }
}
