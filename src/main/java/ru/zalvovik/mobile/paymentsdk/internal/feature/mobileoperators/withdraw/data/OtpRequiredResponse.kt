/*
 * Serializable response body holding only whether OTP is required.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data

import kotlinx.serialization.Serializable

@Serializable
internal data class OtpRequiredResponse(
    val isOtpRequired: Boolean
)
