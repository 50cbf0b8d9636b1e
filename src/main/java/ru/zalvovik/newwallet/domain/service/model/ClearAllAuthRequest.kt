package ru.zalvovik.newwallet.domain.service.model

import com.google.gson.annotations.SerializedName

/** Body of POST v1/sec/authentication/clear/all: the refresh token and the PIN that confirms the reset. */
data class ClearAllAuthRequest(
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("pin") val pin: String,
)
