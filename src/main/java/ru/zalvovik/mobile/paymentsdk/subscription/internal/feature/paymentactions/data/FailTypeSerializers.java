/*
 * Exposes the kotlinx serializer of FailType by delegating to FailType's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data;

import kotlinx.serialization.KSerializer;

public final class FailTypeSerializers {

    public final KSerializer serializer() {
        return FailType.Companion.serializer();
    }
}
