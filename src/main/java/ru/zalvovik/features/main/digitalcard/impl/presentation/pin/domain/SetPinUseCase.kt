/*
 * Asks OtpCodeVerifier to verify under the fixed operation name "digitalCardSetPin", passing the
 * pin, which defaults to null.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain

import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier

class SetPinUseCase(
    private val otpGateway: OtpCodeVerifier,
) {

    suspend fun setPin(pin: String? = null) =
        otpGateway.verifyCode(
            "digitalCardSetPin",
            pin,
        )

    companion object
}
