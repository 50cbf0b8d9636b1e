/*
 * Serializable merchant kinds, matched by their SerialName strings in JSON.
 */
package ru.zalvovik.mobile.core.paymentsummary.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MerchantType {
    @SerialName("lotteryOperator")
    LOTTERY_OPERATOR,

    @SerialName("bookmaker")
    BOOKMAKER,

    @SerialName("zalvovik")
    ZALVOVIK,

    /**
     * With no SerialName, this constant's serial name is UNKNOWN itself.
     */
    UNKNOWN
}
