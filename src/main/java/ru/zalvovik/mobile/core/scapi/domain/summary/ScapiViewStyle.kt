/*
 * Serializable view style enum in which SBP_SUBSCRIPTION is read and written as
 * "sbp_subscription".
 */
package ru.zalvovik.mobile.core.scapi.domain.summary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ScapiViewStyle {
    @SerialName("sbp_subscription")
    SBP_SUBSCRIPTION,
    UNKNOWN
}
