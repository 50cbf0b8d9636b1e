/*
 * Returns the serializer of PaymentAction obtained from PaymentAction's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;

public final class PaymentActionSerializers {

    public final KSerializer serializer() {
        return PaymentAction.Companion.serializer();
    }
}
