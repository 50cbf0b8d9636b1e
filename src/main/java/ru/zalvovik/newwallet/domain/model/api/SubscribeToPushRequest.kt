/*
 * Request body for a push subscription, serialized by Gson under the given keys. Only deviceId may
 * be null; every other field must be supplied.
 */
package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

data class SubscribeToPushRequest(
        @SerializedName("deviceId") val deviceId: String?,
        @SerializedName("deviceSessionId") val deviceSessionId: String,
        @SerializedName("deviceOS") val deviceOS: String,
        @SerializedName("pushToken") val pushToken: String,
        @SerializedName("tokenType") val tokenType: String,
        @SerializedName("isPushEnabled") val isPushEnabled: Boolean,
)
