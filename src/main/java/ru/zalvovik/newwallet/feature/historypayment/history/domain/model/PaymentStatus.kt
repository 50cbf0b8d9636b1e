package ru.zalvovik.newwallet.feature.historypayment.history.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The state of a payment in the history, as the server sends it in "paymentStatusType"; an unknown
 * or missing value maps to UNKNOWN.
 */
enum class PaymentStatus {
    @SerializedName("COMPLETED") COMPLETED,
    @SerializedName("IN_PROGRESS") IN_PROGRESS,
    @SerializedName("REJECTED") REJECTED,
    UNKNOWN,
}
