/*
 * Drives the one-time-code step for setting a default bank by implementing OtpInteractor.
 * refreshSession asks the verifier for a Long result under a fixed key, and sendCode submits the
 * entered code through the settings lookup. The captcha hooks open captcha screens whose params
 * are tied to either resend or confirm. When a code is accepted, the flow shows a success message,
 * resets the settings store and leaves the screen through the router; failures go back to the
 * caller untouched. Instances come from the assisted Factory, which takes no runtime arguments.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.otp.set

import androidx.fragment.app.Fragment
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpInteractor
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLookup
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmCaptchaParams
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaParams

class SetDefaultBankOtpFlow @AssistedInject constructor(
    private val router: MainRouter,
    private val otpInteractor: OtpCodeVerifier,
    private val sbpSettingsLookup: SbpSettingsLookup,
    private val captchaFlow: CaptchaRoute,
    private val activityUtils: ActivityMessenger,
    private val bankSettings: SbpSettingsStore
) : OtpInteractor {

    override suspend fun refreshSession(): Result<Long> {
        return otpInteractor.verifyCode("defaultBankSet")
    }

    override suspend fun submitCode(): Any? {
        return super.submitCode()
    }

    override suspend fun resendCode(): Any? {
        return super.resendCode()
    }

    override suspend fun sendCode(code: String): Result<Unit> {
        // apply returns the lookup Result itself, so the caller sees the same success or failure.
        // The side effects run only on success, in this order: message, store reset, then router
        // exit.
        return sbpSettingsLookup.lookup(code = code).apply {
            if (isSuccess) {
                activityUtils.showSuccessMessageResource(SbpSettingsStringIds.sbp_settings_bank_default_success_message)
                bankSettings.reset()
                router.exit()
            }
        }
    }

    override suspend fun cancel(): Any? {
        return super.cancel()
    }

    override fun showCaptcha(captchaType: CaptchaType) {
        captchaFlow.navigateTo(SetDefaultBankResendCaptchaParams(captchaType))
    }

    /**
     * The entered code travels with the captcha type into the confirm params, whereas showCaptcha
     * passes only the type.
     */
    override fun verifyCaptcha(code: String, captchaType: CaptchaType) {
        captchaFlow.navigateTo(SetDefaultBankConfirmCaptchaParams(captchaType, code))
    }

    override fun attachView(fragment: Fragment) {
        router.exit()
    }

    @AssistedFactory
    interface Factory {
        fun create(): SetDefaultBankOtpFlow
    }
}
