/*
 * Forwards serializer() to the BadCredentialsErrorData Companion and returns its kotlinx
 * serializer unchanged, with no logic of its own.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;

public final class BadCredentialsErrorDataCompanion {

    public final KSerializer<ErrorResponseData.BadCredentialsErrorData> serializer() {
        return ErrorResponseData.BadCredentialsErrorData.Companion.serializer();
    }
}
