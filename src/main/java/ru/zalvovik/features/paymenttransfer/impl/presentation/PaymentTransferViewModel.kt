/*
 * Runs the transfer screen: the init block first subscribes to the banner flow and to the
 * debounced fee requests, then calls triggerStateInit, which reads the customer's identification
 * and loads the channels through PaymentSubmitCoroutine. Typing or picking an amount goes through
 * createSumInputJob into feeRequests, then through a 300 ms debounce and FilteredFlow to
 * calculateFee, whose result reaches the state via FeeCalculationSuccessFunction or
 * FeeCalculationErrorFunction. The next button either opens the SBP recipient screen or requests a
 * payment id and launches the payment SDK, whose result comes back in onZalvovikSdkResult. The fee
 * requests, the banner rules and isRefillEnabled all read the same auto-refill fields, and the
 * AUTOREFILL_DISABLING_ALLOWED flag decides which of the two is used.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ru.zalvovik.common.amount.description.api.AmountDescriptionType
import ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase
import ru.zalvovik.common.amount.description.api.model.AmountDescription
import ru.zalvovik.common.amount.description.api.model.AmountDescriptionKey
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.utils.isPositive
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.domain.usecase.LoadAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo
import ru.zalvovik.features.autorefill.api.navigation.PromoAutoRefillDialog
import ru.zalvovik.features.autorefill.api.usecase.ToggleAutoRefillUseCase
import ru.zalvovik.features.identification.api.IdentificationNavigation
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.domain.analytics.TransferAnalytics
import ru.zalvovik.features.paymenttransfer.api.domain.model.ChannelModel
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferRequestUseCase
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferTypeUseCase
import ru.zalvovik.features.paymenttransfer.impl.domain.usecase.TransferAutoRefillRules
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.ChannelItem
import ru.zalvovik.features.paymenttransfer.impl.presentation.suminputcomponent.parseAmount
import ru.zalvovik.features.sbprecipient.api.SbpRecipientApi
import ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.AmountVisualTransformation
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.model.common.Amount

/**
 * Transfer screen (wallet refill, wallet withdrawal, bookmaker refill): loads the channels of the
 * transfer type with their default fees, recalculates the fee while the amount is typed, then asks
 * for a payment id and hands it to the payment SDK (or, for an internal SBP C2C withdrawal, opens
 * the recipient screen).
 *
 * The first commit has no source of this class: 13 pieces were cut out of it
 * (PaymentSubmitCoroutine, FeeItemsLoader, FeeCalculationCoroutine, the *Function classes,
 * FilteredFlow, DelayedAutorefillEmitter...). It is written here from them and from
 * PaymentTransferFragment; the members those pieces read are public for that reason.
 */
internal class PaymentTransferViewModel @AssistedInject constructor(
    router: MainRouter,
    val resourceProvider: ResourceProvider,
    @Assisted val params: PaymentTransferParams,
    @Assisted private val transferAnalytics: TransferAnalytics,
    val getPaymentChannels: TransferTypeUseCase,
    private val getPaymentId: TransferRequestUseCase,
    val getAmountDescription: AmountDescriptionUseCase,
    val getAutoRefillConditions: TransferAutoRefillRules,
    val getAutoRefillUseCase: LoadAutoRefillUseCase,
    private val observeAutoRefill: ObserveAutoRefillUseCase,
    private val toggleAutoRefill: ToggleAutoRefillUseCase,
    val featureToggle: FeatureToggleChecker,
    private val customerDomain: CustomerDomainApi,
    private val paymentSdkScreenNavigator: PaymentSdkScreenNavigator,
    private val sbpRecipientNavigation: SbpRecipientApi,
    private val identificationNavigation: IdentificationNavigation,
    private val promoAutoRefillDialog: PromoAutoRefillDialog,
    activityMessenger: ActivityMessenger,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel3<PaymentTransferState>(
    PaymentTransferState.create(params, resourceProvider),
    router,
    navigationExecutor,
    activityMessenger,
) {

    /** The channel that starts checked when the server offers it. */
    val sbpChannelType: String = SBP_CHANNEL

    /** Auto-refill state read by the fee requests (flag AUTOREFILL_DISABLING_ALLOWED off). */
    var autoRefillInfoState: AutoRefillInfo? = null

    /** Auto-refill state read by the fee requests (flag AUTOREFILL_DISABLING_ALLOWED on). */
    var bookmakerAutoRefillState: AutoRefillModel? = null

    /** true shows the auto-refill banner, false hides it. */
    val autoRefillStateFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** true asks the amount input for focus (the amount input is the bottom view). */
    val nextButtonFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * Read-only view of nextButtonFlow. Its values say whether the amount input is the bottom
     * view, sent after a successful load and on each channel selection.
     */
    val nextButtonEnabledState: Flow<Boolean> get() = nextButtonFlow

    /** Each emission scrolls the amount suggestions back to the first one. */
    private val scrollToStart = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Read-only view of scrollToStart. It is emitted on a suggestion click and on return from the
     * SBP recipient screen.
     */
    val scrollToStartPosition: Flow<Unit> get() = scrollToStart

    /** Each emission asks for the fee of the typed amount (only positive amounts get through). */
    private val feeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The list last passed to loadChannelsState. findChannelById searches only this list, so
     * lookups return null until the first load.
     */
    private var channels: List<ChannelModel> = emptyList()
    /**
     * Starts as true and is replaced in triggerStateInit. selectBottomView and the success and
     * identification analytics read it.
     */
    private var isCustomerIdentified = true
    /**
     * The last coroutine launched to emit a fee request. It is cancelled before a new one starts,
     * so at most one such emit is pending.
     */
    private var sumInputJob: Job? = null

    init {
        // A MutableSharedFlow without replay drops values that find no collector, so these
        // collectors are started before the first load.
        viewModelScope.launch {
            autoRefillStateFlow.collect { visible -> reduceState { copy(autoRefillBannerVisible = visible) } }
        }
        viewModelScope.launch {
            // Typing "1", "12", "125" within 300 ms gives one request after the last key.
            // collectLatest cancels a calculateFee still running when a newer request passes, so a
            // stale amount's result never reaches the state.
            FilteredFlow(feeRequests.debounce(FEE_DEBOUNCE_MS), this@PaymentTransferViewModel)
                .collectLatest { calculateFee() }
        }
        // Reported once per ViewModel. A retry through triggerStateInit does not report it again.
        transferAnalytics.onViewShown()
        triggerStateInit()
    }

    // ---------------------------------------------------------------- loading

    /** Loads channels, their default fees, the auto-refill state and the fee of a preset amount. */
    fun triggerStateInit() {
        // A retry from the error placeholder enters here too, so the error flag is cleared before
        // loading starts again.
        reduceState { copy(isGlobalLoading = true, isGlobalError = false) }
        viewModelScope.launch {
            // A failed lookup leaves the customer counted as identified, which keeps the
            // withdrawal identification notice hidden.
            isCustomerIdentified = runCatching { customerDomain.getIdentification() }.getOrDefault(true)
            val result = PaymentSubmitCoroutine(this@PaymentTransferViewModel)()
            result.onSuccess {
                reduceState {
                    // selectBottomView runs on the updated state, so the bottom view and the
                    // notice follow the channel that the load selected.
                    copy(isGlobalLoading = false, isGlobalError = false).selectBottomView()
                }
                // Emitted after reduceState so that the comparison reads the new bottomViewType.
                nextButtonFlow.emit(state.bottomViewType == BottomViewType.SUM_INPUT)
            }.onFailure { error ->
                if (error !is CancellationException) {
                    // A cancellation, for example from leaving the screen, shows no error. Any
                    // other failure is turned into an ApiException first.
                    ChannelsRetrievingFailureFunction(this@PaymentTransferViewModel)
                        .handleChannelsRetrievingFailure(NetworkErrorUtils.toApiError(error))
                }
            }
        }
    }

    /** Reloads the channels only (e.g. back from the recipient screen). */
    private fun reloadChannels() {
        // Unlike triggerStateInit, this neither turns on the global loading nor reads the
        // identification again.
        execute(
            request = { getPaymentChannels.execute(params.transferType) },
            onSuccess = ChannelsRetrieveSuccessFunction(this)::handleChannelsRetrieveSuccess,
            onError = ChannelsRetrievingFailureFunction(this)::handleChannelsRetrievingFailure,
        )
    }

    suspend fun onChannelsRetrieveSuccess(channels: List<ChannelModel>) {
        // Every channel's fee is fetched before the state changes, so the rows and their fees
        // appear in one update.
        val items = loadChannelsState(channels)
        updateState { copy(channelItems = items, isGlobalLoading = false, isGlobalError = false).selectBottomView() }
    }

    suspend fun onChannelsRetrievingFailure(error: ApiException) {
        // The failure is tracked under the direction name, for example "walletRefill".
        transferAnalytics.trackFailure(params.transferType.directionName)
        // A retry reruns the full initial load. A client error replaces the screen with the global
        // error placeholder.
        handleResponse(
            exception = error,
            tryAgain = { triggerStateInit() },
            handleClientError = { reduceState { copy(isGlobalLoading = false, isGlobalError = true) } },
        )
    }

    /** Maps the channels to rows, each with its default fee (all fees are asked in parallel). */
    suspend fun loadChannelsState(channels: List<ChannelModel>): PersistentList<ChannelItem> {
        // Stored before the fees are requested, so findChannelById already sees the new list while
        // they load.
        this.channels = channels
        // coroutineScope returns only after every child coroutine launched in it has completed, so
        // the list is complete when it is converted.
        return coroutineScope { FeeItemsLoader(channels, this@PaymentTransferViewModel).load(this) }
            .toPersistentList()
    }

    suspend fun getFeeByChannel(channel: ChannelModel) = FeeCalculationCoroutine(channel, this)()

    /**
     * Matches by channel code, for example "SBP". If codes repeat, the first one wins.
     */
    fun findChannelById(channelId: String): ChannelModel? = channels.firstOrNull { it.channelName == channelId }

    /**
     * The when is exhaustive, so a new TransferType will not compile until it is mapped here.
     * BookmakerRefill is matched with `is` because it carries bookmakerChannel.
     */
    fun getAmountDescriptionType(type: TransferType): AmountDescriptionType = when (type) {
        is TransferType.BookmakerRefill -> AmountDescriptionType.BookmakerRefill
        TransferType.WalletRefill -> AmountDescriptionType.WalletRefill
        TransferType.WalletWithdrawal -> AmountDescriptionType.WalletWithdrawal
    }

    /** Reads the auto-refill state from the source the AUTOREFILL_DISABLING_ALLOWED flag chooses (the fee request after it reads that state). */
    suspend fun loadAutoRefillStateAsync(type: TransferType) {
        if (featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
            // A failed read is stored as null, and the rules then receive null.
            bookmakerAutoRefillState = observeAutoRefill.execute().getOrNull()
        } else {
            autoRefillInfoState = toggleAutoRefill.execute().getOrNull()
        }
    }

    /** Shows the auto-refill banner (after a short delay) when the balance is short and no auto-refill is on. */
    fun maybeScheduleAutoRefill(key: AmountDescriptionKey) {
        val rules = getAutoRefillConditions
        // Uses the same flag choice as loadAutoRefillStateAsync, so the rules read the field that
        // was actually filled.
        val shortage = if (featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
            rules.isShortageWithoutAutoRefill(key, params.transferType, bookmakerAutoRefillState)
        } else {
            rules.isShortageWithoutActiveAutoRefill(key, params.transferType, autoRefillInfoState)
        }
        if (shortage) {
            // Each shortage launches a separate DelayedAutorefillEmitter coroutine.
            viewModelScope.launch { DelayedAutorefillEmitter(this@PaymentTransferViewModel)() }
        } else {
            // Without a shortage the banner is hidden at once, with no delay.
            autoRefillStateFlow.tryEmit(false)
        }
    }

    // ---------------------------------------------------------------- fee of the typed amount

    fun isRefillEnabled(): Boolean {
        val rules = getAutoRefillConditions
        // The flag chooses both the field and the matching rule, for example
        // isBookmakerAutoRefillActive with bookmakerAutoRefillState.
        return if (featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
            rules.isBookmakerAutoRefillActive(bookmakerAutoRefillState)
        } else {
            rules.isAutoRefillActive(autoRefillInfoState)
        }
    }

    private suspend fun calculateFee() {
        // The state is read after the debounce, so the newest amount and channel are used.
        val type = params.transferType
        val rules = getAutoRefillConditions
        // The auto-refill id comes from the flag's source. A null state is passed to the rules
        // unchanged.
        val autoRefillId = if (featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
            rules.extractRefillId(bookmakerAutoRefillState)
        } else {
            rules.extractInfoId(autoRefillInfoState)
        }
        // For WalletRefill, `type as? BookmakerRefill` is null, so no bookmaker channel is sent.
        getAmountDescription(
            getAmountDescriptionType(type),
            state.selectedChannelId,
            Amount(state.sumAmount),
            (type as? TransferType.BookmakerRefill)?.bookmakerChannel,
            isRefillEnabled(),
            autoRefillId,
        ).onSuccess {
            FeeCalculationSuccessFunction(this).handleFeeCalculationSuccess(it)
        }.onFailure { error ->
            if (error !is CancellationException) {
                // Cancellation here usually comes from collectLatest dropping an outdated request,
                // so it is not shown as an error.
                FeeCalculationErrorFunction(this).handleFeeCalculationError(NetworkErrorUtils.toApiError(error))
            }
        }
    }

    suspend fun newOnFeeCalculationSuccess(amountDescription: AmountDescription) {
        // The banner is decided first, from the description's key and the auto-refill state.
        maybeScheduleAutoRefill(amountDescription.key)
        val toggleVisible = getAutoRefillConditions.isBookmakerRefillEnabled(params.transferType)
        val refillEnabled = isRefillEnabled()
        updateState {
            // toPlainString avoids exponent notation: a fee of 1E+2 is shown as "100".
            copy(fee = amountDescription.fee.amountValue.toPlainString())
                .withAmountDescription(amountDescription, toggleVisible, refillEnabled)
        }
    }

    suspend fun onFeeCalculationError(error: ApiException) {
        // A missing error description is reported as an empty string.
        transferAnalytics.onAmountEntered(error.apiErrorCode.description ?: "")
        // A retry re-emits a fee request, which goes through the debounce and the filter again.
        handleResponse(
            exception = error,
            tryAgain = { feeRequests.emit(Unit) },
            handleClientError = {
                reduceState {
                    // Keeps the old description when the error has none, marks the input as wrong
                    // and disables its button until a new fee succeeds.
                    copy(
                        sumInputState = sumInputState.copy(
                            description = error.apiErrorCode.description ?: sumInputState.description,
                            isError = true,
                            buttonState = CpButtonState.DISABLED,
                        ),
                    )
                }
            },
        )
    }

    /** Public form of handleResponse for the pieces above; the client error callback takes no argument. */
    fun handleResponse(exception: ApiException, tryAgain: suspend () -> Unit, handleClientError: () -> Unit) {
        // The base overload's onPending receives tryAgain, and its onError ignores the error and
        // calls handleClientError.
        handleResponse(exception = exception, onPending = tryAgain, onError = { handleClientError() })
    }

    fun showPaymentError(error: ApiException) {
        // The selected channel is marked wrong in the state before the error message is shown.
        reduceState { withSelectedChannelError() }
        activityMessenger.showProfileApiError(error.apiErrorCode)
    }

    // ---------------------------------------------------------------- user actions

    fun onSumInputTextValueChanged(value: TextFieldValue) {
        // The state takes the text even when the amount is zero or empty, so the field always
        // shows what was typed.
        val amount = parseAmount(value.text)
        reduceState { updateSumInput(sumInputState.copy(textFieldValue = value, value = amount)) }
        // A zero or cleared amount asks for no fee.
        if (amount.isPositive()) {
            createSumInputJob()
        }
    }

    /** A chip sets its amount; a "+" chip (shown once an amount is typed) adds it. */
    fun onAmountSuggestionClick(amount: BigDecimal, transformation: AmountVisualTransformation) {
        val current = state.sumAmount
        // With 500 typed, a 1000 chip gives 1500. With nothing typed, it gives 1000.
        val newAmount = if (current.isPositive()) current.add(amount) else amount
        // stripTrailingZeros turns 1500.00 into 1.5E+3, and toPlainString prints it as "1500".
        val text = newAmount.stripTrailingZeros().toPlainString()
        // The cursor is put at the end, and the amount takes the same path as typed text.
        onSumInputTextValueChanged(TextFieldValue(text, TextRange(text.length)))
        scrollToStart.tryEmit(Unit)
    }

    /** Asks for the fee of the typed amount (debounced; zero amounts are dropped). */
    fun createSumInputJob() {
        sumInputJob?.cancel()
        // The launch lets this non-suspending caller use emit, which can suspend while the
        // one-slot buffer is full.
        sumInputJob = viewModelScope.launch { feeRequests.emit(Unit) }
    }

    fun onChannelSelected(item: ChannelItem) {
        transferAnalytics.trackSelection(item.channelName)
        // Only the clicked row stays checked. selectedChannel is null if the code is missing from
        // channels.
        reduceState {
            copy(
                channelItems = channelItems.map { it.copy(isChecked = it.channelName == item.channelName) }
                    .toPersistentList(),
                selectedChannel = findChannelById(item.channelName),
            ).selectBottomView().let { it.updateSumInput(it.sumInputState) }
        }
        val isSumInput = state.bottomViewType == BottomViewType.SUM_INPUT
        nextButtonFlow.tryEmit(isSumInput)
        if (isSumInput && state.sumAmount.isPositive()) {
            // The button shows loading until the fee for the new channel arrives. This happens
            // only when an amount is already typed.
            reduceState { copy(sumInputState = sumInputState.copy(buttonState = CpButtonState.LOADING)) }
            createSumInputJob()
        }
    }

    /** The amount input's button, or the fixed button of an internal SBP C2C withdrawal. */
    fun onNextButtonClick() {
        // An internal SBP C2C withdrawal needs a recipient first, so no payment id is requested
        // for it.
        if (state.isSbpC2cSelected()) {
            openSbpRecipient()
        } else {
            requestPaymentId()
        }
    }

    private fun openSbpRecipient() {
        // Tracked under "SBP_C2C", whichever row's title is shown.
        transferAnalytics.trackSelection(SBP_C2C_CHANNEL)
        // The recipient screen receives the amount, the fee and the total that the state already
        // holds.
        sbpRecipientNavigation.navigateTo(
            SbpRecipientParams(
                isFirstPayment = null,
                requestedAmount = state.sumAmount.toPlainString(),
                fee = state.fee,
                totalAmount = state.requestedAmountWithFee,
                isInternalC2CPayment = true,
            ),
        )
    }

    private fun requestPaymentId() {
        // The channel is fixed when the click happens, but the amount is read when the request
        // runs.
        val channel = state.selectedChannelId
        execute(
            request = { getPaymentId.execute(params.transferType, state.sumAmount.toPlainString(), channel) },
            onStart = {
                reduceState {
                    // Input is locked and the button shows loading, so a second tap cannot send a
                    // second request.
                    copy(
                        isGlobalEnabled = true,
                        sumInputState = sumInputState.copy(isEnabled = false, buttonState = CpButtonState.LOADING),
                    )
                }
            },
            onSuccess = { paymentId -> launchPaymentSdk(paymentId) },
            onError = PaymentIdRetrieveFailureFunction(this)::handlePaymentIdRetrieveFailure,
        )
    }

    suspend fun onPaymentIdRetrieveFailure(error: ApiException) {
        // The form is unlocked first, so it is usable again whatever handleResponse does.
        reduceState { resetSumInput() }
        // A missing error code is logged as an empty string.
        transferAnalytics.logEvent(state.selectedChannelId, error.apiErrorCode.errorCode?.name ?: "")
        // A retry repeats the whole payment id request, with onStart locking the input again.
        handleResponse(
            exception = error,
            tryAgain = { requestPaymentId() },
            handleClientError = { activityMessenger.showProfileApiError(error.apiErrorCode) },
        )
    }

    private fun launchPaymentSdk(paymentId: String) {
        val payment = PaymentProviderSdkContract.Payment(paymentId)
        // SDK_LAUNCHER_KEY is both the navigation command key and the params' request key, under
        // which the result comes back.
        runNavigationCommand(paymentSdkScreenNavigator, SDK_LAUNCHER_KEY, PaymentSdkParams(payment, SDK_LAUNCHER_KEY))
    }

    fun onZalvovikSdkResult(result: PaymentProviderSdkContract.Result) {
        // The input is reset for every result, before the branch.
        reduceState { resetSumInput() }
        val channel = state.selectedChannelItem
        when (result) {
            PaymentProviderSdkContract.Result.Success -> {
                // Reports the channel code as the type and the row title as the channel name. A
                // missing row gives empty strings.
                transferAnalytics.trackTransferSuccess(
                    channel?.channelName ?: "",
                    state.sumAmount,
                    channel?.title ?: "",
                    isCustomerIdentified,
                )
                // Only a success or an unlisted result closes the screen. A failure keeps the form
                // open.
                exitScreen()
            }
            is PaymentProviderSdkContract.Result.Failed -> transferAnalytics.trackFailure(channel?.channelName ?: "")
            // The user stays on the filled form and can try again.
            PaymentProviderSdkContract.Result.Cancelled -> Unit
            else -> exitScreen()
        }
    }

    fun onBackNavigationFromSbpRecipientInfoScreen() {
        // The form is cleared, the suggestions return to the start and the channels are fetched
        // again without the global loader.
        reduceState { resetSumInput() }
        scrollToStart.tryEmit(Unit)
        reloadChannels()
    }

    fun onPassFullIdentificationClick() {
        // Tracked before the profile is fetched, so the tap counts even if the fetch fails.
        transferAnalytics.trackIdentification(params.transferType.directionName, isCustomerIdentified)
        viewModelScope.launch {
            // The identification screen opens with the profile status read at tap time.
            val status = customerDomain.getCustomer().profileStatus
            identificationNavigation.navigateTo(IdentificationParams(status))
        }
    }

    fun onIdentificationDialogClosed() {
        // Closing the dialog only hides the notice. selectBottomView shows it again on the next
        // load or channel selection.
        reduceState { copy(inlineNotificationVisible = false) }
    }

    /**
     * The notice's button takes the same path as the full identification button.
     */
    fun onInlineNotificationButtonClicked() = onPassFullIdentificationClick()

    fun onAutoRefillBannerClicked() {
        // The tap is tracked, then the auto-refill promo dialog opens.
        transferAnalytics.trackRefillPromoTap()
        navigate(promoAutoRefillDialog)
    }

    /**
     * The toolbar's navigation button behaves like system back.
     */
    fun onNavigationItemClicked() = onBackPressed()

    /**
     * The error placeholder's retry reruns the full initial load.
     */
    fun onErrorPlaceholderRetryClick() = triggerStateInit()

    /** NEXT_BUTTON for an internal SBP C2C withdrawal, else the amount input; the identification offer for unidentified withdrawals. */
    private fun PaymentTransferState.selectBottomView(): PaymentTransferState = copy(
        bottomViewType = if (isSbpC2cSelected()) BottomViewType.NEXT_BUTTON else BottomViewType.SUM_INPUT,
        inlineNotificationVisible = !isCustomerIdentified && transferType == TransferType.WalletWithdrawal,
    )

    /**
     * Each screen supplies the params and the analytics. Everything else is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(initParams: PaymentTransferParams, transferAnalytics: TransferAnalytics): PaymentTransferViewModel
    }

    private companion object {
        const val SBP_CHANNEL = "SBP"
        /**
         * Tracked as the selection when the recipient screen is opened.
         */
        const val SBP_C2C_CHANNEL = "SBP_C2C"
        /**
         * Used both as the navigation command key and as PaymentSdkParams.requestKey, so the two
         * must stay equal.
         */
        const val SDK_LAUNCHER_KEY = "ZALVOVIK_SDK_LAUNCHER_KEY"
        /**
         * The pause in typing, in milliseconds, before a fee request passes.
         */
        const val FEE_DEBOUNCE_MS = 300L
    }
}
