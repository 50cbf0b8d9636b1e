package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import kotlinx.serialization.KSerializer;

public final class MerchantTypeCompanion
{
    public final KSerializer serializer()
    {
        // The delegate creates the serializer lazily, and later calls return the same value.
        return (KSerializer)MerchantType.serializerLazy$delegate.getValue();
    }
}
