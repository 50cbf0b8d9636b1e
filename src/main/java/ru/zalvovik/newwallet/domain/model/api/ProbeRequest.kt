/*
 * Request body with phone and device id; platform is "Android" unless another value is passed.
 */
package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

data class ProbeRequest(
    @SerializedName("phone") val phone: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("platform") val platform: String = "Android",
)
