/*
 * Forwards serializer() to ErrorCodeResponse.Companion and returns that serializer untyped.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;

public final class ErrorCodeCompanion {

    public final KSerializer serializer() {
        return ErrorCodeResponse.Companion.serializer();
    }
}
