/*
 * Returns the serializer obtained from PaymentAction.QrCode's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;

public final class NotParsableSerializers {

    public final KSerializer serializer() {
        return PaymentAction.QrCode.Companion.serializer();
    }
}
