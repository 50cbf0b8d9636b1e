/*
 * Forwards serializer(typeSerial0) to BaseResponse.Companion and returns the BaseResponse
 * serializer built for that payload serializer.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import kotlinx.serialization.KSerializer;

public final class BaseResponseCompanion {

    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        return BaseResponse.Companion.serializer(typeSerial0);
    }
}
