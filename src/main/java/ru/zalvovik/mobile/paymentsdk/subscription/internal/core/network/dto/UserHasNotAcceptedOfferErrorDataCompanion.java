/*
 * Forwards serializer() to the UserHasNotAcceptedOfferErrorData Companion and returns its kotlinx
 * serializer unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;

public final class UserHasNotAcceptedOfferErrorDataCompanion {

    public final KSerializer<ErrorResponseData.UserHasNotAcceptedOfferErrorData> serializer() {
        return ErrorResponseData.UserHasNotAcceptedOfferErrorData.Companion.serializer();
    }
}
