/*
 * Implements OtpInteractor for the OTP step of setting a digital card PIN, with the pin and card
 * number taken from the shared SetupDcPinOtpParams. attachView subscribes to the abort dialog's
 * result, then opens PinDialogScreen. sendCode submits the pin and the entered code through
 * SetPinCodeRepository; on success it shows a message and rebuilds navigation. showCaptcha and
 * verifyCaptcha hand off to the captcha flow, and refreshSession runs SetPinUseCase again.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp

import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.main.digitalcard.impl.StringResources
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.analytics.DigitalCardPinAnalytics
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.SetupDcPinConfirmCaptchaParams
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.SetupDcPinResendCaptchaParams
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.dialogs.PinDialogScreen
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinCodeRepository
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.otp.common.api.domain.OtpInteractor
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardScreen

internal class SetupDcPinOtpHandler(
    private val params: SetupDcPinOtpParams,
    private val router: MainRouter,
    private val setPinRepository: SetPinCodeRepository,
    private val captchaApi: CaptchaRoute,
    private val resultHelper: ActivityMessenger,
    private val setPinUseCase: SetPinUseCase,
    private val tabsRouter: TabsRouter,
    private val analytics: DigitalCardPinAnalytics,
) : OtpInteractor {

    override fun attachView(fragment: Fragment) {
        subscribeToResults(fragment = fragment) { closeScreen() }
        router.navigateTo(PinDialogScreen())
    }

    override fun showCaptcha(captchaType: CaptchaType) {
        captchaApi.navigateTo(
            SetupDcPinResendCaptchaParams(
                captchaType = captchaType,
            )
        )
    }

    /**
     * Packs the entered code, params.pin and descriptionArgs[0] (as the card number) into the
     * confirm params. descriptionArgs must hold at least one element, both here and in sendCode,
     * or the index throws.
     */
    override fun verifyCaptcha(code: String, captchaType: CaptchaType) {
        captchaApi.navigateTo(
            SetupDcPinConfirmCaptchaParams(
                captchaType = captchaType,
                otp = code,
                pin = params.pin,
                cardNumber = params.descriptionArgs[0],
            )
        )
    }

    /**
     * The repository's Result is returned as is, and onSuccess only adds side effects, so a
     * failure goes back to the caller with no message and no navigation. On success the back stack
     * is replaced by the digital card tab with its settings screen on top.
     */
    override suspend fun sendCode(code: String): Result<Unit> {
        return setPinRepository.submitPin(pin = params.pin, confirmPin = code)
            .onSuccess {
                resultHelper.showSuccessMessageResource(
                    titleRes = StringResources.digital_card_pin_code_success_set
                )

                router.newRootChain(
                    tabsRouter.getTabScreen(SelectedTab.DigitalCard()),
                    SettingDigitalCardScreen(
                        params.descriptionArgs[0],
                        true,
                    )
                )
            }
    }

    /**
     * Calls setPin with no argument, so the verifier receives a null pin.
     */
    override suspend fun refreshSession() = setPinUseCase.setPin()

    /**
     * This runs only from the abort dialog's result; the abort is logged before the screen exits.
     */
    private fun closeScreen() {
        analytics.setPinAbort()
        router.exit()
    }

    private fun subscribeToResults(
        fragment: Fragment,
        onResult: () -> Unit
    ) {
        fragment.setFragmentResultListener(
            requestKey = "REJECT_SETUP_PIN_DC_REQUEST_KEY",
        ) { _, _ -> onResult() }
        // On ON_DESTROY, any stored reject result under the key that was never delivered is
        // cleared, so it cannot reach a listener registered later for the same key.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                fragment.clearFragmentResult(
                    requestKey = "REJECT_SETUP_PIN_DC_REQUEST_KEY",
                )
            }
        })
    }

    /**
     * Builds a handler bound to the given params, since each handler reads its pin and card number
     * from them.
     */
    internal interface Factory {
        fun create(params: SetupDcPinOtpParams): SetupDcPinOtpHandler
    }
}
