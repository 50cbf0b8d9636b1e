/*
 * Reply to the OTP check; the repository returns only isOtpRequired.
 */
package ru.zalvovik.mobile.core.mobilepurchase.data

import kotlinx.serialization.Serializable

@Serializable
internal data class OtpIsRequiredResponse(
    val isOtpRequired: Boolean
)
