package ru.zalvovik.newwallet.domain.service.model

import com.google.gson.annotations.SerializedName

/** Body of POST v1/auth/token/logout: the session's refresh token. */
data class LogoutRequest(
    @SerializedName("refreshToken") val refreshToken: String,
)
