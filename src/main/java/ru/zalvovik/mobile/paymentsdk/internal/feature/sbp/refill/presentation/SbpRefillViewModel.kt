/*
 * Drives a screen where the user picks an SBP bank and is then sent to that bank to pay, while the
 * payment's status is watched in the background. On creation it starts listening to payment
 * actions and loads the popular banks into state. If asked, it also starts the payment on the
 * server; otherwise the first onPayClick starts it. The action observer stores the latest Sbp
 * action in sbpLinkFlow, and the collector started by onPayClick turns that action into navigation
 * to the selected bank. Terminal actions and payment expiry replace the whole screen stack, and
 * once a bank has been opened, a back press asks the user to confirm in the other app instead of
 * leaving.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.OpenDeeplinkScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

/**
 * startPocketOnInit decides whether the server-side start is sent at creation or left to the first
 * onPayClick; paymentId and paymentSummary identify the single payment this screen serves.
 */
internal class SbpRefillViewModel(
    startPocketOnInit: Boolean,
    private val paymentId: String,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val appRouter: AppRouter,
    private val sbpBanksRepository: SbpBanksRepository,
    private val webPaymentApiService: WebPaymentApiService,
    private val errorHandler: ErrorHandler,
    private val dradadexWrapper: DradadexWrapper,
    private val analytics: SbpRefillSelectBankAnalytics,
    paymentActionsObservable: PaymentActionsObservable,
    loggerFactory: LoggerFactory
) : BaseViewModel<SbpRefillViewState>() {

    private val logger: Logger = loggerFactory.create("SbpRefillViewModel")

    /**
     * Holds the latest Sbp action, or null until one arrives. Being a StateFlow, it replays that
     * value to each new collector, so an action received before onPayClick is still handled as
     * soon as the user pays.
     */
    private val sbpLinkFlow = MutableStateFlow<PaymentAction.Sbp?>(null)
    /**
     * Set once a bank app or web client has been opened, and never reset; from then on onBackClick
     * shows a confirmation dialog instead of exiting.
     */
    private var isProcessingInExternalBankApp = false

    /**
     * Becomes true only after startPocketPayment returns without throwing, so a failed start can
     * be retried while a successful one is never repeated.
     */
    private var isPocketStarted: Boolean = false
    /**
     * Kept so onPayClick can skip a start already in flight and replace its previous link
     * collector, and so onStop can stop the expiry watch.
     */
    private var startPocketJob: Job? = null
    private var sbpLinkJob: Job? = null
    private var timerCountdownJob: Job? = null

    init {
        analytics.screenShown()
        // Terminal kinds (fail, success, waiting for merchant confirmation, unknown) replace the
        // stack with the status screen, and Sbp actions are stored for the pay flow. Form actions
        // are only logged, and the other listed kinds are logged as errors.
        paymentActionsObservable
            .observeActions(paymentSummary)
            .onEach {
                when (it.action) {
                    is PaymentAction.Form -> {
                        logger.v { "Got form action" }
                    }
                    is PaymentAction.Sbp -> {
                        logger.d { "Got sbp action with a universal link" }
                        sbpLinkFlow.emit(it.action)
                    }
                    is PaymentAction.Fail,
                    is PaymentAction.Success,
                    is PaymentAction.WaitForMerchantConfirmation,
                    is PaymentAction.Unknown,
                    -> {
                        logger.i { "Got terminal action: ${it.action}" }
                        appRouter.newRootScreen(
                            StatusScreen(StatusParamsMapper.toStatusParams(it.action, paymentSummary))
                        )
                    }
                    is PaymentAction.SbpInit,
                    is PaymentAction.Register,
                    is PaymentAction.Authorization,
                    is PaymentAction.Html,
                    is PaymentAction.QrCode,
                    is PaymentAction.Wait,
                    is PaymentAction.DigitalCard3ds,
                    is PaymentAction.WaitForProvider,
                    is PaymentAction.WaitForClientConfirmation,
                    is PaymentAction.SenderMessageOtp,
                    is PaymentAction.Otp,
                    is PaymentAction.RedirectGet,
                    is PaymentAction.NotParsable,
                    is PaymentAction.WaitForEmailConfirmation,
                    is PaymentAction.WaitForEmailChanging,
                    is PaymentAction.EmailConfirmed,
                    is PaymentAction.WithdrawalConfirmation,
                    is PaymentAction.RedirectPost,
                    -> {
                        logger.e { "Unexpected action: ${it.action}" }
                    }
                    else -> Unit
                }
            }
            .takeWhile { it.isTerminal.not() }
            .launchIn(viewModelScope)

        // startPocket catches everything except cancellation, so only a failure while loading
        // banks reaches this handler. As with ordinary child jobs, such a failure also cancels the
        // sibling start job.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "Could not load screen" }
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(throwable)))
        }
        viewModelScope.launch(exceptionHandler) {
            if (startPocketOnInit) {
                // Storing the job lets onPayClick see that a start is already running and not
                // launch a second one.
                startPocketJob = launch { startPocket() }
            }
            launch {
                val availableBanks = sbpBanksRepository.getPopularSbpBanks()
                    .filter { it.isInstalled || it.webClientUrl != null }
                val banks = availableBanks
                    .mapIndexed { i, bank ->
                        val isChecked = i == 0
                        bank.toViewState(
                            isChecked = isChecked,
                            isFirst = i == 0,
                            isLast = i == availableBanks.lastIndex
                        )
                    }
                // Hides the initial loader once the list is ready, even when the list is empty.
                setState { copy(banks = banks, loader = LoaderViewState.NoLoading) }
            }
        }
    }

    override fun createInitialState(): SbpRefillViewState {
        val paymentInfo = PaymentInfoViewState.fromPaymentSummary(paymentSummary)
        // Both announcement flags are true only for non-blank text, and null text becomes an empty
        // string.
        val announcements = announcementsResponse?.combineAnnouncements()
        return SbpRefillViewState(
            navigationIcon = R.drawable.cp_arrow_left_back,
            screenTitle = R.string.cp_sbp_withdraw_choose_bank,
            paymentInfoViewState = paymentInfo,
            showAnnouncements = !announcements.isNullOrBlank(),
            hasAnnouncements = !announcements.isNullOrBlank(),
            announcementsText = announcements.orEmpty(),
            banks = listOf(),
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Res(R.string.cp_please_wait),
                description = ResourceString.Res(R.string.cp_empty)
            ),
            paymentExpiresAt = paymentSummary.expiresAt
        )
    }

    fun onBackClick() {
        analytics.backClicked()
        logger.i { "onBackClick" }
        if (isProcessingInExternalBankApp) {
            val error = BehaviorError(
                behavior = BehaviorErrorType.SEND_REQUEST,
                message = ResourceString.Res(R.string.cp_confirm_payment_in_other_app_message),
                title = R.string.cp_empty,
                positiveButtonName = R.string.cp_ok,
                requestKey = CONFIRM_PAYMENT_IN_OTHER_APP_REQUEST_KEY
            )
            appRouter.openDialog(ErrorDialogScreen(error))
        } else {
            appRouter.exit()
        }
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        setState { copy(isAnnouncementsExpanded = false) }
    }

    fun onLegalInfoClick() {
        analytics.paymentInfoClicked()
        logger.i { "onLegalInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }

    fun onBankClick(bankViewState: SbpBankViewState) {
        analytics.bankSelected()
        logger.i { "onBankClick ${bankViewState.name}" }
        // The choice lives only in state. onPayClick's collector reads selectedBank from the
        // current state when the link arrives, so a change made before then still applies.
        setState { copyWithSelectedBank(selectedBank = bankViewState) }
    }

    fun onPayClick() {
        analytics.continueClicked()
        logger.i { "onPayClick" }
        // Swaps the back icon for a close icon, clears the title and shows a waiting loader until
        // the Sbp action arrives.
        setState {
            copy(
                backIconRes = R.drawable.cp_ic_close,
                titleRes = R.string.cp_empty,
                loader = LoaderViewState.Loading(
                    title = ResourceString.Res(R.string.cp_please_wait),
                    description = ResourceString.Res(R.string.cp_empty)
                )
            )
        }

        // Launches a start when none was made or the previous one has finished. startPocket
        // returns at once after a successful start, so a repeat tap only resends the request after
        // a failure.
        if (startPocketJob?.isActive != true) {
            startPocketJob = viewModelScope.launch { startPocket() }
        }

        // Cancelling the previous collector stops repeated taps from stacking collectors that
        // would each open the bank for the same action.
        sbpLinkJob?.cancel()
        sbpLinkJob = sbpLinkFlow.filterNotNull().onEach { sbpAction ->
            val selectedBank = this.currentViewState.selectedBank

            if (selectedBank != null) {
                setState {
                    // The loader now shows the title and message sent with the Sbp action.
                    val loaderMessage = LoaderViewState.Loading(
                        title = ResourceString.Raw(sbpAction.title),
                        description = ResourceString.Raw(sbpAction.message)
                    )
                    copy(loader = loaderMessage)
                }

                val universalLink = sbpAction.universalLink
                if (!universalLink.isNullOrBlank()) {
                    openSbpLink(
                        state = selectedBank,
                        universalLink = universalLink,
                        qrcId = sbpAction.qrcId
                    )
                } else {
                    // Without a link there is nothing to open, so the flow ends on a generic
                    // failure status that carries no payment summary.
                    logger.wtf { "UniversalLink is '$universalLink'" }
                    appRouter.newRootScreen(
                        StatusScreen(
                            StatusParams(
                                icon = R.drawable.cp_ic_error_red,
                                iconTint = R.color.cp_icon_danger,
                                title = ResourceString.Res(R.string.cp_error_title),
                                message = ResourceString.Res(R.string.cp_default_error),
                                statusCase = StatusCase.Fail(failType = FailType.UNKNOWN),
                                paymentSummary = null
                            )
                        )
                    )
                }
                // The bank is remembered whenever a selection existed, including on the no-link
                // failure path.
                sbpBanksRepository.saveLatestUsedBankId(selectedBank.bankId)
            } else {
                val banksAmount = currentViewState.banks.size
                logger.e { "onPayClick: selected bank is null. Bank amount: $banksAmount" }
            }
        }
            .launchIn(viewModelScope)
    }

    fun onConfirmPaymentInOtherAppDialogResult() {
        logger.i { "User clicked on OK button" }
        // Leaves the whole SDK and reports Unknown rather than success or failure.
        appRouter.exitSdk(PaymentProviderSdkContract.Result.Unknown)
    }

    fun onStart() {
        // Each emission of the expiry observer replaces the stack with the payment actions screen
        // for the same summary. The job is stored so that onStop can cancel it.
        timerCountdownJob = paymentSummary.observeExpiration()
            .onEach {
                appRouter.newRootScreen(
                    PaymentActionsScreen(
                        paymentSummary = paymentSummary
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    fun onStop() {
        timerCountdownJob?.cancel()
    }

    /**
     * Sends the start request with the payment's channel and the current dradadexWrapper session
     * id, and leaves the device fields null.
     */
    private suspend fun startPocket() {
        if (isPocketStarted) return
        try {
            val request = StartPocketRequest(
                channel = paymentSummary.channel,
                deviceId = null,
                deviceWeight = null,
                dradadexTid = dradadexWrapper.getSessionId()
            )
            webPaymentApiService.startPocketPayment(paymentId, request)
            isPocketStarted = true
        } catch (e: Throwable) {
            // Cancellation must propagate, so a cancelled job is not shown to the user as an error
            // dialog.
            if (e is CancellationException) throw e
            // For any other error, the dialog is shown and the loader hidden so the user can tap
            // pay again. isPocketStarted stays false, so that retry resends the request.
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(e)))
            setState {
                copy(loader = LoaderViewState.NoLoading)
            }
        }
    }

    private fun openSbpLink(
        state: SbpBankViewState,
        universalLink: String,
        qrcId: String?
    ) {
        // The web client is used only when both its URL and the QR id exist; for a URL "base" and
        // qrcId "Q1", the opened address is "base/Q1". Otherwise the bank screen receives the
        // universal link.
        if (state.webClientUrl != null && qrcId != null) {
            appRouter.navigateTo(
                OpenDeeplinkScreen(Uri.parse("${state.webClientUrl}/$qrcId"))
            )
        } else {
            appRouter.navigateTo(
                SbpBankPaymentScreen(state.bankId, universalLink)
            )
        }
        // Set after navigation in both branches.
        isProcessingInExternalBankApp = true
    }

    // --- Mappers ---

    private fun SbpBank.toViewState(
        isChecked: Boolean,
        isFirst: Boolean,
        isLast: Boolean
    ): SbpBankViewState {
        // Copies the bank's fields one to one; only the selection and position flags come from the
        // caller.
        return SbpBankViewState(
            isChecked = isChecked,
            name = this.displayName,
            bankId = this.id,
            logoUrl = this.logoUrl,
            webClientUrl = this.webClientUrl,
            isDefaultBank = this.isDefaultBank,
            isMcplatBank = this.isMcplatBank,
            isFirst = isFirst,
            isLast = isLast
        )
    }

    companion object {

        /**
         * Request key of the dialog opened from onBackClick, so that the dialog's result can be
         * matched to this flow.
         */
        const val CONFIRM_PAYMENT_IN_OTHER_APP_REQUEST_KEY = "confirm_payment_in_other_app"
    }
}
