/*
 * Returns the serializer obtained from PaymentAction.Success's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;

public final class PaymentActionPartSerializers {

    public final KSerializer serializer() {
        return PaymentAction.Success.Companion.serializer();
    }
}
