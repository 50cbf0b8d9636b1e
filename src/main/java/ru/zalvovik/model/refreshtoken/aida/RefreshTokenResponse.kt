package ru.zalvovik.model.refreshtoken.aida

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The new token pair from v1/sec/authentication/refresh.
 */
@Serializable
data class RefreshTokenResponse(
    @SerialName("accessToken") @SerializedName("accessToken") val accessToken: String,
    @SerialName("refreshToken") @SerializedName("refreshToken") val refreshToken: String,
)
