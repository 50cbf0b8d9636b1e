/*
 * Returns the kotlinx serializer of PaymentAction.Fail via Fail's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;

public final class ActionKindSerializers {

    public final KSerializer serializer() {
        return PaymentAction.Fail.Companion.serializer();
    }
}
