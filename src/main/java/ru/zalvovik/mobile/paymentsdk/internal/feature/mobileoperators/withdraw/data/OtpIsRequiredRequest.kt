/*
 * Serializable body of the OTP check, carrying pocketName and channel fields.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data

import kotlinx.serialization.Serializable

@Serializable
internal data class OtpIsRequiredRequest(
    val pocketName: String,
    val channel: String
)
