/*
 * Feature toggle names, each read by Gson from a wire string identical to the constant name.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the status enums beside it, this has no UNKNOWN entry, so a toggle name on the wire has
 * no constant to map to unless an entry with an exactly matching annotation string is added.
 */
enum class FeatureToggle {
    @SerializedName("STORIES") STORIES,
    @SerializedName("PAYMENT_HISTORY_ANALYTIC") PAYMENT_HISTORY_ANALYTIC,
    @SerializedName("LOYALTY_AGGREGATOR") LOYALTY_AGGREGATOR,
    @SerializedName("INTERNAL_SBP_C2C") INTERNAL_SBP_C2C,
    @SerializedName("DEFAULT_BANK_DELETE_ALLOWED") DEFAULT_BANK_DELETE_ALLOWED,
    @SerializedName("BALANCE_PLATFORM_VERIFICATION") BALANCE_PLATFORM_VERIFICATION,
    @SerializedName("WALLET_PURCHASE_C2B_PULL") WALLET_PURCHASE_C2B_PULL,
    @SerializedName("AUTOREFILL_ALLOWED") AUTOREFILL_ALLOWED,
    @SerializedName("GAME_BANNER") GAME_BANNER,
    @SerializedName("QR_AUTOREFILL_ALLOWED") QR_AUTOREFILL_ALLOWED,
    @SerializedName("BOOKMAKER_AUTOREFILL") BOOKMAKER_AUTOREFILL,
    @SerializedName("AUTOREFILL_DISABLING_ALLOWED") AUTOREFILL_DISABLING_ALLOWED,
    @SerializedName("AUTOREFILL_LIMIT_ALLOWED") AUTOREFILL_LIMIT_ALLOWED,
}

/** Callers name the toggle enum `FeatureFlag` (Kotlin only; Java uses [FeatureToggle]). */
typealias FeatureFlag = FeatureToggle
