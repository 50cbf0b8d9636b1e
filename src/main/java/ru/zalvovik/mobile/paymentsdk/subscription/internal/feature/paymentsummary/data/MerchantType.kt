/*
 * Kinds of merchant read from the summary response. Values are matched by their SerialName;
 * UNKNOWN has none, so it serializes as its constant name.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class MerchantType {
    @SerialName("lotteryOperator")
    LOTTERY_OPERATOR,
    @SerialName("bookmaker")
    BOOKMAKER,
    @SerialName("zalvovik")
    ZALVOVIK,
    UNKNOWN
}
