/*
 * Runs a two-step PIN setup screen: the user types a five-digit code and then repeats it. Each
 * numpad press rebuilds the immutable SetupPassCodeState through reduceState and the private copy
 * helpers, then validates the first five characters. A confirmed match goes to checkPinStored,
 * which either validates the PIN against stored settings (authorize) or requests an SMS code
 * (setupPin). Both requests go through execute and share processError. lastEnteredPin carries the
 * first entry into the confirmation step, and delayJob holds a timed state reset that the next key
 * press cancels.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.zalvovik.common.utils.StoreFlags
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.UiAction
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.features.aida.biometric.BiometricResult
import ru.zalvovik.features.aida.biometric.dialog.BiometricDialogScreen
import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase
import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.CaptchaMarker
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaParams
import ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper
import ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator
import ru.zalvovik.features.aida.setuppin.impl.common.presentation.dialog.SetupPassCodeScreen
import ru.zalvovik.features.aida.setuppin.impl.common.presentation.utils.PassCodeRules
import ru.zalvovik.features.aida.setuppin.impl.common.presentation.utils.PassCodeValidationResult
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams
import ru.zalvovik.model.api.ErrorCode

/**
 * Subclasses supply the PIN request data, both captcha argument shapes, and the handling of the
 * Long returned by resendCode.
 */
abstract class SetupPinPresenter(
	router: MainRouter,
	private val params: SetupPinCodeParams,
	private val passcodeRouter: CollectDataWarningRouter,
	private val persistentStorage: DradadexSettingsStorage,
	private val setPinUseCase: SmsCodeUseCase,
	private val otpNavigator: OtpScreenProvider,
	private val captchaRouter: CaptchaRoute,
	private val authUseCase: PinValidationUseCase,
	private val welcomeNavigator: WelcomeNavigator,
	private val dialogHelper: ActivityMessenger,
	private val pinHelper: CustomerSetupHelper,
	private val biometricHelper: PostLoginNavigator,
	private val analytics: SetupPinAnalytics,
) : BaseViewModel3<SetupPassCodeState>(
	initialState = SetupPassCodeState(),
	router = router,
	activityMessenger = dialogHelper,
), UiAction {

	/**
	 * Holds the first entry once it passes validation; validatePin compares the repeated entry
	 * against it, and every return to the first step sets it back to "".
	 */
	private var lastEnteredPin: String = ""

	// Pending delayed state reset; cancelled on the next numpad press
	private var delayJob: Job = SupervisorJob()

	init {
		analytics.trackFinished()
	}

	fun sendOtp(params: OtpParams) {
		otpNavigator.navigateTo(params)
	}

	/**
	 * While a confirmation request is loading, back does nothing. On the confirmation step it
	 * returns to the first entry in place, unless the blocked placeholder is shown, in which case
	 * it navigates like the first step does.
	 */
	override fun onBackPressed() {
		if (state.isConfirmationPassCode && state.isLoading) return

		when {
			state.isConfirmationPassCode && state.isErrorPlaceholderVisible -> {
				navigateCommand(SetupPassCodeScreen())
			}

			state.isConfirmationPassCode -> {
				lastEnteredPin = ""
				analytics.trackFinished()
				reduceState { stateDefaultPin(it) }
			}

			else -> navigateCommand(SetupPassCodeScreen())
		}
	}

	/**
	 * On success the phone and both tokens are handed to pinHelper before navigating. The
	 * biometric dialog opens only if available; otherwise post-login navigation continues
	 * directly.
	 */
	private fun authorize() {

		execute(
			request = { authUseCase.validatePin(currentPinParams()) },
			onStart = { reduceState { stateSetLoading(it) } },
			onSuccess = { tokens ->
				pinHelper.setupPin(
					phone = params.phone,
					accessToken = tokens.accessToken,
					refreshToken = tokens.refreshToken
				)

				if (biometricHelper.isBiometricLoginAvailable())
					navigateCommand(BiometricDialogScreen.INSTANCE)
				else
					biometricHelper.navigateAfterLogin(router)
			},
			onError = ::processError
		)
	}

	abstract fun buildCaptchaParams(
		captchaType: CaptchaType
	): AidaV2CaptchaParams

	abstract fun buildCaptchaState(
		captchaType: CaptchaType
	): CaptchaMarker

	abstract fun onTimerTick(remainingMillis: Long)

	abstract fun currentPinParams(): PinCodeData

	/**
	 * A non-null stored settings object selects authorize (PIN validation); null selects setupPin
	 * (SMS code request).
	 */
	fun checkPinStored() {
		viewModelScope.launch {
			if (persistentStorage.getDradadexSettings() != null) {
				authorize()
			} else {
				setupPin()
			}
		}
	}

	fun checkBiometricSetup() {
		viewModelScope.launch {
			biometricHelper.navigateAfterLogin(router)
		}
	}

	/**
	 * Every result except Skipped continues post-login navigation; Skipped leaves the screen as it
	 * is.
	 */
	fun handleBiometricEnabled(result: BiometricResult) {
		when (result) {
			BiometricResult.Failure,
			BiometricResult.Cancelled,
			BiometricResult.UserCancelled,
			is BiometricResult.Success -> {
				viewModelScope.launch {
					biometricHelper.navigateAfterLogin(router)
				}
			}

			is BiometricResult.Skipped -> {
			}
		}
	}

	/**
	 * The reverse of handleBiometricEnabled: only Skipped continues navigation, and all other
	 * results do nothing.
	 */
	fun handleBiometricDisabled(result: BiometricResult) {
		when (result) {
			is BiometricResult.Skipped -> {
				viewModelScope.launch {
					biometricHelper.navigateAfterLogin(router)
				}
			}

			BiometricResult.Failure,
			BiometricResult.Cancelled,
			BiometricResult.UserCancelled,
			is BiometricResult.Success -> {

			}

		}
	}

	/**
	 * Requests a code for params.phone; the returned Long goes straight to the subclass through
	 * onTimerTick.
	 */
	private fun setupPin() {

		execute(
			request = { setPinUseCase.resendCode(params.phone) },
			onStart = { reduceState { stateSetLoading(it) } },
			onSuccess = { onTimerTick(it) },
			onError = ::processError
		)
	}

	private fun processError(e: ApiException) {
		val code = e.apiErrorCode.errorCode

		when (code) {
			// The state keeps the typed pin but drops back to the first step. Either the 2000 ms
			// job or the next numpad press clears the field.
			ErrorCode.WEAK_PIN -> {
				lastEnteredPin = ""
				analytics.trackFinished()
				reduceState { stateSetWeakPin(it) }
				delayJob = updateStateDelayed(2000) { stateSetDefault(it) }
			}

			// Shows the server description, then leaves for the welcome screen.
			ErrorCode.PHONE_BANNED_AUTH,
			ErrorCode.UNKNOWN_CUSTOMER -> {
				dialogHelper.showErrorMessage(e.apiErrorCode.description ?: "")
				router.navigateTo(welcomeNavigator.screen)
			}

			ErrorCode.NEED_CAPTCHA,
			ErrorCode.NEED_CBAF_CAPTCHA -> {
				// Uses the same stored-settings check as checkPinStored: present means
				// buildCaptchaParams, absent means buildCaptchaState. Both receive the reason
				// mapped from the error code.
				viewModelScope.launch {
					val args = if (persistentStorage.getDradadexSettings() != null) {
						buildCaptchaParams(CaptchaReasonMapper.toCaptchaReason(code))
					} else {
						buildCaptchaState(CaptchaReasonMapper.toCaptchaReason(code))
					}
					captchaRouter.navigateTo(args)
				}
			}

			// The confirmation flag is kept, so onBackPressed later takes its placeholder branch.
			ErrorCode.UNKNOWN -> reduceState { stateSetBlocked(it) }

			else -> {
				// Any other code resets to an empty first step and shows the server description.
				lastEnteredPin = ""
				analytics.trackFinished()
				reduceState { stateSetUnknown(it) }
				dialogHelper.showErrorMessage(e.apiErrorCode.description ?: "")
			}
		}
	}

	/**
	 * Hides the placeholder and resends the request with the current pin and lastEnteredPin still
	 * intact.
	 */
	fun onPinAttemptsExceeded() {
		reduceState { stateClearDialog(it) }
		checkPinStored()
	}

	fun retryPinCheck() {
		checkPinStored()
	}

	fun resetPin() {
		lastEnteredPin = ""
		analytics.trackFinished()
		reduceState { stateClearPinError(it) }
	}

	fun openWelcomeScreen() {
		router.navigateTo(welcomeNavigator.screen)
	}

	fun onNumpadPress(button: NumPadButtonType) {
		// A pending delayed reset is cancelled and the field cleared at once, so the new digit
		// starts a fresh entry rather than being wiped 2000 ms later.
		if (delayJob.isActive) {
			delayJob.cancel()
			reduceState { stateClearAll(it) }
		}

		when (button) {
			is NumPadButtonType.Digit -> {
				reduceState { appendDigit(button, it) }
				// Only the first five characters are checked. With lastEnteredPin "13579" on the
				// confirmation step, "1357" is Short, "13570" is InvalidRepeat and "13579" is
				// Valid.
				val result = validatePin(state.pin.take(5))

				when (result) {
					is PassCodeValidationResult.InvalidRepeatPassCode -> showPinError(PinErrorType.RepeatCode)
					is PassCodeValidationResult.ShortPassCode -> {}
					is PassCodeValidationResult.ValidPassCode -> {
						// On the confirmation step a valid code starts the request; on the first
						// step it is saved and the screen switches to confirmation.
						if (state.isConfirmationPassCode) {
							reduceState { stateSetLoading(it) }

							// With the googleStore flag set, the data-collection warning comes
							// first; its closing result runs checkPinStored (retryPinCheck).
							if (StoreFlags.googleStore)
								passcodeRouter.onShow()
							else
								checkPinStored()
						} else {
							analytics.trackStarted()

							// The saved value is the same five-character slice that validatePin
							// later compares against.
							lastEnteredPin = state.pin.take(5)

							reduceState { stateSetPinMismatch(it) }
						}
					}

					is PassCodeValidationResult.WeakPassCode -> showPinError(PinErrorType.WeakCode)
				}
			}

			// dropLast on an empty pin returns an empty string, so repeated deletes are harmless.
			NumPadButtonType.Delete -> {
				reduceState { stateDeletePin(it) }
			}

			NumPadButtonType.Empty -> {}
			NumPadButtonType.Spacer -> {}
		}
	}

	/**
	 * Checks run in order: length first, so partial input never counts as a mismatch; then
	 * mismatch, so the confirmation step reports a repeat error before any weakness. The weakness
	 * rule gets only the phone's digits, so "+7 (900) 123" becomes "7900123".
	 */
	private fun validatePin(currentPin: String): PassCodeValidationResult {
		return when {
			PassCodeRules.INSTANCE.isShorterThan(currentPin, 5) -> PassCodeValidationResult.ShortPassCode.INSTANCE
			state.isConfirmationPassCode && lastEnteredPin != currentPin -> {
				PassCodeValidationResult.InvalidRepeatPassCode.INSTANCE
			}

			PassCodeRules.INSTANCE.isInvalidPassCode(5, currentPin, params.phone.filter { it.isDigit() }) -> {
				PassCodeValidationResult.WeakPassCode.INSTANCE
			}

			else -> PassCodeValidationResult.ValidPassCode.INSTANCE
		}
	}

	/**
	 * RepeatCode keeps the confirmation step and lastEnteredPin and only empties the field after
	 * 2000 ms. WeakCode discards the first entry and returns to the first step after 2000 ms.
	 */
	private fun showPinError(errorType: PinErrorType) {
		reduceState { stateSetError(errorType, it) }

		when (errorType) {
			PinErrorType.RepeatCode -> delayJob = updateStateDelayed(2000) {
				stateSetFinal(it)
			}

			PinErrorType.WeakCode -> {
				lastEnteredPin = ""
				analytics.trackFinished()
				delayJob = updateStateDelayed(2000) { stateSetIdle(it) }
			}

			PinErrorType.None -> {}
		}
	}

	private fun stateDefaultPin(h: SetupPassCodeState) = h.copy(
		pin = "",
		isConfirmationPassCode = false,
		errorType = PinErrorType.None
	)

	/**
	 * Same as stateDefaultPin but also stops loading.
	 */
	private fun stateClearPinError(h: SetupPassCodeState) = h.copy(
		pin = "",
		isConfirmationPassCode = false,
		errorType = PinErrorType.None,
		isLoading = false,
	)

	private fun stateClearAll(h: SetupPassCodeState) = h.copy(
		pin = ""
	)

	/**
	 * Clearing errorType here hides any shown error as soon as a digit is typed.
	 */
	private fun appendDigit(button: NumPadButtonType.Digit, h: SetupPassCodeState) =
		h.copy(
			pin = state.pin + button.digit,
			errorType = PinErrorType.None,
		)

	private fun stateDeletePin(h: SetupPassCodeState) =
		h.copy(
			pin = state.pin.dropLast(1)
		)

	private fun stateSetLoading(h: SetupPassCodeState) =
		h.copy(isLoading = true,)

	/**
	 * Moves to the confirmation step with an empty field.
	 */
	private fun stateSetPinMismatch(h: SetupPassCodeState) =
		h.copy(pin = "", isConfirmationPassCode = true)

	private fun stateClearDialog(h: SetupPassCodeState) =
		h.copy(isErrorPlaceholderVisible = false)

	/**
	 * Stops loading and shows the placeholder without touching the pin or the step.
	 */
	private fun stateSetBlocked(h: SetupPassCodeState) = h.copy(
		isLoading = false,
		isErrorPlaceholderVisible = true
	)

	private fun stateSetWeakPin(h: SetupPassCodeState) = h.copy(
		isConfirmationPassCode = false,
		errorType = PinErrorType.WeakCode,
		isLoading = false
	)

	private fun stateSetDefault(h: SetupPassCodeState) =
		h.copy(pin = "", errorType = PinErrorType.None)

	private fun stateSetUnknown(h: SetupPassCodeState) = h.copy(
		pin = "",
		isConfirmationPassCode = false,
		errorType = PinErrorType.None,
		isLoading = false
	)

	private fun stateSetIdle(h: SetupPassCodeState) =
		h.copy(pin = "", isConfirmationPassCode = false, errorType = PinErrorType.None)

	private fun stateSetError(errorType: PinErrorType, h: SetupPassCodeState) =
		h.copy(errorType = errorType)

	/**
	 * Same fields as stateSetDefault; the confirmation flag is left unchanged, so the user retries
	 * only the repeat.
	 */
	private fun stateSetFinal(h: SetupPassCodeState) =
		h.copy(pin = "", errorType = PinErrorType.None)
}
