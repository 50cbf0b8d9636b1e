/*
 * Gson model for identification data with type, stop URL, timeout and URL. Code outside this class
 * can read only the two URLs.
 */
package ru.zalvovik.newwallet.data.model.sber

import com.google.gson.annotations.SerializedName

data class ZaltaFenIdentificationData(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("stopUrl")
    val stopUrl: String? = null,
    @SerializedName("timeout")
    private var timeout: Long? = 0L,
    @SerializedName("url")
    val url: String? = null
)
