package ru.zalvovik.model.refreshtoken.aida

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of v1/sec/authentication/refresh: the expired access token and the refresh token.
 */
@Serializable
data class RefreshTokenRequest(
    @SerialName("accessToken") @SerializedName("accessToken") val accessToken: String,
    @SerialName("refreshToken") @SerializedName("refreshToken") val refreshToken: String,
)
