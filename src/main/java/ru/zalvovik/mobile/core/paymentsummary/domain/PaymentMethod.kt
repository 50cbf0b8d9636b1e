/*
 * Serializable payment direction, carried in JSON as "refill" or "withdraw".
 */
package ru.zalvovik.mobile.core.paymentsummary.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethod {
    @SerialName("refill")
    REFILL,

    @SerialName("withdraw")
    WITHDRAW
}
