/*
 * Fixed set of purchase channel kinds: four named kinds plus UNKNOWN.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data

internal enum class PurchaseChannelCategory {
    GAME,
    PURCHASE_MOBILE,
    PURCHASE_TV,
    PURCHASE_INTERNET,
    UNKNOWN,
}
