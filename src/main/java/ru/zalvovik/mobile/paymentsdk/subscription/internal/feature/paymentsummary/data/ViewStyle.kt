/*
 * Display styles for the summary; a style other than sbp_subscription maps to UNKNOWN.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ViewStyle {
    @SerialName("sbp_subscription")
    SBP_SUBSCRIPTION,
    UNKNOWN
}
