package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import kotlinx.serialization.KSerializer;

public final class MerchantTypeCompanion
{
    public final KSerializer serializer()
    {
        // The serialization plugin creates the serializer lazily, and later calls return the same value.
        return MerchantType.Companion.serializer();
    }
}
