/*
 * Gson-mapped payment history filter: the since/until strings stay null when unset, the list
 * criteria default to empty, and the cashback flag defaults to false.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.data.model

import com.google.gson.annotations.SerializedName

data class ApiFilterData(
    @SerializedName("since") val since: String? = null,
    @SerializedName("until") val until: String? = null,
    @SerializedName("paymentTypes") val paymentTypes: List<String> = emptyList(),
    @SerializedName("merchantIds") val merchantIds: List<String> = emptyList(),
    @SerializedName("paymentChannel") val paymentChannel: List<String> = emptyList(),
    @SerializedName("hasCashback") val hasCashback: Boolean = false
)
