/*
 * Drives the SMS code step of removing the default bank by implementing OtpInteractor and handing
 * each step to a collaborator. sendCode calls the settings fetcher, and only on success it shows a
 * success message, resets the settings store and navigates to the settings screen. Captcha
 * requests go to the captcha route with delete-specific parameters, and refreshSession delegates
 * to the code verifier.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete

import androidx.fragment.app.Fragment
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpInteractor
import ru.zalvovik.features.sbpsettings.api.SbpSettingsFetcher
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsScreen
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankConfirmCaptchaParams
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaParams

internal class DeleteDefaultBankOtpPresenter(
    private val navigator: MainRouter,
    private val otpInteractor: OtpCodeVerifier,
    private val sbpSettingsRepository: SbpSettingsFetcher,
    private val captchaInteractor: CaptchaRoute,
    private val activityHelper: ActivityMessenger,
    private val sbpSettingsStore: SbpSettingsStore,
) : OtpInteractor {

    /**
     * onSuccess runs its block only on success and returns the same Result, so a failure reaches
     * the caller unchanged; the store is reset before navigating.
     */
    override suspend fun sendCode(phoneNumber: String): Result<Unit> {
        return sbpSettingsRepository.fetch(otpCode = phoneNumber)
            .onSuccess {
                activityHelper.showSuccessMessageResource(SbpSettingsStringIds.delete_default_bank_success_message)
                sbpSettingsStore.reset()
                navigator.navigateTo(SbpSettingsScreen.INSTANCE)
            }
    }

    override fun showCaptcha(captchaType: CaptchaType) {
        // The resend parameters carry only the captcha type.
        captchaInteractor.navigateTo(DeleteDefaultBankResendCaptchaParams(captchaType))
    }

    override fun attachView(fragment: Fragment) {
        // Attaching a view navigates straight to the settings screen.
        navigator.navigateTo(SbpSettingsScreen.INSTANCE)
    }

    override suspend fun refreshSession(): Result<Long> {
        // The fixed string names the operation for the verifier, and its Result<Long> is returned
        // as is.
        return otpInteractor.verifyCode("defaultBankDelete")
    }

    override fun verifyCaptcha(captchaValue: String, captchaType: CaptchaType) {
        // The captcha value travels as the otp field next to the type.
        captchaInteractor.navigateTo(
            DeleteDefaultBankConfirmCaptchaParams(
                captchaType = captchaType,
                otp = captchaValue,
            )
        )
    }

    /**
     * Creates presenters without arguments, so the implementation must supply every constructor
     * dependency.
     */
    interface Factory {
        fun create(): DeleteDefaultBankOtpPresenter
    }
}
