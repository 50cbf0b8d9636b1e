/*
 * Returns the serializer of PaymentAction.Form via Form's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlinx.serialization.KSerializer;

public final class FormSerializers {

    public final KSerializer serializer() {
        return PaymentAction.Form.Companion.serializer();
    }
}
