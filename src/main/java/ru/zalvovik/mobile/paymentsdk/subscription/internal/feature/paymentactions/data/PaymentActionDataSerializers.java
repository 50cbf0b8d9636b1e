/*
 * Returns the single PaymentActionDataSerializer instance as the kotlinx serializer for payment
 * action data.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data;

import kotlinx.serialization.KSerializer;

public final class PaymentActionDataSerializers {

    public final KSerializer serializer() {
        return PaymentActionDataSerializer.INSTANCE;
    }
}
