/*
 * Names each case a calculated amount description can fall into, paired with the string that
 * identifies it on the wire; fromValue turns an incoming string back into its case.
 */
package ru.zalvovik.common.amount.description.api.model

/**
 * fromValue matches value exactly and case-sensitively, scanning entries in declaration order, so
 * "NoFee" or "nofee" would not match noFee.
 */
enum class AmountDescriptionKey(val value: String) {
    MinLimitIsGreaterThanMaxLimit("minLimitIsGreaterThanMaxLimit"),
    MinLimitIsGreaterThanMaxLimitWithFee("minLimitIsGreaterThanMaxLimitWithFee"),
    RequestedAmountIsNull("requestedAmountIsNull"),
    RequestedAmountIsLessThanMinLimit("requestedAmountIsLessThanMinLimit"),
    CustomerBalanceShortage("customerBalanceShortage"),
    RequestedAmountIsGreaterThanMaxLimit("requestedAmountIsGreaterThanMaxLimit"),
    RequestedAmountIsGreaterThanMaxLimitWithFee("requestedAmountIsGreaterThanMaxLimitWithFee"),
    RequestedAmountIsGreaterThanAutorefillLimit("requestedAmountIsGreaterThanAutorefillLimit"),
    NoFee("noFee"),
    WithFee("withFee");

    companion object {
        // Unknown values fall back to NoFee
        fun fromValue(text: String): AmountDescriptionKey =
            AmountDescriptionKey.entries.firstOrNull { it.value == text } ?: NoFee
    }
}
