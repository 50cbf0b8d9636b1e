/*
 * Drives a two-step, four-digit PIN setup screen for a digital card. Numpad presses build the PIN
 * in the BaseViewModel3 state, and a complete first entry is stored in enteredPin before the
 * screen switches to the confirmation step. A matching repeat is encrypted and submitted in
 * viewModelScope. Depending on the outcome, the screen is replaced with an OTP screen, a captcha
 * screen is opened for captcha error codes, or an API error is shown. Back on the confirmation
 * step returns to the first entry instead of leaving.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.utils.VibrationHelper
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.analytics.DigitalCardPinAnalytics
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.SetupDcPinPermissionCaptchaParams
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinEncryptionUseCase
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpParams
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.utils.extensions.maskMiddleDigits

/**
 * Built through Factory with the screen params; the initial state carries only the card number
 * from them.
 */
internal class PinCodeViewModel @AssistedInject constructor(
    @Assisted private val screenParams: SetupPinCodeDigitalCardScreenParams,
    private val context: Context,
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val encryptPinUseCase: PinEncryptionUseCase,
    private val postOtpPinCodeDcUseCase: SetPinUseCase,
    private val otpScreenNavigator: OtpScreenProvider,
    private val captchaScreenNavigator: CaptchaRoute,
    private val getCashCustomerUseCase: CustomerLoadUseCase,
    analytics: DigitalCardPinAnalytics
) : BaseViewModel3<SetupDcPinCodeState>(
    initialState = SetupDcPinCodeState(cardNumber = screenParams.cardNumber),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * Holds the first complete PIN so the repeat can be compared with it; it is reset to empty
     * when back is pressed on the confirmation step.
     */
    private var enteredPin = ""

    init {
        analytics.logSetPinView()
    }

    /**
     * Appends one digit and acts only when four are present. For example, state.pin "123" plus 4
     * gives "1234", and take(PIN_LENGTH) keeps any longer result at four characters.
     */
    fun onDigitEntered(digit: Int) {
        val newPin = (state.pin + digit).take(PIN_LENGTH)

        // withPin also resets errorType to NoneState, so typing after a mismatch removes the
        // RepeatCode marker.
        reduceState { withPin(newPin, this) }

        if (newPin.length != PIN_LENGTH) return

        if (!state.isConfirmationStep) {
            // First entry is complete: remember it and ask for the repeat
            enteredPin = newPin
            // After 200 ms the pin is emptied and isConfirmationStep is set, so the full first
            // entry stays visible briefly before the repeat step.
            updateStateDelayed(DELAY_BETWEEN_STEPS) { withPinError(this) }
        } else if (newPin == enteredPin) {
            encryptAndSavePin()
        } else {
            // On a mismatch the confirmation step stays active, so the user only has to retype the
            // repeat.
            vibrate()
            reduceState { withRepeatCode(this) }

            // After 2000 ms the wrong repeat and its RepeatCode marker are both cleared.
            updateStateDelayed(DELAY_ERROR_RESET) { withNoneReset(this) }
        }
    }

    private fun encryptAndSavePin() {
        // Loading turns on at once, so further numpad input is stopped by the isLoading guard.
        reduceState { withLoading(this) }

        viewModelScope.launch {
            // The PIN is read from state after loading is set. An encryption failure and a throw
            // from submitPinCode both reach onFailure through runCatching and mapCatching, which
            // turns loading off and shows the error.
            runCatching { encryptPinUseCase.encryptPin(state.pin) }
                .mapCatching(::submitPinCode)
                .onFailure { throwable ->
                    reduceState { clearState(this) }
                    activityInteractionAssistant.showApiError(ApiErrorCode.fromThrowable(throwable))
                }
        }
    }

    private fun submitPinCode(encryptedPin: String) {
        // On success the pin is cleared and loading is turned off. The OTP screen then replaces
        // this one, receiving the returned Long as timeoutMillis, the encrypted PIN, and the card
        // number with the masked phone as description arguments. On error the customer phone is
        // loaded for masking before handleApiError chooses the next step.
        executeRequest(
            request = { postOtpPinCodeDcUseCase.setPin() },
            onSuccess = { reduceState { clearPin(this) } },
            onOtp = { maxAttempts ->
                val phone = getCashCustomerUseCase().personalInfo.phone
                router.replaceWith(
                    otpScreenNavigator.createScreen(
                        SetupDcPinOtpParams(
                            phoneNumber = phone,
                            timeoutMillis = maxAttempts,
                            pin = encryptedPin,
                            descriptionArgs = listOf(state.cardNumber, phone.maskMiddleDigits())
                        )
                    )
                )
            },
            onError = {
                val phone = getCashCustomerUseCase().personalInfo.phone
                handleApiError(it, encryptedPin, phone.maskMiddleDigits())
            }
        )
    }

    /**
     * Input is ignored while loading; Fingerprint and Empty do nothing.
     */
    fun onNumpadClick(type: NumPadButtonType) {
        if (state.isLoading) return

        when (type) {
            is NumPadButtonType.Digit -> onDigitEntered(type.digit)
            NumPadButtonType.Delete -> {
                // Drops one trailing digit; an empty pin stays empty.
                reduceState { withLastDigitRemoved(this@PinCodeViewModel, this) }
            }

            NumPadButtonType.Fingerprint -> {}
            NumPadButtonType.Empty -> {}
        }
    }

    /**
     * Called only when the repeat does not match the first entry.
     */
    private fun vibrate() {
        VibrationHelper.INSTANCE.vibrateOneShot(
            context, 200L, 255
        )
    }

    private fun handleApiError(
        apiException: ApiException,
        encryptedPin: String,
        phoneMasked: String
    ) {
        // Both captcha codes open the captcha screen with a reason mapped from the code, the
        // masked phone, the encrypted PIN and the card number, so setup can go on after the
        // captcha. Any other code is shown as an API error.
        when (val errorCode = apiException.apiErrorCode.errorCode) {

            ErrorCode.NEED_CBAF_CAPTCHA,
            ErrorCode.NEED_CAPTCHA -> {
                val captchaParams = SetupDcPinPermissionCaptchaParams(
                    captchaType = CaptchaReasonMapper.toCaptchaReason(errorCode),
                    maskedPhone = phoneMasked,
                    pin = encryptedPin,
                    cardNumber = screenParams.cardNumber
                )
                captchaScreenNavigator.navigateTo(captchaParams)
            }

            else -> activityInteractionAssistant.showApiError(apiException.apiErrorCode)
        }
    }

    override fun onBackPressed() {
        // On the confirmation step, back restarts from the first entry by clearing both enteredPin
        // and the state. Otherwise the base class handles it.
        if (state.isConfirmationStep) {
            enteredPin = ""
            reduceState { withNoneCleared(this) }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pure reducers passed to reduceState; each returns a modified copy of the state it receives.
     */
    companion object {

        /**
         * Length at which onDigitEntered stops appending and acts on the entry.
         */
        private const val PIN_LENGTH = 4

        private const val DELAY_BETWEEN_STEPS = 200L

        private const val DELAY_ERROR_RESET = 2000L

        private fun withPin(newPin: String, state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(pin = newPin, errorType = PinState.NoneState)
        }

        /**
         * Moves to the confirmation step with an empty pin and leaves errorType unchanged.
         */
        private fun withPinError(state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(pin = "", isConfirmationStep = true)
        }

        private fun withLoading(state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(isLoading = true)
        }

        private fun withRepeatCode(state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(errorType = PinState.RepeatCodeState)
        }

        private fun withNoneReset(state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(pin = "", errorType = PinState.NoneState)
        }

        /**
         * Used after a successful request; isConfirmationStep is kept as it is.
         */
        private fun clearPin(state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(pin = "", isLoading = false)
        }

        private fun withLastDigitRemoved(vm: PinCodeViewModel, state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(pin = vm.state.pin.dropLast(1))
        }

        /**
         * Only turns loading off, so the pin and step stay as they were when the request failed.
         */
        private fun clearState(state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(isLoading = false)
        }

        /**
         * Full reset to the first step with no error marker.
         */
        private fun withNoneCleared(state: SetupDcPinCodeState): SetupDcPinCodeState {
            return state.copy(
                pin = "",
                isConfirmationStep = false,
                errorType = PinState.NoneState
            )
        }
    }

    /**
     * screenParams is supplied at creation time, while Dagger injects the other constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory {

        fun create(params: SetupPinCodeDigitalCardScreenParams): PinCodeViewModel
    }

    /**
     * Runs [request]; its value (the OTP resend timeout) goes to [onSuccess] and then [onOtp], an
     * error to [onError] (BaseViewModel3.execute under the name this view model calls).
     */
    private fun executeRequest(
        request: suspend () -> Result<Long>,
        onSuccess: suspend (Long) -> Unit,
        onOtp: suspend (Long) -> Unit,
        onError: suspend (ApiException) -> Unit,
    ) = execute(
        request = request,
        onSuccess = { onSuccess(it); onOtp(it) },
        onError = onError,
    )
}
