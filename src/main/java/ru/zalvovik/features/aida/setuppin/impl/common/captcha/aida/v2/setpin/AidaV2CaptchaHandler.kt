/*
 * Checks a captcha code by confirming the stored PIN through the use case that matches the params
 * variant. On success it saves the returned tokens together with the phone, then moves on through
 * the router. Data goes from params into a request object, through confirmPin, into setupPin, and
 * only then to navigateAfterLogin. A failed confirmation returns early, so nothing is stored and
 * no navigation happens.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthRequest
import ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper
import ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationSetPinData
import ru.zalvovik.features.captcha.api.CaptchaVerifier

internal class AidaV2CaptchaHandler constructor(
    private val params: AidaV2CaptchaParams,
    private val authUseCase: PinValidationUseCase,
    private val registrationUseCase: PinValidationUseCase,
    private val pinHelper: PostLoginNavigator,
    private val tokenHelper: CustomerSetupHelper,
    private val router: MainRouter
) : CaptchaVerifier {

    override suspend fun verifyCaptcha(code: String): Result<Tokens> {
        // The when covers every params variant, and only Registration sends the email and the
        // consent flag.
        val result = when (params) {
            is AidaV2CaptchaParams.Auth -> authUseCase.confirmPin(
                AuthRequest(params.pin, params.accessTokenAidaV2),
                code
            )
            is AidaV2CaptchaParams.Registration -> registrationUseCase.confirmPin(
                RegistrationSetPinData(
                    params.pin,
                    params.accessTokenAidaV2,
                    params.email,
                    params.isAdultAndAcceptedOffer
                ),
                code
            )
        }

        if (result.isFailure) return result

        // This cannot throw, because failures have already returned above.
        val tokens = result.getOrThrow()

        tokenHelper.setupPin(
            phone = params.phone,
            accessToken = tokens.accessToken,
            refreshToken = tokens.refreshToken
        )

        pinHelper.navigateAfterLogin(router)
        // The original successful result goes back to the caller after tokens are saved and
        // navigation has run.
        return result
    }

    interface Factory {
        fun create(params: AidaV2CaptchaParams): AidaV2CaptchaHandler
    }
}
