/*
 * Runs an OTP entry screen: it holds OtpState, drives the resend countdown and hands sending,
 * resending, captcha and cancellation to the injected OtpInteractor strategy. A code can arrive
 * from typing, from an SMS text or from an intercepted push. Once it reaches the configured
 * length, it is sent through execute, whose loading, reset, success and failure callbacks update
 * state and analytics. Each API failure becomes one of three actions: an inline error, a captcha
 * step chosen by which request failed, or a toast. refreshFlow signals collectors after those
 * errors and after a successful resend.
 */
package ru.zalvovik.features.otp.common.impl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.regex.Matcher
import java.util.regex.Pattern
import ru.zalvovik.common.utils.CountdownTimer
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.UiAction
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aida.biometric.BiometricResult
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpEvents
import ru.zalvovik.features.otp.common.api.domain.OtpInteractor
import ru.zalvovik.features.otp.common.api.domain.OtpSmsSender
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams
import ru.zalvovik.features.otp.common.impl.OtpResources
import ru.zalvovik.features.otp.common.impl.presentation.dialog.OtpInterceptedParams
import ru.zalvovik.features.otp.common.impl.presentation.dialog.OtpInterceptedScreen
import ru.zalvovik.features.web.api.CommonWebInfoParams
import ru.zalvovik.features.web.api.WebRouter
import ru.zalvovik.model.api.ErrorCode

/**
 * initParams, strategy and analytics differ per screen and come through OtpViewModelFactory; the
 * initial state is built from initParams before any init block runs.
 */
internal class OtpViewModel @AssistedInject constructor(
    mainRouter: MainRouter,
    resourceProvider: ResourceProvider,
    pushMessageInterceptedEventBus: OtpSmsSender,
    private val interactionAssistant: ActivityMessenger,
    private val webInfoNavigator: WebRouter,
    @Assisted private val initParams: OtpParams,
    @Assisted private val strategy: OtpInteractor,
    @Assisted private val analytics: OtpEvents,
) : BaseViewModel3<OtpState>(
    OtpState.create(initParams, resourceProvider),
    mainRouter,
    activityMessenger = interactionAssistant
), UiAction {

    @AssistedFactory
    interface OtpViewModelFactory {
        fun create(params: OtpParams, strategy: OtpInteractor, analytics: OtpEvents): OtpViewModel
    }

    /**
     * Starts as a standalone active Job, so startTimer can cancel whatever is stored without a
     * null check; the first call cancels only this placeholder.
     */
    private var timeoutJob: Job = Job()

    /**
     * replay = 1 lets a collector that subscribes after an emission still receive the latest
     * refresh signal.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1)
    val refreshFlow: SharedFlow<Unit>
        get() = refreshSignal.asSharedFlow()

    /**
     * The countdown starts from the initial timeout, and onPushIntercepted is registered as the
     * callback for intercepted push messages within viewModelScope.
     */
    init {
        analytics.onNext()
        startTimer(initParams.timeoutMillis)
        pushMessageInterceptedEventBus.launchInScope(viewModelScope, ::onPushIntercepted)
    }

    private fun handleApiException(
        exception: ApiException,
        requestType: CaptchaRequestType
    ) {
        // Captcha errors need the request type: a failed resend asks the strategy to show a
        // captcha, while a failed confirmation verifies the captcha together with the entered
        // code.
        when (val event: ApiErrorAction = mapApiError(exception))  {
            is ApiErrorAction.Captcha -> when (requestType) {
                CaptchaRequestType.RESEND_SMS -> strategy.showCaptcha(event.captchaType)

                CaptchaRequestType.CONFIRM -> strategy.verifyCaptcha(
                    state.otp,
                    event.captchaType
                )
            }

            is ApiErrorAction.UnderOtpInput ->  {
                // Shows the error inline and keeps the typed code in state; the description read
                // here is the same text the UnderOtpInput action carries.
                reduceState {
                    it.copy(otpError = exception.apiErrorCode.description.orEmpty())
                }
                emitRefresh()
            }

            ApiErrorAction.NotificationToast -> {
                emitRefresh()
                interactionAssistant.showProfileApiError(exception.apiErrorCode)
            }
        }
    }

    /**
     * Tells handleApiException which call failed, so a captcha requirement can be routed to the
     * matching strategy method.
     */
    enum class CaptchaRequestType { RESEND_SMS, CONFIRM }

    private sealed class ApiErrorAction {
        data class UnderOtpInput(val message: String) : ApiErrorAction()
        data class Captcha(val captchaType: CaptchaType) : ApiErrorAction()
        data object NotificationToast : ApiErrorAction()
    }

    /**
     * Cancelling first ensures only one countdown writes resendOtpState; otherwise two timers
     * would overwrite each other's remaining time.
     */
    private fun startTimer(timeoutMillis: Long) {
        if (timeoutJob.isActive) {
            timeoutJob.cancel()
        }
        timeoutJob = CountdownTimer.startCountdown(
            totalMillis = timeoutMillis,
            scope = viewModelScope
        ) { timerState ->
            reduceState {
                it.copy(resendOtpState = ResendOtpState.from(timerState))
            }
        }
    }

    fun requestAuthorization() {
        viewModelScope.launch {
            strategy.submitCode()
        }
    }

    /**
     * Every non-success biometric outcome cancels the flow through the strategy; success needs no
     * action here.
     */
    fun handleBiometryResult(event: BiometricResult) {
        when (event) {
            BiometricResult.Cancelled,
            BiometricResult.Failure,
            BiometricResult.UserCancelled,
            BiometricResult.Skipped -> viewModelScope.launch { strategy.cancel() }

            is BiometricResult.Success -> Unit
        }
    }

    /**
     * Unlike handleBiometryResult, only a successful result acts here, and it asks the strategy to
     * resend the code.
     */
    fun handleBiometryState(event: BiometricResult) {
        when (event) {
            is BiometricResult.Success -> viewModelScope.launch {
                strategy.resendCode()
            }

            BiometricResult.Cancelled,
            BiometricResult.Failure,
            BiometricResult.UserCancelled,
            BiometricResult.Skipped -> Unit
        }
    }

    fun onOtpChanged(otp: String) {
        submitOtp(otp)
    }

    fun onOpenFragment(fragment: Fragment) {
        analytics.onTimeout()
        strategy.attachView(fragment)
    }

    fun onChangePhoneClick() {
        analytics.onError()
        webInfoNavigator.navigateTo(
            CommonWebInfoParams.StringResUrl(OtpResources.change_phone_url)
        )
    }

    fun onNotSmsClick() {
        analytics.onClose()
        webInfoNavigator.navigateTo(
            CommonWebInfoParams.StringResUrl(OtpResources.not_sms_url)
        )
    }

    /**
     * Repeated identical input is ignored. With optLength 6, "12345" is only stored, "123456"
     * triggers a send, and the same "123456" arriving again from an SMS sends nothing.
     */
    fun submitOtp(input: String) {
        val prevInput = state.otp
        if (input != prevInput) {
            reduceState { it.copy(otp = input) }
            val isInputComplete = input.length == initParams.optLength
            if (isInputComplete) {
                // Arguments are the request, the loading step, the reset step, then the success
                // and failure handlers; the request reads state.otp, which was already updated
                // above.
                execute(
                    { strategy.sendCode(state.otp) },
                    { reduceState { it.showLoading() } },
                    { reduceState { it.reset() } },
                    { _ -> analytics.onBack() },
                    {
                        // Failure analytics record the server description before the error is
                        // routed as a confirmation failure.
                        analytics.onInputChanged(it.apiErrorCode.description.orEmpty())
                        handleApiException(it, CaptchaRequestType.CONFIRM)
                    },
                )
            }
        }
    }

    /**
     * An intercepted push opens a separate screen with the extracted code instead of submitting
     * it, unlike onSmsReceived.
     */
    fun onPushIntercepted(message: String) {
        val otp = extractOtp(message)
        if (otp != null) {
            val params = OtpInterceptedParams(otp)
            navigateCommand(OtpInterceptedScreen(params))
        }
    }

    /**
     * The success value is a new timeout in milliseconds; the countdown restarts from it before
     * collectors get the refresh signal.
     */
    fun onResendClick() {
        analytics.onResendRequested()
        execute(
            { strategy.refreshSession() },
            { reduceState { it.showLoading() } },
            { reduceState { it.reset() } },
            {
                startTimer(it)
                emitRefresh()
            },
            { handleApiException(it, CaptchaRequestType.RESEND_SMS) }
        )
    }

    fun onTimeoutChanged(timeoutMillis: Long) {
        startTimer(timeoutMillis)
    }

    fun onSmsReceived(message: String) {
        val otp = extractOtp(message)
        if (otp != null) {
            submitOtp(otp)
        }
    }

    private fun emitRefresh() {
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }

    /**
     * Only these five error codes get special handling; any other code, including unknown ones,
     * falls back to a toast.
     */
    private fun mapApiError(exception: ApiException): ApiErrorAction {
        return when (val errorCode = exception.apiErrorCode.errorCode) {
            ErrorCode.WEAK_PIN,
            ErrorCode.ILLEGAL_SECRET,
            ErrorCode.INVALID_OTP_REPEAT_ALLOWED
            -> ApiErrorAction.UnderOtpInput(exception.apiErrorCode.description.orEmpty())

            ErrorCode.NEED_CAPTCHA,
            ErrorCode.NEED_CBAF_CAPTCHA
            -> ApiErrorAction.Captcha(CaptchaReasonMapper.toCaptchaReason(errorCode))

            else -> ApiErrorAction.NotificationToast
        }
    }

    /**
     * Returns the first match anywhere in the message. The pattern has no boundaries, so with
     * optLength 6 the text "code 12345678" yields "123456".
     */
    private fun extractOtp(message: String): String? {
        val matcher: Matcher = buildOtpPattern().matcher(message)
        if (matcher.find()) {
            return matcher.group(0)
        }
        return null
    }

    // Matches a run of exactly as many digits as the OTP is long.
    private fun buildOtpPattern(): Pattern {
        // The pattern is rebuilt on every extraction; for optLength 4 it becomes (\d\d\d\d), a
        // single group covering the whole match.
        val otpLength: Int = initParams.optLength
        val builder = StringBuilder("(")
        for (index in 0 until otpLength) {
            builder.append("\\d")
        }
        builder.append(")")
        return Pattern.compile(builder.toString())
    }
}
