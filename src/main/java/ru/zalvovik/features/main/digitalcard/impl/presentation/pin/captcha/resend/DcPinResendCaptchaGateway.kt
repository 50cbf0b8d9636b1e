/*
 * Adapts the set-PIN use case to the captcha verifier contract: verifyCaptcha passes the entered
 * code to setPin and maps any success to Unit, so a failure still reaches the caller unchanged;
 * instances come from Factory.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend

import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase

internal class DcPinResendCaptchaGateway(
    private val repository: SetPinUseCase
) : CaptchaVerifier {

    override suspend fun verifyCaptcha(code: String): Result<Unit> =
        repository.setPin(
            code
        ).map { }

    fun interface Factory {
        fun create(): DcPinResendCaptchaGateway
    }
}
