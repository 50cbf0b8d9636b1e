package ru.zalvovik.newwallet.domain.service.model

import com.google.gson.annotations.SerializedName

/** Body of POST v1/sec/authentication/clear/current. */
data class ClearCurrentAuthRequest(
    @SerializedName("token") val token: String,
)
