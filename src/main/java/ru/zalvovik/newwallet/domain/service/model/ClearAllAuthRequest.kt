package ru.zalvovik.newwallet.domain.service.model

import com.google.gson.annotations.SerializedName

/** Body of POST v1/sec/authentication/clear/all: the PIN that confirms the reset and the refresh token. */
data class ClearAllAuthRequest(
    @SerializedName("pin") val pin: String,
    @SerializedName("refreshToken") val refreshToken: String,
)
