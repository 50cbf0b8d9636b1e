/*
 * Forwards serializer() to ErrorResponseData.Companion and returns the kotlinx serializer for that
 * type.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;

public final class ErrorResponseDataCompanion {

    public final KSerializer<ErrorResponseData> serializer() {
        return ErrorResponseData.Companion.serializer();
    }
}
