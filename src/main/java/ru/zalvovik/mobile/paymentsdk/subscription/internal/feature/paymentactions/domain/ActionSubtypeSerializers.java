/*
 * Returns the kotlinx serializer of PaymentAction.Wait via Wait's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;

public final class ActionSubtypeSerializers {

    public final KSerializer serializer() {
        return PaymentAction.Wait.Companion.serializer();
    }
}
