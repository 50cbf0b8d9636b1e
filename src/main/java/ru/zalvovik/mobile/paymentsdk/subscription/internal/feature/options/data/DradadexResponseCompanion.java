package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data;

/**
 * Companion of {@link DradadexResponse} providing its serializer.
 */
public final class DradadexResponseCompanion {
    /**
     * Always returns the shared singleton, so every call yields the same serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return DradadexResponse.Companion.serializer();
    }
}
