/*
 * Drives the amount step of a wallet withdrawal by SBP to a phone number: it keeps the screen
 * state, asks for fees and limits for each amount, and starts the payment. Every amount change,
 * whether typed or from a quick-sum chip, goes into amountFlow. One collector started in init
 * reads it with collectLatest, so a newer amount cancels the fee request still running for an
 * older one, and typed amounts wait USER_INPUT_DELAY first. loadFees records the latest fees and
 * maximum, which later decide which quick sums are enabled and what the transfer info screen
 * receives. A main button click starts the pocket, then observeActions follows the payment's
 * actions and replaces the root screen with a status or transfer info screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.core.util.orZero
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.domain.PaymentFees
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.domain.FeesRepository

/**
 * Debounce window for typed amounts. collectLatest cancels the waiting block on each new value, so
 * fees are requested only after 700 ms with no further typing.
 */
private val USER_INPUT_DELAY = 700.toDuration(DurationUnit.MILLISECONDS)

/**
 * Prepares text for BigDecimal parsing. A comma becomes a dot, then every character except digits
 * and dots is removed, so "1 000,5" becomes "1000.5". Text with several dots, such as "1.2.3",
 * keeps them and then fails toBigDecimalOrNull, giving null.
 */
private fun String.asBigDecimalString(): String {
    return replace(',', '.').filter { it.isDigit() || it == '.' }
}

internal class AmountInputViewModel(
    private val selectedBankId: String,
    private val selectedBankName: String,
    private val isMcplatBank: Boolean,
    private val featureFlag: FeatureFlag,
    private val resources: Resources,
    private val recipientPhoneNumber: String,
    private val appRouter: AppRouter,
    private val feesRepository: FeesRepository,
    private val paymentRepository: PaymentRepository,
    private val paymentActionsObservable: PaymentActionsObservable,
    private val errorHandler: ErrorHandler,
    private val pocketsRepository: PocketsRepository,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : BaseViewModel<AmountInputViewState>() {
    private val logger = loggerFactory.create("AmountInputViewModel")

    /**
     * Fees from the last successful fee request, written by loadFees. observeActions passes them
     * on for SbpInit, building them from the payment summary when this is still null.
     */
    @Volatile
    private var lastFees: PaymentFees? = null

    /**
     * Maximum amount from the last fee response. While it is null, quick sums are not limited and
     * no "all" chip is offered.
     */
    @Volatile
    private var lastMaxAmount: BigDecimal? = null

    /**
     * The starting value, with a null amount and isUserInput false, makes the collector request
     * fees for an empty amount at once, with no debounce.
     */
    private val amountFlow = MutableStateFlow(AmountChanged(amount = null, isUserInput = false))

    /**
     * Chips shown while the amount is zero or missing. Each one sets the amount outright.
     */
    private val amountSuggestionItemsInitial = listOf(
        QuickSum.Set(200.toBigDecimal(), addCurrency("200")),
        QuickSum.Set(500.toBigDecimal(), addCurrency("500")),
        QuickSum.Set(1000.toBigDecimal(), addCurrency("1 000")),
    )
    /**
     * Chips shown once the amount is non-zero. Each one adds to the current amount.
     */
    private val amountSuggestionItemsWithPluses = listOf(
        QuickSum.Increase(200.toBigDecimal(), addCurrency("+200")),
        QuickSum.Increase(500.toBigDecimal(), addCurrency("+500")),
        QuickSum.Increase(1000.toBigDecimal(), addCurrency("+1 000")),
    )


    /**
     * tryEmit never suspends. The single extra buffer slot holds one request while a collector is
     * busy, and further emissions fail until that slot is free.
     */
    val showKeyboardFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Starts as loading, with an empty amount and a disabled button, to match the fee request the
     * init collector makes right away. The message input is shown and enabled only when
     * isMcplatBank is false.
     */
    override fun createInitialState(): AmountInputViewState = AmountInputViewState(
        isLoading = true,
        amount = "",
        showSbpLogo = true,
        isAmountInputEnabled = true,
        showMessageInput = isMcplatBank.not(),
        quickSums = amountSuggestionItemsInitial,
        amountHint = "",
        commissionText = "",
        errorText = "",
        sbpMessage = "",
        isMainButtonEnabled = false,
        isSbpMessageInputEnabled = isMcplatBank.not()
    )

    init {
        // Receives only throwables that escape the per-amount try block and shows them as an error
        // dialog. After that the collecting coroutine has ended, so later amounts are no longer
        // processed.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val behaviorError = errorHandler.getBehaviorError(throwable)
            appRouter.openDialog(ErrorDialogScreen(behaviorError))
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            amountFlow.collectLatest {
                // Typed input keeps the text exactly as the user entered it, so a partial entry
                // such as "12," is not rewritten. Amounts set in code show the BigDecimal's
                // toString instead, for example 700 after +200 and +500 from 0, and a null amount
                // shows an empty field.
                setState { val state = this
                    state.copy(
                        isLoading = true,
                        amount = if (it.isUserInput) state.amount else it.amount?.toString() ?: "",
                        isMainButtonEnabled = false,
                    )
                }

                // Manual input is debounced before requesting fees
                if (it.isUserInput) delay(USER_INPUT_DELAY)

                // CancellationException has to be rethrown so collectLatest can stop this block
                // when a newer amount arrives. Without the rethrow, a stale error text would be
                // shown.
                try {
                    loadFees(it.amount)
                } catch (t: Throwable) {
                    if (t is CancellationException) throw t
                    logger.e(t) { "error while loading fees by amount" }

                    // When getFeesByAmount fails, lastFees and lastMaxAmount keep their earlier
                    // values. Only the error text is replaced and the commission text is cleared.
                    val behaviorError = errorHandler.getBehaviorError(t)
                    val behaviorErrorMessageString = behaviorError.message.getString(resources)
                    setState { val state = this
                        state.copy(
                            commissionText = "",
                            errorText = behaviorErrorMessageString,
                        )
                    }
                }

                // Runs after both success and a caught failure, so the loading indicator clears
                // unless the block was cancelled.
                setState { val state = this
                    state.copy(
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Appends the currency char after a space. With X as that char, "500" becomes "500 X".
     */
    private fun addCurrency(amount: String): String {
        return "$amount ${optionsRepository.currencyChar}"
    }

    /**
     * A null current amount counts as zero. Without a maximum, the default chip lists are
     * returned, all enabled. With a maximum, an "all" chip setting the maximum is added and each
     * chip is enabled only if it fits. Example with maximum 1200 and current 800: the increase
     * chips give +200 → 1000, enabled, +500 → 1300, disabled, and +1000 → 1800, disabled, while
     * "all" stays enabled.
     */
    private fun getQuickSumsForAmount(
        currentAmount: BigDecimal?,
        maxAmount: BigDecimal?,
    ): List<QuickSum> {
        val isAmountZero = currentAmount.orZero().compareTo(BigDecimal.ZERO) == 0

        return if (maxAmount == null) {
            if (isAmountZero) {
                amountSuggestionItemsInitial
            } else {
                amountSuggestionItemsWithPluses
            }
        } else {
            val allSum = QuickSum.Set(maxAmount, resources.getString(R.string.cp_all))

            val basicItems =
                if (isAmountZero) {
                    amountSuggestionItemsInitial + allSum
                } else {
                    amountSuggestionItemsWithPluses + allSum
                }

            basicItems.map {
                it.copyWithIsEnabled(
                    it.canBeAppliedOnBalance(currentAmount.orZero(), maxAmount),
                )
            }
        }
    }

    /**
     * The amount may be null and is sent as it is. The recorded fees use zero in that case.
     */
    private suspend fun loadFees(amount: BigDecimal?) {
        val feesByAmount = feesRepository.getFeesByAmount(amount, selectedBankId)
        lastFees = PaymentFees(amount ?: BigDecimal.ZERO, feesByAmount.customerFeesAmount)
        lastMaxAmount = feesByAmount.maxAmount
        // compareTo is used because BigDecimal equals also compares scale, so 0.00 would not count
        // as zero.
        val isSumEmpty = amount.orZero().compareTo(BigDecimal.ZERO) == 0
        // The same amountDescription appears as errorText when the amount is invalid, and as
        // commissionText when it is valid and non-zero. The main button is enabled only for a
        // valid, non-zero amount. The hint formats both limits with the currency char.
        setState { val oldState = this
            oldState.copy(
                errorText = if (feesByAmount.isAmountValid) "" else feesByAmount.amountDescription,
                commissionText = if (feesByAmount.isAmountValid && !isSumEmpty) feesByAmount.amountDescription else "",
                isMainButtonEnabled = feesByAmount.isAmountValid && !isSumEmpty,
                amountHint = resources.getString(
                    R.string.cp_transfer_sum_hint_template,
                    Amount(feesByAmount.minAmount, optionsRepository.currencyChar).format(),
                    Amount(feesByAmount.maxAmount, optionsRepository.currencyChar).format(),
                ),
                quickSums = getQuickSumsForAmount(
                    amount.orZero(),
                    feesByAmount.maxAmount,
                ),
            )
        }
    }

    /**
     * Forces one summary load from the network, then handles each action and suspends until the
     * action flow ends. Unexpected actions are only logged, and Form, Wait and WaitForProvider are
     * skipped while waiting for the next action.
     */
    private suspend fun observeActions() {
        val summary = paymentRepository.getSummary(forceNetwork = true)

        paymentActionsObservable.observeActions(summary).onEach { paymentWithActionsData ->
            logger.d { "new action ${paymentWithActionsData.action.actionType}" }
            when (val action = paymentWithActionsData.action) {
                is PaymentAction.Authorization,
                is PaymentAction.Register,
                is PaymentAction.Html,
                is PaymentAction.RedirectGet,
                is PaymentAction.RedirectPost,
                is PaymentAction.Sbp,
                is PaymentAction.WaitForClientConfirmation,
                is PaymentAction.NotParsable,
                is PaymentAction.QrCode,
                is PaymentAction.Otp,
                is PaymentAction.DigitalCard3ds,
                is PaymentAction.SenderMessageOtp,
                is PaymentAction.WithdrawalConfirmation,
                is PaymentAction.WaitForEmailConfirmation,
                is PaymentAction.WaitForEmailChanging,
                is PaymentAction.EmailConfirmed,
                is PaymentAction.WaitForClientAutoRefillEnablingConfirmation,
                -> logger.e { "Unexpected action: ${paymentWithActionsData.action.actionType}" }
                is PaymentAction.Form,
                is PaymentAction.Wait,
                is PaymentAction.WaitForProvider,
                -> Unit
                is PaymentAction.Success,
                is PaymentAction.Fail,
                is PaymentAction.Unknown,
                is PaymentAction.WaitForMerchantConfirmation,
                -> {
                    // Status parameters are built from the action, a fresh getSummary() result and
                    // the SBP details. The SBP logo is hidden when isMcplatBank is true.
                    appRouter.newRootScreen(
                        StatusScreen(
                            StatusParamsMapper.toStatusParams(
                                action = action,
                                paymentSummary = paymentRepository.getSummary(),
                                sbpPaymentDetails = paymentWithActionsData.sbpDetails,
                                hideSbpLogo = isMcplatBank,
                            )
                        )
                    )
                }
                is PaymentAction.SbpInit -> {
                    // A blank recipient name is only logged; navigation still goes ahead with an
                    // empty name.
                    if (action.recipientName.isNullOrBlank()) {
                        logger.wtf { "recipientName is '${action.recipientName}'" }
                    }
                    // Reached when no fee response was ever recorded. The amount and customer fees
                    // from the summary loaded at the start are used instead.
                    if (lastFees == null) {
                        logger.w { "lastFees is null. Loading payment summary" }
                        lastFees = PaymentFees(
                            amount = summary.amount,
                            fees = summary.customerFeesAmount,
                        )
                    }
                    // recipientPhoneNumber fills both userPhoneNumber and recipientPhoneNumber.
                    // The message is read from the current state and trimmed.
                    appRouter.newRootScreen(
                        SbpTransferInfoScreen(
                            SbpTransferInfo.WalletC2c(
                                operationId = action.operationId,
                                userPhoneNumber = recipientPhoneNumber,
                                recipientPhoneNumber = recipientPhoneNumber,
                                recipientName = action.recipientName ?: "",
                                recipientBankName = selectedBankName,
                                message = currentViewState.sbpMessage.trim(),
                                paymentSummary = summary,
                                paymentFees = lastFees,
                                hideSbpLogo = isMcplatBank
                            )
                        )
                    )
                }
            }
        }.collect()
    }

    /**
     * The field keeps the raw text. The parsed amount is null for empty or unparsable text; quick
     * sums then treat it as zero, and the fee request gets null. Quick sums update at once using
     * the last known maximum, before the debounced fee response arrives.
     */
    fun onAmountChanged(newAmountString: String) {
        val newAmount = newAmountString.asBigDecimalString().toBigDecimalOrNull()
        setState { val oldState = this
            oldState.copy(
                amount = newAmountString,
                quickSums = getQuickSumsForAmount(newAmount, lastMaxAmount)
            )
        }
        // isUserInput true makes the collector debounce the request and leave the typed text
        // alone.
        amountFlow.value = AmountChanged(amount = newAmount, isUserInput = true)
    }

    fun onBackPressed() {
        logger.i { "onBackPressed" }
        appRouter.exit()
    }

    /**
     * Locks the amount input, chips and button before the pocket starts. They are unlocked again
     * only in the failure handler; on success the screen stays locked while observeActions
     * navigates away.
     */
    fun onMainButtonClick() {
        setState { val oldState = this
            oldState.copy(
                isLoading = true,
                showSbpLogo = false,
                isAmountInputEnabled = false,
                quickSums = oldState.quickSums.map { it.copyWithIsEnabled(false) },
                isMainButtonEnabled = false,
            )
        }

        // On failure, the chips are rebuilt from the displayed text, using zero when it does not
        // parse. The input, SBP logo and main button are enabled again, and the error is shown as
        // a dialog.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "Couldn't start pocket" }
            setState { val oldState = this
                oldState.copy(
                    isLoading = false,
                    quickSums = getQuickSumsForAmount(
                        currentAmount = currentViewState.amount.asBigDecimalString().toBigDecimalOrNull().orZero(),
                        maxAmount = lastMaxAmount,
                    )
                )
            }
            setState { val oldState = this
                oldState.copy(
                    showSbpLogo = true,
                    isAmountInputEnabled = true,
                    isMainButtonEnabled = true,
                )
            }
            val behaviorError = errorHandler.getBehaviorError(throwable)
            appRouter.openDialog(ErrorDialogScreen(behaviorError))
        }
        viewModelScope.launch(exceptionHandler) {
            val summary = paymentRepository.getSummary()
            val channel = summary.channel

            // toBigDecimal throws on text that does not parse, and that exception ends up in the
            // handler above. A blank sender message is sent as an empty string.
            paymentRepository.startPocket(
                channel = channel,
                rememberPocket = null,
                recipientBankId = selectedBankId,
                pocketName = recipientPhoneNumber,
                senderMessage = currentViewState.sbpMessage.trim().takeIf { it.isNotBlank() }.orEmpty(),
                amount = currentViewState.amount.asBigDecimalString().toBigDecimal(),
            )

            // Starts only after startPocket returns. Failures inside observeActions also reach the
            // handler, which unlocks the input.
            observeActions()
        }
    }

    fun onQuickSumClick(quickSum: QuickSum) {
        logger.i { "onQuickSumClick $quickSum" }
        showKeyboardFlow.tryEmit(Unit)
        // Quick sums go through amountFlow with isUserInput false, so there is no debounce and the
        // field text is overwritten. Increase adds to the flow's last amount, not to the displayed
        // text: 300 plus the +500 chip gives 800, and a null amount counts as 0.
        when (quickSum) {
            is QuickSum.Increase -> {
                amountFlow.value =
                    AmountChanged(
                        amount = amountFlow.value.amount.orZero().add(quickSum.increase),
                        isUserInput = false,
                    )
            }
            is QuickSum.Set -> {
                amountFlow.value = AmountChanged(
                    amount = quickSum.sum,
                    isUserInput = false,
                )
            }
        }
    }

    /**
     * Only stores the message. It is read when the main button is clicked and when an SbpInit
     * action arrives.
     */
    fun onSbpMessageChanged(newMessage: String) {
        setState { val oldState = this
            oldState.copy(sbpMessage = newMessage)
        }
    }
}
