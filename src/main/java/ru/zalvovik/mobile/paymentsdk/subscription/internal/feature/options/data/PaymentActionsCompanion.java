package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data;

/**
 * Companion of {@link PaymentActions} providing its serializer.
 */
public final class PaymentActionsCompanion {
    /**
     * Always returns the shared singleton, so every call yields the same serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return PaymentActions.Companion.serializer();
    }
}
