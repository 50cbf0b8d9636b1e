/*
 * Drives the SMS-code step of adding a card to a Mir Pay wallet on top of the shared
 * SmsCodePresenter flow. Requesting a code asks the tokenization repository to send an OTP and
 * turns the returned timeout into a ProbeResponse. Submitting a code first fetches Mir Pay session
 * info, then sends its device and wallet ids with the code to tokenizeCard. A successful response
 * is serialized to JSON, Base64-encoded and emitted on tokenizeResult, while Mir Pay and API
 * errors become user-facing messages.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import com.jaldaro.mirpaysdk.client.MirConnectionException.ErrorType

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.web.api.WebRouter
import ru.zalvovik.model.antifraud.AntifraudOperation
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.domain.model.api.ProbeResponse
import ru.zalvovik.newwallet.domain.profile.ProfileRepository
import ru.zalvovik.newwallet.feature.digitalcard.common.data.model.tokenization.TokenizeResponse
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayCardService
import ru.zalvovik.newwallet.feature.smscode.SmsCodeErrorHandler
import ru.zalvovik.newwallet.feature.smscode.SmsCodePresenter
import ru.zalvovik.newwallet.feature.smscode.analytics.SmsCodeAnalytics
import ru.zalvovik.newwallet.feature.smscode.analytics.SmsScreenType
import ru.zalvovik.newwallet.utils.extensions.encodeBase64

/**
 * The masked phone is read once, at construction, and activityInteractionAssistant serves both as
 * the base errorHandler and for the Mir Pay error dialogs below.
 */
class TokenizationSmsCodeViewModel(
    router: MainRouter,
    smsCodeAnalytics: SmsCodeAnalytics,
    profileInteractor: ProfileRepository,
    private val mirPayInteractor: MirPayCardService,
    private val digitalCardInteractor: CardTokenizationRepository,
    private val digitalCardAnalytics: DigitalCardAnalytics,
    private val activityInteractionAssistant: ActivityMessenger,
    commonWebInfoScreenNavigator: WebRouter,
    smsCodeErrorsProcessor: SmsCodeErrorHandler,
    initParams: TokenizationSmsCodeParams
) : SmsCodePresenter(
    navRouter = router,
    initialTimeoutMs = initParams.timeout,
    phone = profileInteractor.maskedPhone,
    errorHandler = activityInteractionAssistant,
    flowCoordinator = smsCodeErrorsProcessor,
    smsCodeAnalytics = smsCodeAnalytics,
    webOpener = commonWebInfoScreenNavigator
) {

    /**
     * These three overrides tag antifraud checks, captcha and analytics events with the
     * tokenization variant.
     */
    override fun getAntifraudParams() = AntifraudOperation.TOKENIZATION
    override fun getCaptchaType() = CaptchaScreen.TOKENIZATION
    override fun getAnalyticsEvent() = SmsScreenType.TOKENIZATION

    /**
     * Replay is zero, so a result emitted while nothing collects is lost; the one-slot buffer lets
     * the non-suspending tryEmit hand a value to a collector that has not yet taken it.
     */
    private val tokenizeResultFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val tokenizeResult get() = tokenizeResultFlow.asSharedFlow()

    /**
     * Logging comes before navigating back so the abort is recorded while the screen is still
     * alive.
     */
    fun onCloseClicked() {
        digitalCardAnalytics.logTokenizationAbort()
        onBackPressed()
    }

    override suspend fun requestSmsCode(): Result<ProbeResponse> {
        // A failure passes through unchanged; only a successful value is wrapped, becoming the
        // ProbeResponse timeout.
        return digitalCardInteractor.tokenizeCardWithOtp().map { ProbeResponse(timeout = it) }
    }

    override fun submitCode(smsCode: String) {
        // This runs on the main scope: the tokenization call updates the state (LiveData), which
        // throws off the main thread.
        viewModelScope.launch {
            // With session info available, tokenization proceeds; otherwise the Mir Pay ErrorType
            // is shown as a message.
            mirPayInteractor.requestSessionInfo()
                .ifValue { hostInfo: com.jaldaro.mirpaysdk.client.WalletClient.HostInfo -> tokenizeCardWith(hostInfo, smsCode) }
                .ifError(::showMirPayErrorMessage)
        }
    }

    private fun tokenizeCardWith(hostInfo: com.jaldaro.mirpaysdk.client.WalletClient.HostInfo, sms: String) {
        // The success lambda publishes the result, the ApiException lambda hands its apiErrorCode
        // to the base processProfileError, and the last lambda turns the progress indicator on.
        launchRx(
            digitalCardInteractor.tokenizeCard(hostInfo.deviceId, sms, hostInfo.walletId),
                { response: TokenizeResponse ->
                    val encoded = Gson().toJson(response).encodeBase64()
                    // For example, a TokenizeResponse becomes a JSON string such as {"a":1}, which
                    // is then Base64-encoded before it reaches collectors.
                    tokenizeResultFlow.tryEmit(encoded)
                },
                { error: ApiException -> processProfileError(error.apiErrorCode) },
                { updateState { copy(isProgressVisible = true) } }
            )
    }

    private fun showMirPayErrorMessage(errorCode: ErrorType) {
        // The when is an expression over an enum, so the compiler demands a branch for every
        // ErrorType; SDK_UPDATE_REQUIRED and DISCONNECTED both fall back to the generic
        // unknown_error text.
        val description = when (errorCode) {
            ErrorType.ACCESS_DENIED -> StringResourceIds.tokenization_failure_message_description_access_denied
            ErrorType.APP_UPDATE_REQUIRED -> StringResourceIds.tokenization_failure_message_description_app_update_required
            ErrorType.CARD_EXPIRED -> StringResourceIds.tokenization_failure_message_description_card_expired
            ErrorType.CONFLICT_DATA -> StringResourceIds.tokenization_failure_message_description_conflict_data
            ErrorType.INTERNAL_ERROR -> StringResourceIds.tokenization_failure_message_description_internal_error
            ErrorType.INVALID_DATA -> StringResourceIds.tokenization_failure_message_description_invalid_data
            ErrorType.NOT_SUPPORTED_CARD -> StringResourceIds.tokenization_failure_message_description_not_supported_card
            ErrorType.REJECTED_BY_ISSUER -> StringResourceIds.tokenization_failure_message_description_rejected_by_issuer
            ErrorType.SDK_UPDATE_REQUIRED -> StringResourceIds.unknown_error
            ErrorType.SECURITY_ISSUE -> StringResourceIds.tokenization_failure_message_description_security_issue
            ErrorType.SETUP_NOT_COMPLETE -> StringResourceIds.tokenization_failure_message_description_setup_not_completed
            ErrorType.SDK_WRONG_VERSION -> StringResourceIds.tokenization_failure_message_description_sdk_wrong_version
            ErrorType.DISCONNECTED -> StringResourceIds.unknown_error
        }
        // The title is the same for every error; only the description varies.
        activityInteractionAssistant.showErrorMessageResource(
            titleRes = StringResourceIds.tokenization_failure_message_title,
            descriptionRes = description
        )
    }

    /**
     * Callers pass only the screen params; every other constructor dependency has to come from the
     * factory's implementation.
     */
    interface PresenterFactory {
        fun create(
            params: TokenizationSmsCodeParams
        ): TokenizationSmsCodeViewModel
    }
}
