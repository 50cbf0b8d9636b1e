/*
 * Returns the serializer of PaymentActionType obtained from its companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;

public final class PaymentActionTypeSerializers {

    public final KSerializer serializer() {
        return PaymentActionType.Companion.serializer();
    }
}
