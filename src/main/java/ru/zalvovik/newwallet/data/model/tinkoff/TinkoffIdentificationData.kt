package ru.zalvovik.newwallet.data.model.tinkoff

import com.google.gson.annotations.SerializedName

/**
 * Same shape as ZaltaFenIdentificationData; only stopUrl and url are public.
 */
data class TinkoffIdentificationData(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("stopUrl")
    val stopUrl: String? = null,
    @SerializedName("timeout")
    private var timeout: Long? = 0L,
    @SerializedName("url")
    val url: String? = null
)
