package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

/**
 * Both values stay null when the server omits them.
 */
data class StoriesOptionData(
    /**
     * API Key для реализации Сториз
     */
    @SerializedName("apiKey") val apiKey: String? = null,
    /**
     * userId для реализации Сториз
     */
    @SerializedName("userId") val userId: String? = null,
)
