/*
 * Drives a captcha screen that guards several operations. It loads a captcha image, keeps the
 * user's answer in CaptchaState, and on startScreenAction sends the operation chosen by
 * captchaParams.captchaScreen along with a key built from the captcha id and the answer. Each
 * successful branch writes its result into its own state field and, apart from clearing sessions,
 * records an antifraud view event. Failures go through handleNetworkError, which separates
 * transport errors from API errors; a WRONG_CAPTCHA reply reloads the image and clears the answer
 * so the user can retry. startScreenAction depends on loadCaptchaImage and onAnswerChanged having
 * filled captchaId and captchaAnswer, because buildStateKey reads both from state.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.stream.MalformedJsonException
import io.reactivex.rxkotlin.addTo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.launch
import okhttp3.internal.http2.StreamResetException as n
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerOpenSessionUseCase
import ru.zalvovik.core.navigation.old.DialogRouter
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.errors.HttpServerException
import ru.zalvovik.core.network.api.errors.NoInternetException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.AntifraudActions
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics
import ru.zalvovik.newwallet.domain.captcha.CaptchaUseCase
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.domain.service.LogoutInteractor
import ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository
import ru.zalvovik.newwallet.feature.reports.availablebalance.domain.AvailableBalanceUseCase
import ru.zalvovik.newwallet.feature.reports.openaccounts.domain.OpenAccountsRepository
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryRepository
import ru.zalvovik.newwallet.feature.sbpsettings.common.domain.SbpDefaultBankRepository
import ru.zalvovik.newwallet.utils.SingleLiveEvent

/**
 * captchaParams fixes the screen and captcha type for the presenter's whole lifetime; each
 * interactor serves only the startScreenAction branch of its screen.
 */
class CaptchaPresenter(
    passCodeRouter: DialogRouter,
    globalRouter: MainRouter,
    private val activityAssistant: ActivityMessenger,

    private val availableBalanceInteractor: AvailableBalanceUseCase,
    private val openAccountsInteractor: OpenAccountsRepository,
    private val paymentHistoryInteractor: PaymentHistoryRepository,
    private val captchaInteractor: CaptchaUseCase,
    private val loginInteractor: LoginStatusInteractor,
    private val antifraudAnalytics: AntifraudAnalytics,
    private val sbpSettingsInteractor: SbpDefaultBankRepository,
    private val digitalCardInteractor: CardTokenizationRepository,
    private val logoutInteractor: LogoutInteractor,
    private val authenticateByPinUseCase: CustomerOpenSessionUseCase,
    private val captchaParams: CaptchaParams,
) : BaseViewModel2<CaptchaState>(
    state = CaptchaState(),
    router = when (captchaParams.captchaScreen) {
        /**
         * The PIN login and session-clearing screens navigate through the passcode DialogRouter,
         * and every other screen uses the global MainRouter.
         */
        CaptchaScreen.AUTH_BY_PIN,
        CaptchaScreen.CLEAR_ALL_SESSIONS -> passCodeRouter
        else -> globalRouter
    },
    analytics = activityAssistant
) {

    // Kept private as a SingleLiveEvent and handed out only as read-only LiveData through
    // getCaptchaEvents.
    private val captchaEvents: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun startScreenAction() {
        // Clears any earlier cancel flag and shows progress before the request starts; the error
        // paths in handleNetworkError and handleApiError are what turn progress off again.
        updateState { copy(isCancelCaptcha = false, isProgressVisible = true) }

        when (captchaParams.captchaScreen) {

            CaptchaScreen.AUTH,
            CaptchaScreen.REGISTER -> {
                // AUTH and REGISTER send the same profile request; a missing phone is sent as an
                // empty string instead of failing here.
                launchCoroutine(
                    action = {
                        loginInteractor.sendProfileRequest(
                            captchaParams.phoneValue.orEmpty(),
                            buildStateKey(captchaParams)
                        )
                    },
                    onSuccess = { probeResponse ->
                        trackCaptchaView()
                        updateState { copy(authProbeRequest = probeResponse) }
                    },
                    onFailure = { handleNetworkError(it) }
                )
            }

            // Same inputs as the AUTH branch, but it opens a session through the PIN use case and
            // stores that result in authByPinResult.
            CaptchaScreen.AUTH_BY_PIN -> {
                launchCoroutine(
                    action = {
                        authenticateByPinUseCase(
                            captchaParams.phoneValue.orEmpty(),
                            buildStateKey(captchaParams)
                        )
                    },
                    onSuccess = { authByPinResult ->
                        trackCaptchaView()
                        updateState { copy(authByPinResult = authByPinResult) }

                    },
                    onFailure = { handleNetworkError(it) }
                )
            }

            CaptchaScreen.REPORT_AVAILABLE_BALANCE,
            CaptchaScreen.REPORT_AVAILABLE_BALANCE_GMAN -> {
                // Because run is inline, this return leaves startScreenAction itself, so no
                // balance request is sent when the parameters are absent.
                val availableBalanceParams = captchaParams.availableBalanceParams ?: run {
                    showGenericError()
                    return
                }

                // The report screens use Rx completables, so success carries no value and
                // reportResult is set to Unit only as a completion signal.
                launchCompletable(
                    completable = availableBalanceInteractor.loadBalance(
                        availableBalanceParams.period,
                        availableBalanceParams.isRequestForCivilServants,
                        buildStateKey(captchaParams)
                    ),
                    onSuccess = {
                        trackCaptchaView()
                        updateState { copy(reportResult = Unit) }
                    },
                    onFailure = { handleNetworkError(it) })
            }
            CaptchaScreen.REPORT_OPEN_ACCOUNTS -> {
                launchCompletable(
                    completable = openAccountsInteractor.loadDocument(buildStateKey(captchaParams)),
                    onSuccess = {
                        trackCaptchaView()
                        updateState { copy(reportResult = Unit) }
                    },
                    onFailure = { handleNetworkError(it) })
            }
            CaptchaScreen.REPORT_PAYMENT_HISTORY -> {
                // As with the balance report, a missing period shows the generic error and ends
                // startScreenAction without sending anything.
                val reportHistoryPeriod = captchaParams.reportHistoryPeriod ?: run {
                    showGenericError()
                    return
                }
                launchCompletable(
                    completable = paymentHistoryInteractor.requestStatementReport(
                        reportHistoryPeriod,
                        buildStateKey(captchaParams)
                    ),
                    onSuccess = {
                        trackCaptchaView()
                        updateState { copy(reportResult = Unit) }
                    },
                    onFailure = { handleNetworkError(it) }
                )
            }
            // Unlike the other branches, a successful call here records no captcha view event.
            // LogoutInteractor has no call that takes the captcha key, so the remote logout runs
            // without it.
            CaptchaScreen.CLEAR_ALL_SESSIONS -> {
                launchCoroutine(
                    action = { runCatching { logoutInteractor.logoutWithRemote() } },
                    onSuccess = {
                        updateState { copy(clearAllSessionsResult = Unit) }
                    },
                    onFailure = { handleNetworkError(it) })
            }
            CaptchaScreen.TOKENIZATION -> {
                // The tokenization result is stored so the screen can continue with the OTP step
                // it describes.
                launchCoroutine(
                    action = { digitalCardInteractor.tokenizeCardWithOtp(buildStateKey(captchaParams)) },
                    onSuccess = { tokenizationResult ->
                        trackCaptchaView()
                        updateState { copy(tokenizationProbeResult = tokenizationResult) }
                    },
                    onFailure = { handleNetworkError(it) }
                )
            }
            CaptchaScreen.DEFAULT_BANK_SET -> {
                launchCoroutine(
                    action = { sbpSettingsInteractor.saveDefaultBank(buildStateKey(captchaParams)) },
                    onSuccess = {
                        trackCaptchaView()
                        updateState { copy(bankDefaultSetResult = Unit) }
                    },
                    onFailure = { handleNetworkError(it) }
                )
            }
            // Makes the same saveDefaultBank call as DEFAULT_BANK_SET, but keeps the returned
            // value in bankDefaultProbeResult, whereas that branch stores only Unit.
            CaptchaScreen.DEFAULT_BANK_SMS_CODE -> {
                launchCoroutine(
                    action = { sbpSettingsInteractor.saveDefaultBank(buildStateKey(captchaParams)) },
                    onSuccess = { smsCodeResult ->
                        trackCaptchaView()
                        updateState { copy(bankDefaultProbeResult = smsCodeResult) }
                    },
                    onFailure = { handleNetworkError(it) }
                )
            }
            // These screens send nothing from here; the only effect of startScreenAction for them
            // is the state change made at the start.
            CaptchaScreen.REMOVE_ACCOUNT,
            CaptchaScreen.REMOVE_ACCOUNT_SMS_CODE,
            CaptchaScreen.CHANGE_EMAIL,
            CaptchaScreen.SEND_OTP_AUTH,
            CaptchaScreen.SEND_OTP_REGISTRATION,
            CaptchaScreen.SEND_CONFIRM_AUTH,
            CaptchaScreen.SEND_CONFIRM_REGISTRATION,
            CaptchaScreen.UNKNOWN,
            CaptchaScreen.SEND_OTP_AIDA_V2,
            CaptchaScreen.SEND_CONFIRM_AIDA_V2,
            CaptchaScreen.SEND_OTP_SETUP_PIN_DC,
            CaptchaScreen.DELETE_BANK_SMS_CODE,
            CaptchaScreen.DELETE_BANK_RESEND_SMS_CODE,
            CaptchaScreen.DEFAULT_BANK_RESEND_SMS_CODE -> Unit
        }
    }

    // Uses the presenter's own captchaParams, unlike reportCaptchaEvent, which takes the type and
    // screen as arguments.
    private fun trackCaptchaView() {
        antifraudAnalytics.trackCaptchaView(
            captchaParams.captchaType,
            AntifraudActions.toAntifraudAction(captchaParams.captchaScreen)
        )
    }

    /** The screen reports each captcha it shows (the view event of AntifraudAnalytics). */
    fun reportCaptchaEvent(captchaType: CaptchaType, captchaScreenType: CaptchaScreen) {
        antifraudAnalytics.trackCaptchaView(captchaType, AntifraudActions.toAntifraudAction(captchaScreenType))
    }

    // Records that the user closed the captcha, mapping the screen to its antifraud action in the
    // same way as the view event.
    fun onCaptchaClosed(captchaType: CaptchaType, captchaScreenType: CaptchaScreen) {
        antifraudAnalytics.trackCaptchaClosed(
            captchaType,
            AntifraudActions.toAntifraudAction(captchaScreenType)
        )
    }

    fun handleApiError(error: ApiErrorCode) {
        // A wrong answer leads to a retry: a fresh image is requested, the failure is tracked, the
        // server's description is shown (empty if absent), and the answer is cleared so
        // isValidCaptcha must be set again by onAnswerChanged.
        if (error.errorCode == ErrorCode.WRONG_CAPTCHA) {
            loadCaptchaImage()
            antifraudAnalytics.trackCaptchaFail(
                AntifraudActions.toAntifraudAction(captchaParams.captchaScreen)
            )
            activityAssistant.showWarningMessage(error.description.orEmpty())
            updateState { copy(isCancelCaptcha = true, isProgressVisible = false, captchaAnswer = "") }
            // Signals the retry to observers of getCaptchaEvents after the state has already been
            // reset.
            captchaEvents.emitNull()
        } else {
            // Any other API error is left for the screen to handle through errorRequestResult; the
            // image is not reloaded and the entered answer is kept.
            updateState { copy(errorRequestResult = error) }
            antifraudAnalytics.trackCaptchaIncorrect(
                AntifraudActions.toAntifraudAction(captchaParams.captchaScreen)
            )
        }

    }

    // Used when no usable captcha arrives; it shows the error and stores it, but leaves
    // isCaptchaProgressVisible as it was.
    fun showUnknownError() {
        val error = ApiErrorCode(errorCode = ErrorCode.UNKNOWN)
        activityAssistant.showProfileApiError(error)
        updateState { copy(errorRequestResult = error) }
    }

    fun showGenericError() {
        // Only shows a message from a string resource; state is not changed, unlike
        // showUnknownError.
        activityAssistant.showErrorMessageResource(R.string.unknown_error)
    }

    // Key sent with the request: captcha id and the user's answer, prefixed for the CBAF captcha
    fun buildStateKey(captchaParams: CaptchaParams): String {
        // With captchaId "abc" and captchaAnswer "x7", a CBAF captcha gives "CAPTCHA_CB:abc:x7"
        // and any other type gives "abc:x7"; the parameter decides only the prefix, while both
        // values come from the current state.
        return if (captchaParams.captchaType == CaptchaType.CAPTCHA_CBAF) {
            "CAPTCHA_CB:${stateValue.captchaId}:${stateValue.captchaAnswer}"
        } else {
            "${stateValue.captchaId}:${stateValue.captchaAnswer}"
        }
    }

    fun getCaptchaEvents(): LiveData<Unit> = captchaEvents

    fun handleNetworkError(networkError: ApiException) {
        // Transport failures keep the current captcha and answer, and only stop progress and mark
        // the attempt cancelled, so the same answer can be sent again.
        if (networkError.isNetworkError()) {
            activityAssistant.showProfileApiError(networkError.apiErrorCode)
            updateState { copy(isCancelCaptcha = true, isProgressVisible = false) }
        } else {
            handleApiError(networkError.apiErrorCode)
        }

    }

    // Transport-level failures, as opposed to errors returned by the API
    fun ApiException.isNetworkError() =
        cause is NoInternetException ||
                cause is SSLHandshakeException ||
                cause is SocketTimeoutException ||
                cause is UnknownHostException ||
                cause is HttpServerException ||
                cause is n ||
                cause is MalformedJsonException

    // The answer counts as valid only when it has a non-whitespace character, so "  " leaves
    // isValidCaptcha false.
    fun onAnswerChanged(answer: String) =
        updateState { copy(captchaAnswer = answer, isValidCaptcha = answer.isNotBlank()) }

    // Shows the image spinner first; only a successful load hides it again, together with storing
    // the new image and id.
    fun loadCaptchaImage() {
        updateState { copy(isCaptchaProgressVisible = true) }
        when (captchaParams.captchaType) {
            CaptchaType.NEED_CAPTCHA -> {
                // The subscription is added to the inherited disposables; both an error and a
                // reply with an empty id or null image fall back to showUnknownError.
                captchaInteractor.captchaObservable().subscribe(
                    { (id, image) ->
                        if (id.isEmpty() || image == null) {
                            showUnknownError()
                        } else {
                            updateState {
                                copy(
                                    isCaptchaProgressVisible = false,
                                    captchaImage = image,
                                    captchaId = id
                                )
                            }
                        }
                    },
                    { showUnknownError() })
                    .addTo(disposables)
            }
            CaptchaType.CAPTCHA_CBAF -> {
                // The callback delivers a pair whose first value is the captcha id and whose
                // second is the image; a null result means no captcha was obtained.
                captchaInteractor.requestDradadexCaptcha { result ->
                    if (result != null) {
                        updateState {
                            copy(
                                isCaptchaProgressVisible = false,
                                captchaImage = result.second,
                                captchaId = result.first
                            )
                        }
                    } else {
                        showUnknownError()
                    }
                }
            }
            // There is no captcha source for this type, so asking for an image always ends in the
            // unknown error.
            CaptchaType.NONE -> {
                showUnknownError()
            }
        }
    }

    interface Factory {
        /**
         * Builds a presenter for one CaptchaParams value, since the screen, type and optional
         * report inputs are fixed at construction.
         */
        fun create(params: CaptchaParams): CaptchaPresenter
    }
}
