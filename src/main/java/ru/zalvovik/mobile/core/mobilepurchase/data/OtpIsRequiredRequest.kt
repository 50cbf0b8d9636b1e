/*
 * Request body that the repository posts for the OTP check.
 */
package ru.zalvovik.mobile.core.mobilepurchase.data

import kotlinx.serialization.Serializable

@Serializable
internal data class OtpIsRequiredRequest(
    val pocketName: String,
    val channel: String
)
