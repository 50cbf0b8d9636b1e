/*
 * Exposes the kotlinx.serialization serializer for PaymentSummary by delegating to its Kotlin
 * companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import kotlinx.serialization.KSerializer;

public final class PaymentSummaryCompanion
{
    public final KSerializer serializer()
    {
        return PaymentSummary.Companion.serializer();
    }
}
