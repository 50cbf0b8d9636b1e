/*
 * Drives an SMS confirmation screen by running a resend countdown, requesting codes through
 * subclass-supplied calls, pulling codes out of incoming SMS text and turning API error codes into
 * screen state or navigation. The timer starts at construction. Each successful request restarts
 * it with the server's timeout, while a failed request restarts it with the initial timeout and
 * then routes the error. Resend and code events go out on shared flows without replay, so
 * observers must already be collecting to see them. Subclasses supply the request, the code
 * submission, and the antifraud, analytics and captcha details.
 */
package ru.zalvovik.newwallet.feature.smscode

import android.os.Build
import android.os.Bundle
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.web.api.CommonWebInfoParams
import ru.zalvovik.features.web.api.WebRouter
import ru.zalvovik.model.antifraud.AntifraudOperation
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.domain.model.api.ProbeResponse
import ru.zalvovik.newwallet.feature.smscode.analytics.SmsCodeAnalytics
import ru.zalvovik.newwallet.feature.smscode.analytics.SmsScreenType
import ru.zalvovik.newwallet.utils.TimeFormatter

/**
 * Resending is allowed from the start only when initialTimeoutMs is exactly 0, because otherwise
 * the flag waits for the timer to finish.
 */
abstract class SmsCodePresenter(
    protected val navRouter: BaseRouter,
    private val initialTimeoutMs: Long,
    private val phone: String,
    private val errorHandler: ActivityMessenger,
    private val flowCoordinator: SmsCodeErrorHandler,
    private val smsCodeAnalytics: SmsCodeAnalytics,
    private val webOpener: WebRouter
) : BaseViewModel2<SmsCodeState>(
    SmsCodeState(canResentSmsCode = initialTimeoutMs == 0L),
    navRouter,
    errorHandler
) {

    /**
     * With no replay, an event emitted while nothing collects is lost. The single extra buffer
     * slot lets tryEmit succeed while a collector is still busy with the previous event.
     */
    private val resendSmsCodeFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )

    private val smsCodeFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 1
    )

    /**
     * Must be declared before the init block, since Kotlin runs initializers in source order and
     * init starts this timer.
     */
    private var resendTimer = createTimer(initialTimeoutMs)


    init {
        resendTimer.start()
    }

    /**
     * Each tick, at one-second steps, writes the remaining time to timerValue, and finishing
     * re-enables resending.
     */
    private fun createTimer(timeoutMs: Long) = TimeFormatter.INSTANCE.createTimer(
        timeoutMs, TimeFormatter.SECOND_MILLIS, true,
        { time -> updateState { copy(timerValue = time) } },
        { updateState { copy(canResentSmsCode = true) } },
    )

    /**
     * The old timer is cancelled before being replaced so that two timers never write timerValue
     * or the resend flag at the same time.
     */
    private fun startTimer(timeoutMs: Long) {
        resendTimer.cancel()
        resendTimer = createTimer(timeoutMs).start()
    }

    /**
     * Clears any shown error before the countdown restarts.
     */
    protected fun restartTimer(timeoutMs: Long) {
        updateState { withNoError() }
        startTimer(timeoutMs)
    }

    /**
     * Also empties the entered code, so a resend or any handled error leaves the input blank.
     */
    protected fun emitResendRequest() {
        resendSmsCodeFlow.tryEmit(Unit)
        updateState { copy(smsCode = "") }
    }

    protected abstract fun getAntifraudParams(): AntifraudOperation
    protected abstract fun getAnalyticsEvent(): SmsScreenType
    protected abstract fun getCaptchaType(): CaptchaScreen

    fun getResendFlow(): SharedFlow<Unit> = resendSmsCodeFlow.asSharedFlow()
    fun getSmsCodeFlow(): SharedFlow<String> = smsCodeFlow.asSharedFlow()

    protected abstract suspend fun requestSmsCode(): Result<ProbeResponse>
    protected abstract fun submitCode(code: String)

    open fun openChangePhone() {
        smsCodeAnalytics.trackNoAccessToPhoneTap(getAnalyticsEvent().analyticsName)
        webOpener.navigateTo(
            CommonWebInfoParams.StringResUrl(StringResourceIds.change_phone_url)
        )
    }

    open fun openNotGettingSms() {
        smsCodeAnalytics.trackNoSmsTap(getAnalyticsEvent().analyticsName)
        webOpener.navigateTo(
            CommonWebInfoParams.StringResUrl(StringResourceIds.not_getting_sms_url)
        )
    }

    /**
     * Success restarts the countdown with probe.timeout. Failure falls back to initialTimeoutMs
     * and then maps the error, and the progress flag is cleared in either case.
     */
    fun runRequestFlow() {
        launchCoroutine(
            onSuccess = { probe -> restartTimer(probe.timeout) },
            onFailure = { e ->
                startTimer(initialTimeoutMs)
                processProfileError(e.apiErrorCode)
            },
            action = { requestSmsCode() },
            onBeforeLoading = { updateState { copy(isProgressVisible = true) } },
            onFinally = { updateState { clearLoading() } }
        )
        // Emitted right after the coroutine is launched, not after the request completes.
        resendSmsCodeFlow.tryEmit(Unit)
    }

    private fun SmsCodeState.clearLoading() = copy(isProgressVisible = false)

    fun setPhone(text: String) {
        // Ignoring empty text keeps an already entered code from being wiped.
        if (text.isEmpty()) return
        updateState { copy(smsCode = text, errorSmsState = SmsCodeError.NotError) }
    }

    fun onCodeEntered(code: String) {
        submitCode(code)
    }

    // Picks the first four-digit code out of the SMS text.
    fun onSmsReceived(message: String) {
        // Takes the first four digits found, so "code 123456" yields "1234".
        val pattern = Pattern.compile("(\\d\\d\\d\\d)")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            matcher.group(0)?.let { code -> smsCodeFlow.tryEmit(code) }
        }
    }

    open fun restoreState(bundle: Bundle) {
        // -1 marks an absent value. Any stored value is reused as the timer's timeout.
        val requestSuccessValue = bundle.getLong("REQUEST_SUCCESS_KEY", -1L)
        if (requestSuccessValue != -1L) {
            updateState { withNoError() }
            startTimer(requestSuccessValue)
            return
        }
        val requestError = when {
            // From API 33 the typed getParcelable overload is used.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                bundle.getParcelable("REQUEST_ERROR_KEY", ApiErrorCode::class.java)
            else -> bundle.getParcelable<ApiErrorCode>("REQUEST_ERROR_KEY")
        }
        // Reached only when no success timeout was stored.
        if (requestError != null) processProfileError(requestError)
    }

    protected fun processProfileError(error: ApiErrorCode, default: (() -> Unit)? = null) {
        // Runs for every error code, so the code field is cleared and a resend event is emitted
        // before the branch is chosen.
        emitResendRequest()
        updateState { clearLoading() }

        when (val errorCode = error.errorCode) {
            ErrorCode.ATTEMPTS_EXHAUSTED -> updateState { withAttemptsExhausted() }
            ErrorCode.ILLEGAL_SECRET -> updateState { withIllegalSecret() }
            ErrorCode.EXPIRED_CODE -> updateState { withExpiredCode() }
            ErrorCode.UNKNOWN_SESSION -> updateState { withUnknownSession() }
            ErrorCode.DENY_AF -> flowCoordinator.denyAntifraud(getAntifraudParams())
            ErrorCode.PHONE_BANNED -> flowCoordinator.showPhoneBanned(navRouter)
            ErrorCode.PHONE_BANNED_REGISTRATION -> flowCoordinator.showPhoneBannedRegistration(navRouter)
            // No captcha is opened for the SEND_OTP_SETUP_PIN_DC screen, so the error is silently
            // absorbed there.
            ErrorCode.NEED_CAPTCHA, ErrorCode.NEED_CBAF_CAPTCHA -> when(getCaptchaType()) {
                CaptchaScreen.SEND_OTP_SETUP_PIN_DC -> {}
                else -> flowCoordinator.openCaptcha(phone, errorCode, getCaptchaType(), navRouter)
            }
            // In the else branch, invoke returns Unit, so showProfileApiError runs only when no
            // default was given.
            ErrorCode.UNAUTHORIZED -> errorHandler.showApiError(error)
            else -> default?.invoke() ?: errorHandler.showProfileApiError(error)
        }
    }

}
