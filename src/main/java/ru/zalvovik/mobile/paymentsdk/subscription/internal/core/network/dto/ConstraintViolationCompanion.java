/*
 * Forwards serializer() to ConstraintViolation.Companion and returns its kotlinx serializer as-is.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;

public final class ConstraintViolationCompanion {

    public final KSerializer<ConstraintViolation> serializer() {
        return ConstraintViolation.Companion.serializer();
    }
}
