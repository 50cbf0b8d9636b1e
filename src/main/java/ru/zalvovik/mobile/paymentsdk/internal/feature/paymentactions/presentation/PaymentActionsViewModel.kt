/*
 * Drives the screen that carries out one payment's server-issued actions. The init block
 * subscribes to a stream of actions, and processNewAction handles each one in turn. An action may
 * update the view state, push a command to the WebView, open a deeplink or another screen, or
 * replace the whole stack with a status or SMS-code screen. WebView commands go through a one-slot
 * replaying shared flow, whose latest value is also kept for the retry button. The WebView
 * callbacks onLoadingPageStarted, onReceivedError/onSslErrorReceived and onLoadingPageFinished
 * share the isErrorPage flag to decide whether the retry screen is shown. Retry dialogs hand the
 * failed action back through the dialog result, and the matching onRetry… method runs it again.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import android.app.Activity
import android.net.Uri
import android.net.http.SslError
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.core.message.data.SendMessageRequest
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.core.payment.domain.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.OpenDeeplinkScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionData
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentLifecycle
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentLifecycleSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.domain.SberBankAppDetector
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpBankPaymentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.CompleteOperationRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService
import spay.sdk.SPaySdkApp
import spay.sdk.api.PaymentResult

/**
 * Several constructor values are used only in init, such as initialUrl, transferMessage,
 * hideSbpLogo and the observable. They are plain parameters rather than properties, and
 * transferMessage and hideSbpLogo are passed on to processNewAction by the init pipeline.
 */
internal class PaymentActionsViewModel constructor(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val sberBankAppDetector: SberBankAppDetector,
    private val appRouter: AppRouter,
    internal val paymentSummary: PaymentSummary,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val optionsRepository: OptionsRepository,
    private val webPaymentApiService: WebPaymentApiService,
    private val newCardNumber: String?,
    private val messageRepository: MessageRepository,
    private val paymentRepository: PaymentRepository,
    private val selectedBank: SbpBank? = null,
    private val analytics: PaymentActionsAnalytics,
    initialUrl: String?,
    transferMessage: String?,
    hideSbpLogo: Boolean,
    processTerminalActionsOnly: Boolean,
    paymentActionsObservable: PaymentActionsObservable,
    loggerFactory: LoggerFactory,
) : BaseViewModel<PaymentActionsViewState>() {

    private val logger = loggerFactory.create("PaymentActionsViewModel")
    /**
     * Holds one replayed command plus one extra slot, and drops the oldest value when full.
     * tryEmit therefore always succeeds and emit never suspends. A collector that subscribes
     * later, such as a recreated WebView screen, still receives the most recent command, including
     * one emitted in init before anyone was collecting.
     */
    private val webCommandsFlow = MutableSharedFlow<WebCommand>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Written only by the init collector of webCommandsFlow, so it mirrors the last emitted
     * command. onRetryLoadingPageClick replays it; if it is still null, that method exits the SDK.
     */
    private var lastWebCommand: WebCommand? = null
    /**
     * Reset when a page starts loading and set by an HTTP or SSL error. onLoadingPageFinished then
     * reads it to decide whether the retry screen replaces the page.
     */
    private var isErrorPage = false

    /**
     * Written from the action coroutine and read when a terminal action arrives. It makes
     * ascFormHidden fire only after ascFormShown was sent.
     */
    @Volatile
    private var ascFormShown = false

    @Volatile
    private var wasSbpBankOpened = false

    companion object {
        /**
         * Bundle key under which the failed action travels in a retry dialog's result data. The
         * matching onRetry… handler receives it back.
         */
        const val KEY_ACTION = "KEY_ACTION"

        /**
         * Each request key marks which dialog produced a result, so the screen can route it to the
         * matching on…Result method.
         */
        const val CONFIRM_PAYMENT_IN_OTHER_APP_REQUEST_KEY = "confirm_payment_in_other_app"
        const val INTERRUPT_PAYMENT_REQUEST_KEY = "interrupt_payment"
        const val RETRY_SEND_SMS_FOR_OTP_ACTION_REQUEST_KEY =
            "RETRY_SEND_SMS_FOR_OTP_ACTION_REQUEST_KEY"
        const val RETRY_WITHDRAWAL_CONFIRMATION_REQUEST_KEY =
            "RETRY_WITHDRAWAL_CONFIRMATION_REQUEST_KEY"
        const val RETRY_SEND_SMS_FOR_DC3DS_ACTION_REQUEST_KEY =
            "RETRY_SEND_SMS_FOR_DC3DS_ACTION_REQUEST_KEY"
    }

    init {
        // Lifecycle Started is published before any action is observed, so listeners see it ahead
        // of any outcome for this payment.
        PaymentLifecycleSubject.onPaymentLifecycleChanged(PaymentLifecycle.Started(paymentId))
        if (initialUrl != null) {
            // Emitted before any collector exists; the flow's replay slot keeps it until the
            // WebView subscribes.
            webCommandsFlow.tryEmit(WebCommand.RedirectGet(initialUrl))
        }
        // Actions are handled one at a time in arrival order, because onEach suspends inside
        // processNewAction. A Wait delay therefore holds back the next action. Any upstream or
        // handler exception ends this collection and goes to handlePaymentActionsError.
        paymentActionsObservable.observeActions(paymentSummary, true)
            .filterActions(processTerminalActionsOnly)
            .onEach { processNewAction(it, transferMessage, hideSbpLogo) }
            .catch { handlePaymentActionsError(it) }
            .launchIn(viewModelScope)

        // Copies every emitted command into lastWebCommand, including commands re-emitted by
        // retry.
        webCommandsFlow
            .onEach { lastWebCommand = it }
            .launchIn(viewModelScope)
    }

    /**
     * Starts with an empty title and the default loading indicator, a null third field and
     * showRetryScreen false. This is the same false that onLoadingPageFinished later sets from
     * isErrorPage.
     */
    override fun createInitialState() = PaymentActionsViewState(
        R.string.cp_empty,
        createDefaultLoadingState(),
        null,
        false,
    )

    /**
     * Also reused by onRetryLoadingPageClick, so a retry shows the same loader as the first load.
     */
    private fun createDefaultLoadingState() = LoaderViewState.Loading(
        title = ResourceString.Res(R.string.cp_payment_processing_request),
        description = ResourceString.Res(R.string.cp_please_wait)
    )

    /**
     * Entries are joined with '&' and each one is formatted by UrlParamEncoder. An empty map
     * gives "".
     */
    private fun encodeUrlParams(params: Map<String, List<String>>) =
        params.entries.joinToString("&") { UrlParamEncoder(it) }

    private fun parseGetUrl(action: PaymentAction.RedirectGet): String {
        return if (action.params.isEmpty()) {
            action.url
        } else {
            val paramsString = encodeUrlParams(action.params)
            if (action.url.contains('?')) {
                "${action.url}&$paramsString"
            } else {
                "${action.url}?$paramsString"
            }
        }
    }

    /**
     * Carries the SberPay invoice id next to the final URL, so processNewAction can choose the SDK
     * path instead of the WebView.
     */
    private fun parseRedirectGet(action: PaymentAction.RedirectGet): WebCommand.RedirectGet {
        val sberPayAppInvoiceId = action.sberPayAppInvoiceId
        return WebCommand.RedirectGet(parseGetUrl(action), sberPayAppInvoiceId)
    }

    /**
     * The POST body is the same '&'-joined string as a GET query, turned into bytes with Kotlin's
     * default UTF-8 charset. The URL itself is not changed.
     */
    private fun parseRedirectPost(action: PaymentAction.RedirectPost): WebCommand.RedirectPost {
        val postData = encodeUrlParams(action.params).toByteArray()
        return WebCommand.RedirectPost(action.url, postData)
    }

    /**
     * Dispatches one action by type. Success, Fail, Unknown and WaitForMerchantConfirmation are
     * terminal and replace the stack with a status screen. Otp, DigitalCard3ds and
     * WithdrawalConfirmation make network calls that can end in a retry dialog. Some types are
     * only logged and reset the state.
     */
    private suspend fun processNewAction(
        actionData: PaymentActionData,
        transferMessage: String?,
        hideSbpLogo: Boolean,
    ) {
        val action = actionData.action

        when {
            action is PaymentAction.Html -> {
                // The state is updated before the HTML is pushed, so the screen is already in the
                // HTML state when the WebView starts loading.
                setState { reduceHtml(state = this) }
                val command = WebCommand.LoadHtml(
                    action.innerHtml,
                    action.baseUrl,
                    autosubmitForm = true,
                )
                webCommandsFlow.emit(command)
            }
            action is PaymentAction.RedirectGet -> {
                val command = parseRedirectGet(action)
                // Web links open in the WebView, except for VTB_PAY_REFILL, which hands them to
                // the deeplink screen and shows a processing loader. Non-web links go to the
                // SberPay SDK when all four conditions hold. Otherwise they open as a deeplink.
                if (command.isWebLink) {
                    if (paymentSummary.viewStyle == ViewStyle.VTB_PAY_REFILL) {
                        setState { reduceVtbRefill(state = this) }
                        appRouter.navigateTo(OpenDeeplinkScreen(Uri.parse(command.url)))
                    } else {
                        analytics.ascFormShown()
                        // Remembered so that a later terminal action reports ascFormHidden.
                        ascFormShown = true
                        webCommandsFlow.emit(command)
                        setState { reduceRedirect(state = this) }
                    }
                } else if (command.isSberPayLink && command.bankInvoiceId != null && optionsRepository.getOptions().sberPay.isSberPaySdkEnabled && sberBankAppDetector.isSberPaySdkReady()) {
                    // SberPay invoice is paid through the SDK when it is enabled and ready
                    webCommandsFlow.emit(WebCommand.OpenSberPayInvoice(command.bankInvoiceId))
                } else {
                    // Navigation happens before the state update, the reverse of the web-link
                    // branch.
                    appRouter.navigateTo(OpenDeeplinkScreen(Uri.parse(command.url)))
                    setState { reduceDeeplink(state = this, action = action) }
                }
            }
            action is PaymentAction.RedirectPost -> {
                val command = parseRedirectPost(action)
                webCommandsFlow.emit(command)
                analytics.ascFormShown()
                ascFormShown = true
                setState { reducePost(state = this) }
            }
            action is PaymentAction.Wait -> {
                setState { reduceWait(state = this, action = action) }
                // A null delay updates the state only. A non-null delay suspends this collector,
                // which holds back the next action until it ends.
                action.delay?.also { delay(it) }
            }
            action is PaymentAction.WaitForProvider -> {
                // Only the state changes here; the next action arrives through the same stream.
                setState { reduceWaitForProvider(state = this, action = action) }
            }
            action is PaymentAction.WaitForClientAutoRefillEnablingConfirmation -> {
                setState {
                    // The view model itself is passed to the state builder along with hideSbpLogo,
                    // so the built state can refer back to it.
                    reduceWaitForClientAutoRefill(
                        state = this,
                        action = action,
                        paymentActionsViewModel = this@PaymentActionsViewModel,
                        hideSbpLogo = hideSbpLogo
                    )
                }
            }
            // All four types end this screen. They share one status screen, built by
            // StatusParamsMapper from the action, the summary, the SBP details, the transfer
            // message and the logo flag.
            action is PaymentAction.Success ||
                action is PaymentAction.Fail ||
                action is PaymentAction.Unknown ||
                action is PaymentAction.WaitForMerchantConfirmation
            -> {
                logger.i {
                    logTerminalAction(actionData)
                }
                if (ascFormShown) {
                    analytics.ascFormHidden()
                }
                // The Fail check is repeated on actionData.action so Kotlin smart-casts it and
                // failType can be read. Only the SBP_ACCOUNT_BINDING_NOT_FOUND fail type gets its
                // own analytics event.
                if (actionData.action is PaymentAction.Fail && actionData.action.failType == FailType.SBP_ACCOUNT_BINDING_NOT_FOUND) {
                    analytics.sbpAccountBindingNotFound()
                }
                // newRootScreen replaces the back stack, so the user cannot go back to this screen
                // after a terminal status.
                appRouter.newRootScreen(
                    StatusScreen(
                        params = StatusParamsMapper.toStatusParams(
                            actionData.action,
                            paymentSummary,
                            actionData.sbpDetails,
                            transferMessage,
                            hideSbpLogo
                        )
                    )
                )
            }
            action is PaymentAction.Form -> {
                logger.v { logFormAction() }
                setState { reduceForm(state = this) }
            }
            action is PaymentAction.WaitForClientConfirmation -> {
                setState {
                    reduceWaitForClientConfirmation(
                        state = this,
                        action = action,
                        paymentActionsViewModel = this@PaymentActionsViewModel,
                        hideSbpLogo = hideSbpLogo
                    )
                }
            }
            action is PaymentAction.QrCode -> {
                setState { reduceQrCode(state = this, action = action) }
                val url = action.universalLink
                // A null, empty or whitespace-only universal link cannot be opened, so the user
                // gets the generic error status with fail type UNKNOWN. The state was already set
                // above.
                if (url.isNullOrBlank()) {
                    logger.wtf { qrCodeWarning(url) }
                    appRouter.newRootScreen(
                        StatusScreen(
                            StatusParams(
                                icon = R.drawable.cp_ic_error_red,
                                iconTint = R.color.cp_icon_danger,
                                title = ResourceString.Res(R.string.cp_error_title),
                                message = ResourceString.Res(R.string.cp_default_error),
                                statusCase = StatusCase.Fail(failType = FailType.UNKNOWN),
                                paymentSummary = paymentSummary,
                            )
                        )
                    )
                } else {
                    appRouter.navigateTo(OpenUniversalLinkScreen(url))
                }
            }
            // The three branches below suspend this collector until their network call finishes or
            // its error dialog is opened.
            action is PaymentAction.DigitalCard3ds -> {
                sendSmsCodeForDigitalCard3ds(action)
            }
            action is PaymentAction.Otp -> {
                sendMessageForOtpAction(action)
            }
            action is PaymentAction.WithdrawalConfirmation -> {
                confirmWithdrawal(action)
            }
            action is PaymentAction.Sbp -> {
                setState { reduceSbp(state = this, action = action) }
                // Both a preselected bank and a universal link are needed to open the bank. If
                // either is missing, the generic error status is shown and the log records which
                // value was null.
                if (selectedBank != null && action.universalLink != null) {
                    analytics.openSbpBank()
                    // Set before navigation so the following onResume, when the user comes back
                    // from the bank, reports the return.
                    wasSbpBankOpened = true
                    appRouter.navigateTo(
                        SbpBankPaymentScreen(
                            selectedBank.id,
                            action.universalLink,
                            action.qrcId,
                            selectedBank
                        )
                    )
                } else {
                    logger.wtf {
                        "failed to process Sbp action. Selected bank is null(${selectedBank == null}) " +
                            "or universalLink is null(${action.universalLink == null})"
                    }
                    appRouter.newRootScreen(
                        StatusScreen(
                            StatusParams(
                                icon = R.drawable.cp_ic_error_red,
                                iconTint = R.color.cp_icon_danger,
                                title = ResourceString.Res(R.string.cp_error_title),
                                message = ResourceString.Res(R.string.cp_default_error),
                                statusCase = StatusCase.Fail(failType = FailType.UNKNOWN),
                                paymentSummary = paymentSummary,
                            )
                        )
                    )
                }
            }
            action is PaymentAction.Register -> {
                logger.e { logUnsupportedAction(actionData) }
                setState { reduceUnsupported(state = this) }
            }
            // These types have no handling here. They are logged as errors and the state is reset
            // through the unsupported reducer, the same as Register above.
            action is PaymentAction.SbpInit ||
                action is PaymentAction.SenderMessageOtp ||
                action is PaymentAction.NotParsable ||
                action is PaymentAction.WaitForEmailConfirmation ||
                action is PaymentAction.WaitForEmailChanging ||
                action is PaymentAction.EmailConfirmed ||
                action is PaymentAction.Authorization
            -> {
                logger.e { logUnsupportedAction(actionData) }
                setState { reduceUnsupported(state = this) }
            }
        }
    }

    /**
     * The feature flag selects the repository, which takes the operation id as a string, or the
     * legacy web API, which takes it as is with an empty CompleteOperationRequest. On success
     * nothing more happens here; the next action is expected from the action stream.
     */
    private suspend fun confirmWithdrawal(action: PaymentAction.WithdrawalConfirmation) {
        try {
            if (featureFlag.isKmpEnabled(paymentSummary)) {
                paymentRepository.complete(action.operationId.toString())
            } else {
                webPaymentApiService.completeOperation(
                    action.operationId,
                    CompleteOperationRequest(null)
                )
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that clearing viewModelScope stops the coroutine instead
            // of opening an error dialog.
            if (throwable is CancellationException) throw throwable
            // The dialog carries the action under KEY_ACTION, so
            // onRetryCompleteWithdrawalConfirmationResult can repeat the same call. Rejecting
            // exits with Cancelled.
            appRouter.openDialog(
                ErrorDialogScreen(
                    behaviorError = BehaviorError(
                        behavior = BehaviorErrorType.SEND_REQUEST,
                        message = ResourceString.Res(R.string.cp_could_not_finish_operation_description),
                        title = R.string.cp_error_title,
                        positiveButtonName = R.string.cp_retry,
                        negativeButtonName = R.string.cp_reject_payment,
                        requestKey = RETRY_WITHDRAWAL_CONFIRMATION_REQUEST_KEY,
                        resultData = bundleOf(KEY_ACTION to action)
                    )
                )
            )
        }
    }

    /**
     * Both the flagged and the legacy path produce a SendMessageResponse. The pocket name is sent
     * except for BANK_ACCOUNT, where it is null. It goes in the first slot of SendMessageRequest
     * but the second slot of SendPaymentMessageRequest. On success the SMS-code screen for OTP
     * becomes the only screen.
     */
    private suspend fun sendMessageForOtpAction(action: PaymentAction.Otp) {
        try {
            val response: SendMessageResponse = if (featureFlag.isKmpEnabled(paymentSummary)) {
                messageRepository.sendMessage(
                    SendMessageRequest(
                        if (paymentSummary.viewStyle == ViewStyle.BANK_ACCOUNT) null else action.pocketName,
                        null,
                        paymentSummary.channel
                    )
                ).let { SendMessageResponse.fromKmp(it) }
            } else {
                // The legacy path also needs paymentId, which the repository call does not take
                // here.
                smsCodeServiceApi.sendMessage(
                    paymentId,
                    SendPaymentMessageRequest(
                        null,
                        if (paymentSummary.viewStyle == ViewStyle.BANK_ACCOUNT) null else action.pocketName,
                        paymentSummary.channel
                    )
                ).responseData
            }
            appRouter.newRootScreen(
                SmsCodeScreen(
                    params = SmsCodeParams(
                        case = SmsCodeCase.Otp(
                            channel = paymentSummary.channel,
                            operationId = action.operationId,
                            destination = action.phone,
                            paymentSummary = paymentSummary
                        ),
                        phone = action.phone,
                        sendMessageResponse = response
                    )
                )
            )
        } catch (throwable: Throwable) {
            // Same cancellation rule as in confirmWithdrawal. The retry dialog uses the OTP
            // request key so the result returns to onRetrySendSmsCodeForOtpResult.
            if (throwable is CancellationException) throw throwable
            appRouter.openDialog(
                ErrorDialogScreen(
                    BehaviorError(
                        behavior = BehaviorErrorType.SEND_REQUEST,
                        message = ResourceString.Res(R.string.cp_could_not_send_sms_description),
                        title = R.string.cp_error_title,
                        positiveButtonName = R.string.cp_retry,
                        negativeButtonName = R.string.cp_reject_payment,
                        requestKey = RETRY_SEND_SMS_FOR_OTP_ACTION_REQUEST_KEY,
                        resultData = bundleOf(KEY_ACTION to action)
                    )
                )
            )
        }
    }

    /**
     * Works like sendMessageForOtpAction, but it sends newCardNumber, which may be null, instead
     * of a pocket name. The resulting SMS screen case has no operation id.
     */
    private suspend fun sendSmsCodeForDigitalCard3ds(action: PaymentAction.DigitalCard3ds) {
        try {
            val response: SendMessageResponse = if (featureFlag.isKmpEnabled(paymentSummary)) {
                messageRepository.sendMessage(
                    SendMessageRequest(
                        newCardNumber,
                        null,
                        paymentSummary.channel
                    )
                ).let { SendMessageResponse.fromKmp(it) }
            } else {
                smsCodeServiceApi.sendMessage(
                    paymentId,
                    SendPaymentMessageRequest(
                        null,
                        newCardNumber,
                        paymentSummary.channel
                    )
                ).responseData
            }
            appRouter.newRootScreen(
                SmsCodeScreen(
                    params = SmsCodeParams(
                        case = SmsCodeCase.DigitalCard3ds(
                            channel = paymentSummary.channel,
                            destination = action.phone,
                            paymentSummary = paymentSummary
                        ),
                        phone = action.phone,
                        sendMessageResponse = response
                    )
                )
            )
        } catch (throwable: Throwable) {
            // Cancellation is rethrown. Other failures open a retry dialog keyed for DC3DS, which
            // leads to onRetrySendSmsCodeForDc3dsResult.
            if (throwable is CancellationException) throw throwable
            appRouter.openDialog(
                ErrorDialogScreen(
                    BehaviorError(
                        behavior = BehaviorErrorType.SEND_REQUEST,
                        message = ResourceString.Res(R.string.cp_could_not_send_sms_description),
                        title = R.string.cp_error_title,
                        positiveButtonName = R.string.cp_retry,
                        negativeButtonName = R.string.cp_reject_payment,
                        requestKey = RETRY_SEND_SMS_FOR_DC3DS_ACTION_REQUEST_KEY,
                        resultData = bundleOf(KEY_ACTION to action)
                    )
                )
            )
        }
    }

    /**
     * Invoked from the screen after it receives an OpenSberPayInvoice command, because the SDK
     * call needs an Activity. The payment result is only logged; the state and the navigation stay
     * as they are.
     */
    fun handleSberPay(
        invoiceId: String,
        activity: Activity,
    ) {
        logger.d { sberPayStartMessage() }
        SPaySdkApp.getInstance()
            .payWithBankInvoiceId(
                activity,
                "YOUR_SPAY_API_KEY",
                "YOUR_MERCHANT_LOGIN",
                invoiceId,
                paymentId,
                activity.packageName,
            ) { paymentResult ->
                when (paymentResult) {
                    is PaymentResult.Error -> logger.e { sberPayErrorMessage(paymentResult) }
                    is PaymentResult.Processing -> logger.i { sberPayProcessingMessage() }
                    is PaymentResult.Success -> logger.i { sberPaySuccessMessage() }
                    is PaymentResult.Cancel -> logger.i { sberPayCancelMessage() }
                }
            }
    }

    /**
     * Exposes the replaying flow itself, so every subscriber first gets the latest command.
     */
    fun observeWebCommands(): Flow<WebCommand> {
        return webCommandsFlow
    }

    /**
     * SberPay, and SBP refill where the method is REFILL, show a confirm-in-other-app notice, as
     * TINKOFF_PAY does with bank-app wording. Both use the same request key. SBP_WALLET_REFILL
     * exits with Unknown at once. Every other style asks whether to interrupt the payment.
     */
    fun onBackPressed() {
        logger.i { onBackPressedMessage() }
        when {
            paymentSummary.viewStyle == ViewStyle.SBERPAY || (paymentSummary.method == PaymentMethodResponse.REFILL && paymentSummary.viewStyle == ViewStyle.SBP) -> {
                appRouter.openDialog(
                    ErrorDialogScreen(
                        BehaviorError(
                            behavior = BehaviorErrorType.SEND_REQUEST,
                            message = ResourceString.Res(R.string.cp_confirm_payment_in_other_app_message),
                            title = R.string.cp_empty,
                            positiveButtonName = R.string.cp_ok,
                            requestKey = CONFIRM_PAYMENT_IN_OTHER_APP_REQUEST_KEY
                        )
                    )
                )
            }
            paymentSummary.viewStyle == ViewStyle.TINKOFF_PAY -> {
                appRouter.openDialog(
                    ErrorDialogScreen(
                        BehaviorError(
                            behavior = BehaviorErrorType.SEND_REQUEST,
                            message = ResourceString.Res(R.string.cp_confirm_payment_in_bank_app_message),
                            title = R.string.cp_empty,
                            positiveButtonName = R.string.cp_ok,
                            requestKey = CONFIRM_PAYMENT_IN_OTHER_APP_REQUEST_KEY
                        )
                    )
                )
            }
            paymentSummary.viewStyle == ViewStyle.SBP_WALLET_REFILL -> {
                appRouter.exitSdk(PaymentProviderSdkContract.Result.Unknown)
            }
            else -> {
                appRouter.openDialog(
                    ErrorDialogScreen(
                        BehaviorError(
                            behavior = BehaviorErrorType.SEND_REQUEST,
                            message = ResourceString.Res(R.string.cp_interrupt_payment_message),
                            title = R.string.cp_interrupt_payment,
                            positiveButtonName = R.string.cp_yes,
                            negativeButtonName = R.string.cp_no,
                            requestKey = INTERRUPT_PAYMENT_REQUEST_KEY
                        )
                    )
                )
            }
        }
    }

    /**
     * Any result of the confirm-in-other-app dialog exits with Unknown, since the outcome is
     * decided outside this app.
     */
    fun onConfirmPaymentInOtherAppDialogResult() {
        logger.i { confirmInOtherAppMessage() }
        appRouter.exitSdk(PaymentProviderSdkContract.Result.Unknown)
    }

    fun onDeeplinkLoadRequested(url: Uri) {
        logger.d { deeplinkLoadMessage(url) }
        appRouter.navigateTo(OpenDeeplinkScreen(url))
    }

    /**
     * Only RESULT_OK exits, with Cancelled. Any other code keeps the payment screen open.
     */
    fun onInterruptPaymentDialogResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            logger.i { interruptPaymentConfirmedMessage() }
            appRouter.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
        } else {
            logger.i { interruptPaymentDeclinedMessage() }
        }
    }

    fun onLoadingPageFinished(url: String) {
        logger.d { loadingPageFinishedDebug() }
        logger.s { loadingPageFinishedUrl(url) }
        // The loader is always removed. The retry screen is shown only if an error was recorded
        // after the latest page start, because onLoadingPageStarted clears isErrorPage.
        setState { copy(loaderViewState = LoaderViewState.NoLoading, showRetryScreen = this@PaymentActionsViewModel.isErrorPage) }
    }

    fun onLoadingPageStarted(url: String) {
        // Cleared before the state update, so an error from an earlier load does not mark this one
        // as failed.
        isErrorPage = false
        logger.d { loadingPageStartedDebug() }
        logger.s { loadingPageStartedUrl(url) }
        setState { reduceLoadingStarted(state = this) }
    }

    fun onReceivedError(
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        // Unlike onSslErrorReceived, the state is updated before the flag is set. The flag takes
        // effect only at the next onLoadingPageFinished.
        setState { reduceReceivedError(state = this) }

        isErrorPage = true

        logger.e { receivedErrorMessage(errorCode, description) }
        logger.s { receivedErrorUrl(failingUrl) }
    }

    fun onRetryCompleteWithdrawalConfirmationResult(
        resultCode: Int,
        action: PaymentAction.WithdrawalConfirmation,
    ) {
        // Retry runs in a new coroutine because this callback is not suspending. A second failure
        // opens the dialog again. Declining exits with Cancelled.
        if (resultCode == Activity.RESULT_OK) {
            logger.i { retryWithdrawalMessage() }
            viewModelScope.launch { confirmWithdrawal(action) }
        } else {
            logger.i { retryWithdrawalCancelledMessage() }
            appRouter.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
        }
    }

    /**
     * Re-emits the last command through the shared flow, which delivers it even when it equals the
     * previous value, and puts the default loader back. Without any earlier command there is
     * nothing to reload, so the SDK exits with Failed and the default error.
     */
    fun onRetryLoadingPageClick() {
        lastWebCommand?.let {
            logger.i { retryLoadingMessage() }
            webCommandsFlow.tryEmit(value = it)
            setState {
                copy(loaderViewState = createDefaultLoadingState(), showRetryScreen = false)
            }
        } ?: run {
            logger.e { retryNoCommandMessage() }
            appRouter.exitSdk(
                PaymentProviderSdkContract.Result.Failed(
                    PaymentProviderSdkContract.Result.Failed.DEFAULT_ERROR,
                )
            )
        }
    }

    fun onRetrySendSmsCodeForDc3dsResult(
        resultCode: Int,
        action: PaymentAction.DigitalCard3ds,
    ) {
        // Same retry or cancel pattern as the withdrawal retry, but it re-sends the DC3DS SMS.
        if (resultCode == Activity.RESULT_OK) {
            logger.i { retryDc3dsMessage() }
            viewModelScope.launch { sendSmsCodeForDigitalCard3ds(action) }
        } else {
            logger.i { retryDc3dsCancelledMessage() }
            appRouter.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
        }
    }

    fun onRetrySendSmsCodeForOtpResult(
        resultCode: Int,
        action: PaymentAction.Otp,
    ) {
        // Same pattern for the OTP SMS.
        if (resultCode == Activity.RESULT_OK) {
            logger.i { retryOtpMessage() }
            viewModelScope.launch { sendMessageForOtpAction(action) }
        } else {
            logger.i { retryOtpCancelledMessage() }
            appRouter.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
        }
    }

    fun onSslErrorReceived(sslError: SslError) {
        // The flag is set before the state update; the retry screen appears when the page finishes
        // loading.
        isErrorPage = true
        setState { reduceSslError(state = this) }
        logger.w { sslErrorMessage(sslError) }
        logger.s { sslErrorUrl(sslError) }
    }

    fun onResume() {
        // The check and the clear make the return event fire once for each opening of an SBP bank.
        if (wasSbpBankOpened) {
            analytics.returnFromSbpBank()
            wasSbpBankOpened = false
        }
    }

    /**
     * Wraps the upstream in a new flow whose collector decides, through ActionFilterCollector,
     * which actions pass on. The processTerminalActionsOnly flag is given to it as is.
     */
    private fun Flow<PaymentActionData>.filterActions(processTerminalActionsOnly: Boolean): Flow<PaymentActionData> =
        flow { collect(ActionFilterCollector(this, processTerminalActionsOnly)) }

    /**
     * Each reducer below is a one-line adapter from a state to a new state, used inside setState.
     * Some build a transformer from the action first and apply it to the state.
     */
    private fun reduceHtml(state: PaymentActionsViewState) = SetTitlePaymentState(state)

    private fun reduceVtbRefill(state: PaymentActionsViewState) = ProcessingLoadingState(state)

    private fun reduceRedirect(state: PaymentActionsViewState) = SetCodeFromSmsState(state)

    private fun reducePost(state: PaymentActionsViewState) = SetCodeFromSmsStateRepeat(state)

    /**
     * The action is bound first, and the resulting transformer is then applied to the current
     * state.
     */
    private fun reduceDeeplink(state: PaymentActionsViewState, action: PaymentAction) = RedirectGetLoadingState(action)(state)

    private fun reduceWait(state: PaymentActionsViewState, action: PaymentAction) = WaitLoadingState(action)(state)

    private fun reduceWaitForProvider(state: PaymentActionsViewState, action: PaymentAction) =
        WaitForProviderLoadingState(action)(state)

    private fun reduceWaitForClientAutoRefill(
        state: PaymentActionsViewState,
        action: PaymentAction,
        paymentActionsViewModel: PaymentActionsViewModel,
        hideSbpLogo: Boolean,
    ) = WaitForClientAutoRefillState(action, paymentActionsViewModel, hideSbpLogo)(state)

    private fun reduceWaitForClientConfirmation(
        state: PaymentActionsViewState,
        action: PaymentAction,
        paymentActionsViewModel: PaymentActionsViewModel,
        hideSbpLogo: Boolean,
    ) = WaitForClientConfirmationState(action, paymentActionsViewModel, hideSbpLogo)(state)

    private fun reduceForm(state: PaymentActionsViewState) = ResetViewState(state)

    private fun reduceQrCode(state: PaymentActionsViewState, action: PaymentAction) = QrCodeLoadingState(action)(state)

    private fun reduceSbp(state: PaymentActionsViewState, action: PaymentAction) = SbpLoadingState(action)(state)

    private fun reduceUnsupported(state: PaymentActionsViewState) = ResetViewStateCopy(state)

    private fun reduceLoadingStarted(state: PaymentActionsViewState) = LoadingStateReducer(state)

    private fun reduceReceivedError(state: PaymentActionsViewState) = ReceivedErrorStateReducer(state)

    private fun reduceSslError(state: PaymentActionsViewState) = ClearSslLoadingState()(state)

    /**
     * These helpers build the log text and are called inside the logger lambdas. Names that end
     * with () invoke the built object to get the message.
     */
    private fun logTerminalAction(actionData: PaymentActionData) = PaymentStatusLog(actionData)()
    private fun logFormAction() = GotFormActionLog()
    private fun logUnsupportedAction(actionData: PaymentActionData) = UnexpectedActionLog(actionData)()
    /**
     * toString turns a null link into the text "null", so the log call always gets a string.
     */
    private fun qrCodeWarning(universalLink: String?) = UniversalLinkLog(universalLink.toString())()
    private fun sberPayStartMessage() = HandleSberPayLog()
    private fun sberPayErrorMessage(result: PaymentResult) = SberPayErrorLog(result)()
    private fun sberPayProcessingMessage() = SberPayProcessingLog()
    private fun sberPaySuccessMessage() = SberPaySuccessLog()
    private fun sberPayCancelMessage() = SberPayCancelledLog()
    private fun onBackPressedMessage() = OnBackPressedLog()
    private fun confirmInOtherAppMessage() = OnConfirmPaymentInOtherAppDialogResultLog()
    private fun deeplinkLoadMessage(url: Uri) = OnDeeplinkLoadRequestedLog(url)()
    private fun interruptPaymentConfirmedMessage() = OnInterruptPaymentCancelledLog()
    private fun interruptPaymentDeclinedMessage() = OnInterruptPaymentContinuedLog()
    private fun loadingPageFinishedDebug() = OnLoadingPageFinishedLog()
    private fun loadingPageFinishedUrl(url: String) = OnLoadingPageFinishedUrlLog(url)()
    private fun loadingPageStartedDebug() = OnLoadingPageStartedLog()
    private fun loadingPageStartedUrl(url: String) = OnLoadingPageStartedUrlLog(url)()
    private fun receivedErrorMessage(errorCode: Int, description: String) = OnReceivedErrorCodeLog(errorCode, description)()
    private fun receivedErrorUrl(failingUrl: String) = OnReceivedErrorUrlLog(failingUrl)()
    private fun retryWithdrawalMessage() = RetryWithdrawalConfirmationLog()
    private fun retryWithdrawalCancelledMessage() = RetryWithdrawalCancelledLog()
    private fun retryLoadingMessage() = RetryLoadingPageLog()
    private fun retryNoCommandMessage() = RetryLoadingPageNoCommandLog()
    private fun retryDc3dsMessage() = RetrySmsDc3dsLog()
    private fun retryDc3dsCancelledMessage() = RetrySmsDc3dsCancelledLog()
    private fun retryOtpMessage() = RetrySmsOtpLog()
    private fun retryOtpCancelledMessage() = RetrySmsOtpCancelledLog()
    private fun sslErrorMessage(sslError: SslError) = SslErrorPrimaryLog(sslError)()
    private fun sslErrorUrl(sslError: SslError) = SslErrorFullLog(sslError)()
}
