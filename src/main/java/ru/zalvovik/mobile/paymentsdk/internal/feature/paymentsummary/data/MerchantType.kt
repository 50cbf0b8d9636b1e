/*
 * Merchant kind enum shared by JSON decoding and the domain layer: each constant's @SerialName
 * matches its serialName property, and fromKmp maps the shared domain enum one to one.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

import ru.zalvovik.mobile.core.paymentsummary.domain.MerchantType as KmpMerchantType

@Serializable
internal enum class MerchantType(val serialName: String) {
    @SerialName("lotteryOperator")
    LOTTERY_OPERATOR(serialName = "lotteryOperator"),

    @SerialName("bookmaker")
    BOOKMAKER(serialName = "bookmaker"),

    @SerialName("zalvovik")
    ZALVOVIK(serialName = "zalvovik"),

    UNKNOWN(serialName = "null");

    companion object {
        fun fromKmp(kmpMerchantType: KmpMerchantType): MerchantType = when (kmpMerchantType) {
            KmpMerchantType.LOTTERY_OPERATOR -> LOTTERY_OPERATOR
            KmpMerchantType.BOOKMAKER -> BOOKMAKER
            KmpMerchantType.ZALVOVIK -> ZALVOVIK
            KmpMerchantType.UNKNOWN -> UNKNOWN
        }
    }
}
