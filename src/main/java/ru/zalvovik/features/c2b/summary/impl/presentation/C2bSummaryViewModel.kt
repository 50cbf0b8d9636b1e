/*
 * Drives a C2B QR payment summary screen. It fetches the initial info for the QR, then either
 * hands a request id to the payment SDK or turns the response's error code into a screen state.
 * When the server asks for an amount, the state becomes NeedAmountState. Each edit then flows
 * through inputFlow, a 700 ms debounce and AmountFlow's filter into validateAmount, which sets the
 * button and messages. refresh sends the typed amount through loadPaymentInfo, which again ends in
 * the SDK or an error state. isQrPayment and purpose keep their defaults (false, null) until a
 * summary load succeeds, and validateAmount reads them.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.common.amount.description.api.AmountDescriptionType
import ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase
import ru.zalvovik.common.amount.description.api.model.AmountDescriptionKey
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.common.utils.isZero
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.c2b.summary.api.domain.model.C2bSummaryData
import ru.zalvovik.features.c2b.summary.api.model.C2bSummaryParam
import ru.zalvovik.features.c2b.summary.impl.StringResources
import ru.zalvovik.features.c2b.summary.impl.domain.C2bInfoScenario
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.model.common.Amount

/**
 * Starts in LoadingState and stays there until loadSummary's callbacks reduce the state. Public
 * methods are called from the screen, and the assisted C2bSummaryParam supplies the QR identifiers
 * for every server request.
 */
internal class C2bSummaryViewModel @AssistedInject constructor(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    @Assisted private val initParams: C2bSummaryParam,
    private val c2bInfoScenario: C2bInfoScenario,
    private val resourceProvider: ResourceProvider,
    private val paymentSdkNavigator: PaymentSdkScreenNavigator,
    private val tabsNavigator: TabsRouter,
    private val paymentTransferNavigator: PaymentTransferNavigation,
    private val amountDescription: AmountDescriptionUseCase,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel<SummaryState>(
        initialState = SummaryState.LoadingState,
        router = router,
        navigationExecutor = navigationExecutor,
        activityMessenger = activityInteractionAssistant,
    ) {
    /**
     * Copied from the init info's isAutoRefillEnabled. It decides which key set enables the button
     * and is passed to the amount description as isAutoRefill.
     */
    private var isQrPayment: Boolean = false
    /**
     * Holds the init info's autoRefillBankName and is passed on as bankNameOfRefill during
     * validation.
     */
    private var purpose: String? = null
    /**
     * tryEmit never suspends, and the one extra buffer slot lets a value wait while the debounced
     * collector is busy.
     */
    private val inputFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Keys that enable the button when isQrPayment is false.
     */
    private val noFeeTypes =
        setOf(
            AmountDescriptionKey.NoFee,
            AmountDescriptionKey.WithFee,
        )
    /**
     * Keys that enable the button when isQrPayment is true. A balance shortage is accepted here
     * because auto refill can cover it.
     */
    private val shortageTypes =
        setOf(
            AmountDescriptionKey.NoFee,
            AmountDescriptionKey.WithFee,
            AmountDescriptionKey.CustomerBalanceShortage,
        )

    init {
        // Fires once per ViewModel instance, before the first load.
        activityInteractionAssistant.showInAppMessage(ANALYTIC_EVENT_QR_SUBSCRIPTION_STARTED)
        loadSummary(
            qrId = initParams.qrId,
            currency = initParams.currency,
            qrcType = initParams.qrcType,
            amount = initParams.amount,
        )

        // Only the last value of a burst reaches validation. For example, typing "1", "15" and
        // "150" within 700 ms validates only "150".
        AmountFlow(inputFlow.debounce(700))
            .onEach(::validateAmount)
            .launchIn(viewModelScope)
    }

    private fun loadSummary(
        qrId: String,
        currency: String,
        qrcType: String,
        amount: String?,
    ) {
        // The error callback also receives any response body, so error screens can use the
        // server's titles and descriptions.
        executeWithErrorResponseData(
            request = {
                c2bInfoScenario.getInitInfo(
                    amount = amount,
                    qrId = qrId,
                    qrcType = qrcType,
                    currency = currency,
                )
            },
            onSuccess = { c2bInitInfo ->
                isQrPayment = c2bInitInfo.isAutoRefillEnabled
                purpose = c2bInitInfo.autoRefillBankName
                c2bInitInfo.takeIf { it.summaryData.requestId.isNullOrEmpty().not() }
                    ?.let { launchPaymentSdk(it.summaryData.requestId!!) }
                    ?: run {
                        val errorCode = c2bInitInfo.apiErrorCode?.errorCode
                        showError(
                            c2bInfo = c2bInitInfo.summaryData,
                            errorCode = errorCode,
                            balance =
                                PriceFormatter.formatDecimal(
                                    amount = c2bInitInfo.amount?.amountValue,
                                    currency = false),
                        )
                    }
            },
            onError = { throwable, c2bInitInfo ->
                activityInteractionAssistant.showApiError(throwable.apiErrorCode)
                val amountValue = c2bInitInfo?.amount?.amountValue
                showError(
                    c2bInfo = c2bInitInfo?.summaryData,
                    errorCode = throwable.apiErrorCode.errorCode,
                    balance =
                        PriceFormatter.formatDecimal(
                            amount = amountValue,
                            currency = false),
                )
            },
        )
    }

    private fun validateAmount(amount: String) {
        // Drops stale debounced values. If the user types "15" and then "15," within 700 ms, "15"
        // is still emitted, but the text is now "15,", so nothing is validated.
        if (amount != state.asNeedAmount().amount.text) return
        execute(
            request = {
                amountDescription.invoke(
                    type = AmountDescriptionType.WalletPurchaseC2bPull,
                    good = "",
                    amount = Amount(PriceParser.parsePrice(amount)),
                    isAutoRefill = isQrPayment,
                    bankNameOfRefill = purpose,
                )
            },
            onStart = { reduceState { state -> state.asNeedAmount().copy(amountError = "", buttonState = CpButtonState.LOADING) } },
            onSuccess = { result ->
                val enabled =
                    if (isQrPayment) {
                        (result.key in shortageTypes)
                    } else {
                        (result.key in noFeeTypes)
                    }
                val isAutoRefillEnabled = isQrPayment && result.key == AmountDescriptionKey.CustomerBalanceShortage
                val autoRefillMessage = if (isAutoRefillEnabled) result.description else state.asNeedAmount().summary
                reduceState { state ->
                    state.asNeedAmount().copy(
                        isEnoughMoney = result.key != AmountDescriptionKey.CustomerBalanceShortage,
                        amountError = (if (enabled) null else result.description).orEmpty(),
                        autoRefillMessageVisible = isAutoRefillEnabled,
                        autoRefillMessage = autoRefillMessage,
                        buttonState = if (enabled) CpButtonState.ENABLED else CpButtonState.DISABLED,
                    )
                }
            },
            onError = {
                reduceState { state ->
                    state.asNeedAmount().copy(
                        buttonState = CpButtonState.DISABLED,
                    )
                }
                activityInteractionAssistant.showApiError(it.apiErrorCode)
            },
        )
    }

    /**
     * Uses the initial QR parameters with the amount typed by the user.
     */
    private fun loadPaymentInfo(amount: String) {
        executeWithErrorResponseData(
            request = {
                c2bInfoScenario.getPaymentInfo(
                    amount = amount,
                    qrId = initParams.qrId,
                    qrcType = initParams.qrcType,
                    currency = initParams.currency,
                )
            },
            onStart = {
                reduceState { state -> state.asNeedAmount().copy(amountInputEnabled = false, buttonState = CpButtonState.LOADING) }
            },
            onSuccess = {
                it.takeIf { it.requestId.isNullOrEmpty().not() }
                    ?.let { launchPaymentSdk(it.requestId!!) }
                    ?: run {
                        // A success without a requestId is passed as ErrorCode.UNKNOWN, so it
                        // lands in the generic internal error state.
                        showError(it, ErrorCode.UNKNOWN, state.asNeedAmount().currentBalance)
                    }
            },
            onError = { error, c2bInfo ->
                showError(c2bInfo, error.apiErrorCode.errorCode, state.asNeedAmount().currentBalance)
                activityInteractionAssistant.showApiError(error.apiErrorCode)
            },
        )
    }

    /**
     * Replaces the whole state with the one that buildErrorState picks for the code.
     */
    private fun showError(
        c2bInfo: C2bSummaryData?,
        errorCode: ErrorCode?,
        balance: String?,
    ) = reduceState { state -> state.buildErrorState(errorCode, c2bInfo, balance) }

    private fun SummaryState.buildErrorState(
        code: ErrorCode?,
        c2bInfo: C2bSummaryData?,
        balance: String?,
    ): SummaryState =
        when (code) {
            // This code is how the amount entry screen appears. Input is enabled and the balance
            // text is carried over.
            ErrorCode.C2B_PULL_AMOUNT_MUST_BE_FILLED ->
                SummaryState.NeedAmountState(
                    amountInputEnabled = true,
                    currentBalance = balance.orEmpty(),
                    qrRecipientName = c2bInfo?.qrRecipientName.orEmpty(),
                    qrDescription = c2bInfo?.qrDescription.orEmpty(),
                )
            ErrorCode.C2B_PULL_INSUFFICIENT_FUNDS -> {
                // The QR's own amount is formatted with currency for the shortage screen.
                val amount =
                    PriceFormatter.formatString(
                        amount = c2bInfo?.qrAmount?.toString(),
                        currency = true)
                SummaryState.NotEnoughMoneyState(
                    amount = amount,
                    notEnoughMoneyMessage = c2bInfo?.description.orEmpty(),
                    currentBalance = balance.orEmpty(),
                    qrRecipientName = c2bInfo?.qrRecipientName.orEmpty(),
                    qrDescription = c2bInfo?.qrDescription.orEmpty(),
                )
            }
            // These codes share the server texts and the default button. handleError later sends
            // them back to the main tab.
            ErrorCode.C2B_PULL_TECH_ERROR,
            ErrorCode.C2B_PULL_QR_NOT_FOUND,
            ErrorCode.C2B_PULL_ACCOUNT_REJECTED,
            ErrorCode.C2B_PULL_SUBSCRIPTION_NOT_SUPPORTED,
            ErrorCode.C2B_PULL_ONE_TIME_LIMIT_EXCEEDED,
            ErrorCode.C2B_PULL_MONTHLY_LIMIT_EXCEEDED,
            ->
                SummaryState.ErrorState(
                    title = c2bInfo?.title.orEmpty(),
                    message = c2bInfo?.description.orEmpty(),
                    buttonText = resourceProvider.getString(StringResources.c2b_default_error_button_text),
                    errorCode = code,
                )
            // The button text differs here because handleError opens the Support tab for this
            // code.
            ErrorCode.C2B_PULL_ZALVOVIK_BLOCKED ->
                SummaryState.ErrorState(
                    title = c2bInfo?.title.orEmpty(),
                    message = c2bInfo?.description.orEmpty(),
                    buttonText = resourceProvider.getString(StringResources.c2b_blocked_user_button_text),
                    errorCode = code,
                )
            // handleError reloads the summary for this code, so its button has its own text.
            ErrorCode.C2B_PULL_QR_NOT_ACTIVATED ->
                SummaryState.ErrorState(
                    title = c2bInfo?.title.orEmpty(),
                    message = c2bInfo?.description.orEmpty(),
                    buttonText = resourceProvider.getString(StringResources.c2b_qr_not_activated_button_text),
                    errorCode = code,
                )
            else ->
                SummaryState.ErrorState(
                    title = resourceProvider.getString(StringResources.c2b_internal_error_title),
                    message = resourceProvider.getString(StringResources.c2b_internal_error_description),
                    buttonText = resourceProvider.getString(StringResources.c2b_default_error_button_text),
                    errorCode = code ?: ErrorCode.UNKNOWN,
                )
        }

    private fun launchPaymentSdk(requestId: String) {
        val payment = PaymentProviderSdkContract.Payment(requestId)
        // The same constant serves as the navigation key and the SDK's requestKey, so the payment
        // result comes back under that key.
        runNavigationCommand(
            paymentSdkNavigator,
            PAYMENT_RESULT_URL,
            PaymentSdkParams(
                payment = payment,
                requestKey = PAYMENT_RESULT_URL,
            ),
        )
    }

    override fun onBackPressed() {
        // Back always goes to the Main tab rather than popping one screen.
        tabsNavigator.navigateToTab(TabScreenParams(SelectedTab.Main))
    }

    fun retry() {
        exitScreen()
    }

    /**
     * Called with the errorCode stored in ErrorState.
     */
    fun handleError(error: ErrorCode) {
        when (error) {
            ErrorCode.C2B_PULL_ZALVOVIK_BLOCKED -> {
                tabsNavigator.navigateToTab(TabScreenParams(SelectedTab.Support))
            }
            ErrorCode.C2B_PULL_QR_NOT_ACTIVATED -> {
                // Resets to loading first, so the reload starts from a clean state just as at
                // init.
                reduceState { SummaryState.LoadingState }
                loadSummary(
                    qrId = initParams.qrId,
                    currency = initParams.currency,
                    qrcType = initParams.qrcType,
                    amount = initParams.amount,
                )
            }
            else -> {
                onBackPressed()
            }
        }
    }

    /**
     * Posts the amount as typed. validateAmount has already enabled the button only for an amount
     * it accepted.
     */
    fun refresh() {
        loadPaymentInfo(amount = state.asNeedAmount().amount.text)
    }

    fun openWalletRefill() {
        navigateWithData(
            screen = paymentTransferNavigator,
            data = PaymentTransferParams(transferType = TransferType.WalletRefill),
        )
    }

    /**
     * Every edit first disables the button and clears the error until validation re-enables it.
     */
    fun onAmountChanged(amount: TextFieldValue) {
        reduceState { state ->
            state.asNeedAmount().copy(amount = amount, amountError = "", buttonState = CpButtonState.DISABLED)
        }
        // Text with a comma is never emitted, so the button stays disabled for it.
        if (amount.text.contains(',').not()) inputFlow.tryEmit(amount.text)
        else reduceState { state ->
            state.asNeedAmount().copy(amount = amount, amountError = "", buttonState = CpButtonState.DISABLED)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Binds the runtime C2bSummaryParam that Dagger cannot provide.
         */
        fun create(params: C2bSummaryParam): C2bSummaryViewModel
    }

    // Passes on only non-empty, non-zero amounts without decimal separators.
    private class AmountFlow(private val upstream: Flow<String>) : Flow<String> {
        /**
         * Cold wrapper: each collection collects upstream again through a new filter.
         */
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(FilteringCollector(collector))
        }

        private class FilteringCollector(private val downstream: FlowCollector<String>) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                val input = value
                // For example, "12,5" and "12.5" are dropped by the separator checks, and an empty
                // string is dropped before parsing.
                if (input.isNotEmpty() &&
                    value.contains(',').not() &&
                    value.contains('.').not() &&
                    PriceParser.parsePrice(input).isZero().not()
                ) {
                    downstream.emit(value)
                }
            }
        }
    }

    private companion object {
        /**
         * Identifies the SDK screen's result channel in launchPaymentSdk.
         */
        const val PAYMENT_RESULT_URL = "ZALVOVIK_SDK_LAUNCHER_KEY"
        /**
         * Passed to showInAppMessage when the ViewModel is created.
         */
        const val ANALYTIC_EVENT_QR_SUBSCRIPTION_STARTED = "qr_payment_screen_open"
    }
}
