package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import com.google.gson.annotations.SerializedName

/**
 * What a history element is ("historyElementType"): one operation, a group of operations shown as
 * one row, or a list of operations.
 */
enum class HistoryElementType {
    @SerializedName("PAYMENT_OPERATION") PAYMENT_OPERATION,
    @SerializedName("PAYMENT_OPERATION_GROUP") PAYMENT_OPERATION_GROUP,
    @SerializedName("PAYMENT_OPERATION_LIST") PAYMENT_OPERATION_LIST,
}
