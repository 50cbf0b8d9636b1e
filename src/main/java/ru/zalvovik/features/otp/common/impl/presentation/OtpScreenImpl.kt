/*
 * Wraps OTP params in a screen whose fragment OtpFragment.newInstance builds from the same params.
 */
package ru.zalvovik.features.otp.common.impl.presentation

import ru.zalvovik.features.otp.common.api.domain.OtpScreen
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams

internal data class OtpScreenImpl(
    val params: OtpParams,
) : OtpScreen(params) {

    override fun getFragment() =
        OtpFragment.newInstance(params)
}
