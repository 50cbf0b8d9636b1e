package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import com.google.gson.annotations.SerializedName

/** Answer of POST v1/paymentOrder. */
data class PaymentOrderResponse(
    @SerializedName("paymentOrderId")
    val paymentOrderId: Int?
)
