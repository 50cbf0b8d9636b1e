/*
 * Drives a phone-number entry screen that may require a captcha before submission. On creation it
 * asks whether a captcha is needed and, if so, loads one into state. On submit it sends either an
 * OTP request or a registration-status check, depending on whether stored settings exist. Each
 * request carries a captcha key built from the current captcha state, and the screen then
 * navigates to OTP entry, PIN setup or registration. API errors either fetch a fresh captcha or
 * show the error, and the button state is recomputed from phone length and captcha input after
 * every change.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation

import android.graphics.Bitmap
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.UiAction
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.features.aida.registration.api.RegistrationApi
import ru.zalvovik.features.aida.registration.api.RegistrationParams
import ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import ru.zalvovik.features.aida.welcome.api.domain.SmsCodeRepository
import ru.zalvovik.features.aida.welcome.api.domain.WelcomeRepository
import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus as WelcomeStatus
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpVerifier
import ru.zalvovik.features.aida.welcome.impl.WelcomeStrings
import ru.zalvovik.features.aida.welcome.impl.analytics.WelcomeAnalytics
import ru.zalvovik.features.aida.welcome.impl.otp.AuthByOtpParams
import ru.zalvovik.features.captcha.api.domain.CaptchaInteractor
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.features.web.api.CommonWebInfoParams
import ru.zalvovik.features.web.api.WebRouter
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.shakemenu.api.navigator.ShakeMenuNavigator

/**
 * All screen data lives in a single WelcomeState that is changed only through reduceState or
 * updateStateDelayed. Requests go through execute, which takes request, onStart, onSuccess and
 * onError callbacks.
 */
internal class WelcomeViewModel (
    router: MainRouter,
    private val activityInteraction: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    private val welcomeStatusUseCase: WelcomeRepository,
    private val postOtpUseCase: OtpVerifier,
    private val captchaScenario: CaptchaInteractor,
    private val otpScreenNavigator: OtpScreenProvider,
    private val registrationScreenNavigator: RegistrationApi,
    private val authSetupPinCodeScreenNavigator: SetupPinAuthRouter,
    private val commonWebInfoScreenNavigator: WebRouter,
    private val welcomeAnalytics: WelcomeAnalytics,
    private val persistentDataStore: DradadexSettingsStorage,
    private val isCaptchaRequiredUseCase: SmsCodeRepository,
    private val shakeMenuNavigator: ShakeMenuNavigator,
) : BaseViewModel3<WelcomeState>(
    initialState = WelcomeState(), router = router, activityMessenger = activityInteraction
), UiAction {

    /**
     * The analytics view event is sent first. The captcha check then starts right away, so a
     * captcha can be shown before the user ever submits.
     */
    init {
        welcomeAnalytics.trackEnterPhoneView()
        checkCaptchaRequired()
    }

    /**
     * Sends the typed phone text and the captcha key, which is null when no captcha is shown. Both
     * error paths go through handleApiError.
     */
    private fun checkWelcomeStatus() = execute(
        request = {
            val captchaParams: String? = buildCaptchaKey()
            welcomeStatusUseCase.confirmOtp(state.phoneValue.text, captchaParams)
        },
        onStart = {
            reduceState {
                // Clears any earlier captcha error so a stale message does not stay visible while
                // the new request runs.
                copy(
                    isLoading = true,
                    buttonState =CpButtonState.LOADING,
                    captchaState = captchaState.copy(errorMessage = "")
                )
            }
        },
        onSuccess = { welcomeStatus ->
            when (welcomeStatus) {
                // A registered number continues to PIN setup with the same phone text.
                WelcomeStatus.REGISTERED ->
                    authSetupPinCodeScreenNavigator.navigateTo(
                        SetupPinCodeParams(
                            phone = state.phoneValue.text,
                        )
                    )
                // An unregistered number goes to registration with the phone text.
                WelcomeStatus.NOT_REGISTERED ->
                    registrationScreenNavigator.navigateTo(
                        RegistrationParams(phoneNumber = state.phoneValue.text)
                    )
                // An unknown status only shows a message, but the reset below still runs, so the
                // screen becomes usable again.
                WelcomeStatus.UNKNOWN -> activityInteraction.showErrorMessageResource(
                    WelcomeStrings.unknown_error,
                )
            }
            updateStateDelayed {
                // Runs for every status and replaces the captcha with CaptchaState.empty, so a
                // solved captcha is not sent again on the next attempt.
                copy(
                    isLoading = false,
                    buttonState = CpButtonState.ENABLED,
                    captchaState = CaptchaState.empty
                )
            }
        },
        onError = ::handleApiError,
    )

    /**
     * The value returned by verifyOtp is passed on as the OTP screen's timeoutMillis. This path is
     * used when stored settings exist.
     */
    private fun sendOtp() = execute(
        request = {
            val captchaParams: String? = buildCaptchaKey()
            postOtpUseCase.verifyOtp(phone = state.phoneValue.text, reqVerificationId = captchaParams)
        },
        onStart = {
            reduceState {
                // Same loading setup as the status check: spinner on, button loading, old captcha
                // error cleared.
                copy(
                    isLoading = true,
                    buttonState =CpButtonState.LOADING,
                    captchaState = captchaState.copy(errorMessage = "")
                )
            }
        },
        onSuccess = {
            otpScreenNavigator.navigateTo(
                AuthByOtpParams(phoneNumber = state.phoneValue.text, timeoutMillis = it)
            )
        },
        onError = ::handleApiError,
    )

    /**
     * Failures are ignored here, which leaves the screen with no captcha. A later NEED_CAPTCHA
     * error from a submit can still load one through handleApiError.
     */
    private fun checkCaptchaRequired() = execute(
        request = {
            isCaptchaRequiredUseCase.sendSmsCode()
        },
        onSuccess = {
            when (it) {
                // Each requirement maps to the captcha type that buildCaptchaKey later formats.
                CaptchaRequirement.CAPTCHA_ZALVOVIK -> {
                    loadCaptcha(CaptchaType.NEED_CAPTCHA)
                }
                CaptchaRequirement.CAPTCHA_CB -> {
                    loadCaptcha(CaptchaType.CAPTCHA_CBAF)
                }
                // No captcha is loaded, so captchaType stays as it is in the initial state.
                CaptchaRequirement.CAPTCHA_FREE, CaptchaRequirement.UNKNOWN -> {}
            }
        },
        onError = {},
    )

    // Enabled once the phone number is complete and the captcha, if any, is filled in
    private fun computeButtonState(
        phoneNumber: String = state.phoneValue.text,
        captchaInput: String? = state.captchaState.captchaValue.text
    ): CpButtonState = when {
        // The phone must be exactly 12 characters; for example, 11 characters keeps the button
        // disabled. The captcha type is always read from state rather than passed in, and any
        // non-blank captcha text counts as filled.
        phoneNumber.length == 12 &&
                (state.captchaState.captchaType == CaptchaType.NONE ||
                        captchaInput != null && captchaInput.isNotBlank())
        -> CpButtonState.ENABLED
        else -> CpButtonState.DISABLED
    }

    /**
     * Joins the captcha id and the typed text. For id "abc" and text "x7k", this gives "abc:x7k"
     * for NEED_CAPTCHA and "CAPTCHA_CB:abc:x7k" for CAPTCHA_CBAF.
     */
    private fun buildCaptchaKey(): String? {
        val captchaText = state.captchaState.captchaValue.text
        return when (state.captchaState.captchaType) {
            CaptchaType.NONE -> null
            CaptchaType.NEED_CAPTCHA -> "${state.captchaState.captchaId}:$captchaText"
            CaptchaType.CAPTCHA_CBAF -> "CAPTCHA_CB:${state.captchaState.captchaId}:$captchaText"
        }
    }

    /**
     * Loading is cleared first so that every branch below leaves the spinner off.
     */
    private fun handleApiError(apiException: ApiException) {
        reduceState { copy(isLoading = false) }
        when (apiException.apiErrorCode.errorCode) {
            // Both captcha-required codes are mapped to a CaptchaType and load a brand-new
            // captcha, which replaces any typed value and error.
            ErrorCode.NEED_CAPTCHA,
            ErrorCode.NEED_CBAF_CAPTCHA,
            -> loadCaptcha(CaptchaReasonMapper.toCaptchaReason(apiException.apiErrorCode.errorCode))
            // The server description is used only when it is non-empty; otherwise a local default
            // message is shown.
            ErrorCode.WRONG_CAPTCHA -> {
                val errorMessage =
                    apiException.apiErrorCode.description?.takeIf { it.isNotEmpty() }
                        ?: resourceProvider.getString(WelcomeStrings.welcome_default_error_captcha)
                reduceState {
                    copy(
                        isLoading = false,
                        buttonState = computeButtonState(),
                        captchaState = captchaState.copy(errorMessage = errorMessage)
                    )
                }
                // updateCaptcha keeps the rest of captchaState, including the error message just
                // set, and swaps in a new image and id.
                updateCaptcha(state.captchaState.captchaType)
            }
            else -> {
                // Any other error re-enables the button according to the current input and hands
                // the error code to the activity for display.
                reduceState { copy(isLoading = false, buttonState = computeButtonState()) }
                activityInteraction.showProfileApiError(apiException.apiErrorCode, true)
            }
        }
    }

    /**
     * Loads a fresh captcha for the given type. On success the state is replaced with a new
     * CaptchaState, so earlier input and errors are dropped. The button stays disabled until
     * something is typed.
     */
    private fun loadCaptcha(captchaType: CaptchaType) {
        viewModelScope.launch {
            captchaScenario.getCaptchaStatus(captchaType = captchaType)
                .onSuccess { (captchaId, captchaBitmap: Bitmap?) ->
                    val newCaptchaState = CaptchaState(
                        captchaId = captchaId,
                        captchaBitmap = captchaBitmap,
                        captchaType = captchaType,
                    )
                    reduceState {
                        copy(
                            buttonState = CpButtonState.DISABLED,
                            captchaState = newCaptchaState
                        )
                    }
                }.onFailure { throwable ->
                    if (throwable !is CancellationException) {
                        // A non-API failure is wrapped so that the error display always receives
                        // an ApiErrorCode. Cancellation is skipped above, so leaving the screen
                        // shows no error.
                        val apiExceptionError = if (throwable is ApiException) {
                            throwable
                        } else {
                            ApiException(ApiErrorCode.Factory.fromThrowable(throwable))
                        }
                        activityInteraction.showProfileApiError(apiExceptionError.apiErrorCode, true)
                        // With no captcha loaded the user can still submit and retry once the
                        // phone is complete. With a captcha already shown, the button stays
                        // disabled until it loads.
                        val newButtonState = if (state.captchaState == CaptchaState.empty) {
                            computeButtonState()
                        } else {
                            CpButtonState.DISABLED
                        }
                        reduceState { copy(buttonState = newButtonState) }
                    }
                }
            // Runs after both success and failure, so loading always ends once the captcha call
            // returns.
            reduceState { copy(isLoading = false) }
        }
    }

    /**
     * Typing clears the captcha error. The new text is passed in explicitly because the default
     * argument reads the captcha value this copy replaces.
     */
    fun setCaptchaInput(captchaInput: TextFieldValue) =
        reduceState {
            copy(
                captchaState = captchaState.copy(
                    captchaValue = captchaInput,
                    errorMessage = ""
                ),
                buttonState = computeButtonState(captchaInput = captchaInput.text)
            )
        }

    /**
     * The stored settings are read inside a coroutine. Their presence selects the OTP path;
     * otherwise the registration status is checked.
     */
    fun routeAfterPinCheck() {
        viewModelScope.launch {
            if (persistentDataStore.getDradadexSettings() != null) {
                sendOtp()
            } else {
                checkWelcomeStatus()
            }
        }
    }

    fun showShakeMenu() = shakeMenuNavigator.show()

    /**
     * The tap is recorded in analytics before the web page for the change-phone link opens.
     */
    fun onChangePhoneClick() {
        welcomeAnalytics.trackNoAccessToPhoneTap()
        commonWebInfoScreenNavigator.navigateTo(
            CommonWebInfoParams.StringResUrl(WelcomeStrings.change_phone_url)
        )
    }

    /**
     * The new text is passed to computeButtonState because its default reads state.phoneValue,
     * which this copy is about to replace.
     */
    fun onPhoneNumberChanged(phoneNumber: TextFieldValue) {
        reduceState {
            copy(
                phoneValue = phoneNumber,
                buttonState = computeButtonState(phoneNumber = phoneNumber.text)
            )
        }
    }

    /**
     * Empties the input and error, then requests a new image of the same type. The reduce above
     * does not touch captchaType, so the read below still sees the current type.
     */
    fun resetCaptcha() {
        reduceState {
            copy(
                captchaState = captchaState.copy(
                    captchaValue = TextFieldValue(),
                    errorMessage = ""
                ),
                buttonState = computeButtonState(captchaInput = "")
            )
        }
        loadCaptcha(state.captchaState.captchaType)
    }

    /**
     * Unlike loadCaptcha, this builds on the existing captchaState, so the error message set by
     * the WRONG_CAPTCHA branch stays visible next to the new image.
     */
    private fun updateCaptcha(captchaType: CaptchaType) {
        viewModelScope.launch {
            captchaScenario.getCaptchaStatus(captchaType = captchaType)
                .onSuccess { (captchaId, captchaBitmap: Bitmap?) ->
                    val newCaptchaState = state.captchaState.copy(
                        captchaId = captchaId,
                        captchaBitmap = captchaBitmap,
                        captchaType = captchaType,
                    )
                    reduceState {
                        copy(
                            buttonState = CpButtonState.DISABLED,
                            captchaState = newCaptchaState
                        )
                    }
                }.onFailure { throwable ->
                    if (throwable !is CancellationException) {
                        val apiExceptionError = if (throwable is ApiException) {
                            throwable
                        } else {
                            ApiException(ApiErrorCode.Factory.fromThrowable(throwable))
                        }
                        activityInteraction.showProfileApiError(apiExceptionError.apiErrorCode, true)
                        // With no captcha present, failure here enables the button outright
                        // instead of checking phone length. A shown captcha keeps the button
                        // disabled.
                        val newButtonState = if (state.captchaState == CaptchaState.empty) {
                            CpButtonState.ENABLED
                        } else {
                            CpButtonState.DISABLED
                        }
                        reduceState { copy(buttonState = newButtonState) }
                    }
                }
            // Loading is cleared whatever the outcome, matching loadCaptcha.
            reduceState { copy(isLoading = false) }
        }
    }
}
