package ru.zalvovik.newwallet.data.model.esia

import com.google.gson.annotations.SerializedName

/** Answer of GET v1/identification/esia/simple/start. */
data class EsiaSimpleStartResponse(
    @SerializedName("data") val data: EsiaStartData,
)

/** The ESIA page to open and the identification session it belongs to. */
data class EsiaStartData(
    @SerializedName("url") val url: String?,
    @SerializedName("id") val id: String?,
)
