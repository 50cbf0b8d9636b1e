package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import com.google.gson.annotations.SerializedName

/** One page of POST v3/payment/find. */
data class HistoryPageResult(
    @SerializedName("items")
    val items: List<PaymentHistoryResponse>?
)
