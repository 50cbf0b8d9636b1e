/*
 * Internal Gson model for identification data: type, stop URL, timeout and URL, each nullable with
 * a default value; type and timeout are private and surface through toString.
 */
package ru.zalvovik.newwallet.data.model.esia

import com.google.gson.annotations.SerializedName

internal data class EsiaIdentificationData(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("stopUrl")
    val stopUrl: String? = null,
    @SerializedName("timeout")
    private var timeout: Long? = 0L,
    @SerializedName("url")
    var url: String? = null
) {
    override fun toString(): String {
        return "EsiaIdentificationData(type=$type, stopUrl=$stopUrl, timeout=$timeout, url=$url)"
    }
}
