package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import com.google.gson.annotations.SerializedName

/** Answer of GET v1/paymentOrder/list: every SBP bank with the customer's payment order, if any. */
data class PaymentOrderListResponse(
    @SerializedName("paymentOrders")
    val items: List<BankInfo>
)
