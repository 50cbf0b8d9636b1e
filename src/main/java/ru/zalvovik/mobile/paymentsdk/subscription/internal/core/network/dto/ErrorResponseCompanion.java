/*
 * Forwards serializer() to ErrorResponse.Companion and returns its kotlinx serializer.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;

public final class ErrorResponseCompanion {

    public final KSerializer<ErrorResponse> serializer() {
        return ErrorResponse.Companion.serializer();
    }
}
