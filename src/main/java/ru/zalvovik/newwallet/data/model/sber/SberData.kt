package ru.zalvovik.newwallet.data.model.sber

import com.google.gson.annotations.SerializedName

/** Answer of GET v1/identification/sber/start: the page to open and the binding data of the order. */
data class SberData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("stopUrl") val stopUrl: String? = null,
    @SerializedName("info") val info: SberInfo = SberInfo(),
)

data class SberInfo(
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("phone") val phone: String? = null,
)
