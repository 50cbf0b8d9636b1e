/*
 * Finishes pin setup once a captcha token is obtained. The branch is chosen by the params subtype:
 * it builds the matching request and sends it to that branch's use case along with the token. On
 * success it saves the returned tokens under the phone and then navigates. The Result goes back to
 * the caller unchanged.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.aida.biometric.dialog.BiometricDialogScreen
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthOtpRequest
import ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper
import ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationByOtpConfirm as RegistrationByOtpConfirmData
import ru.zalvovik.features.captcha.api.CaptchaVerifier

/**
 * Built through Factory, so params are supplied at runtime while every other dependency comes from
 * injection.
 */
internal class AidaV1CaptchaConfirmHandler @AssistedInject constructor(
    @Assisted private val params: AidaV1CaptchaConfirmOtpParams,
    private val authUseCase: SetupPinUseCase,
    private val registrationUseCase: SetupPinUseCase,
    private val tokenHelper: CustomerSetupHelper,
    private val otpHelper: PostLoginNavigator,
    private val router: MainRouter
) : CaptchaVerifier {

    override suspend fun verifyCaptcha(token: String): Result<Tokens> {
        // The when is exhaustive over the sealed params, so a new subtype needs its own branch
        // here; each branch yields the use case Result.
        val result = when (params) {
            is AidaV1CaptchaConfirmOtpParams.Auth -> {
                // Phone, pin and otp travel in the request object, while the captcha token is a
                // separate argument.
                authUseCase.setPin(AuthOtpRequest(params.phone, params.pin, params.otp), token)
            }

            is AidaV1CaptchaConfirmOtpParams.Registration -> {
                registrationUseCase.setPin(
                    RegistrationByOtpConfirmData(
                        phone = params.phone,
                        email = params.email,
                        isAdultAndAcceptedOffer = params.isAdultAndAcceptedOffer,
                        pin = params.pin,
                        otp = params.otp
                    ),
                    token
                )
            }
        }

        // Runs only on success, so on failure no tokens are saved and no navigation happens.
        result.onSuccess {
            tokenHelper.setupPin(params.phone, it.accessToken, it.refreshToken)
            // The biometric dialog takes priority when available; otherwise otpHelper picks the
            // post-login route through the same router.
            if (otpHelper.isBiometricLoginAvailable()) {
                router.navigateTo(BiometricDialogScreen.INSTANCE)
            } else {
                otpHelper.navigateAfterLogin(router)
            }
        }

        // The original Result is returned, so the caller still sees a failure and can handle it.
        return result
    }

    @AssistedFactory
    interface Factory {
        fun create(params: AidaV1CaptchaConfirmOtpParams): AidaV1CaptchaConfirmHandler
    }
}
