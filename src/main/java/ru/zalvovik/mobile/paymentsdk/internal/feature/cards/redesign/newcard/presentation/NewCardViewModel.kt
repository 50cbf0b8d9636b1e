/*
 * Holds the new-card form state for a refill or withdrawal and checks each field with
 * CardValidator as it changes and when it loses focus. Every change handler stores the new value
 * first and then calls updateMainButtonState, which reads the fields back from currentViewState to
 * decide whether the main button is enabled. From construction onward, the bank icon comes from a
 * flow in BankImageLoader. Card number edits and scan results feed that loader. Submission
 * disables the button and shows loading, passes the current state to NewCardMainButtonHandler, and
 * restores the button whether the call succeeds or fails.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityResultLauncherScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.dialogs.CvvInfoDialog
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.CardPaymentDetailsScreenFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

/**
 * View model for the new-card screen; its collaborators come in through the constructor, and all
 * mutable form data lives in NewCardViewState.
 */
internal class NewCardViewModel(
    private val cardsParams: CardsParams,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val cardValidator: CardValidator,
    private val newCardMainButtonHandler: NewCardMainButtonHandler,
    private val bankImageLoader: BankImageLoader,
    private val newCardAnalytics: NewCardAnalytics,
    loggerFactory: LoggerFactory,
) : BaseViewModel<NewCardViewState>() {

    /**
     * Created on first use, so a logger is only built if something is actually logged.
     */
    private val logger by lazy { loggerFactory.create("NewCardViewModel") }

    /**
     * These flags make each "input started" analytics event fire at most once per view model, on
     * the first non-blank value of that field; clearing a field later does not reset them.
     */
    private var cardNumberWasEdited = false
    private var cardExpirationDateWasEdited = false
    private var cardCvvWasEdited = false

    init {
        // Collects bank icon updates for the life of viewModelScope. If the flow throws, the error
        // is logged and a non-critical error dialog opens, and the icon stops updating from then
        // on.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "Failed to observe bank code flow" }
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(throwable, isCriticalForPaymentFlowError = false)))
        }) {
            bankImageLoader.observeBankImageUrl()
                .onEach { setState { copy(bankIcon = it) } }
                .collect()
        }
    }

    override fun createInitialState(): NewCardViewState {
        val summary = cardsParams.summary
        // Picks the toolbar title from the payment method; REFILL gets the payment title and
        // WITHDRAW gets the withdraw title.
        val titleTransactionType = when (summary.method) {
            PaymentMethodResponse.REFILL -> R.string.cp_title_payment
            PaymentMethodResponse.WITHDRAW -> R.string.cp_title_withdraw
        }
        // Only REFILL gets the pay label; every other method gets the withdraw label.
        val cpPayTitle = if (summary.method == PaymentMethodResponse.REFILL) R.string.cp_pay else R.string.cp_withdraw
        val paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
            paymentSummary = summary,
            currencyChar = cardsParams.options.currencyChar,
        )

        // Expiration and CVV inputs appear only for REFILL. For a lottery withdrawal the save-card
        // block is hidden and unchecked. Errors start as cp_empty, so nothing is flagged before
        // input, and the button stays disabled until validation passes.
        return NewCardViewState(
            toolbarTitle = titleTransactionType,
            paymentInfoViewState = paymentInfoViewState,
            cardNumber = "",
            bankIcon = BankIcon.None,
            showCardExpirationInput = summary.method == PaymentMethodResponse.REFILL,
            expirationMonth = "",
            expirationYear = "",
            showCvvInput = summary.method == PaymentMethodResponse.REFILL,
            cardCvv = "",
            cardHolder = "",
            showCardHolderInput = summary.showCardholderName,
            isSaveCardChecked = !summary.isLotteryWithdrawal,
            showSaveCardBlock = !summary.isLotteryWithdrawal,
            cardNumberError = R.string.cp_empty,
            cardExpirationDateError = R.string.cp_empty,
            showExpirationDateWarning = false,
            cardCvvError = R.string.cp_empty,
            cardHolderError = R.string.cp_empty,
            mainButtonTitle = cpPayTitle,
            isMainButtonEnabled = false,
            isLoading = false,
        )
    }

    /**
     * Validates the digits of the number, not the formatted text. A null checkExpirationDate
     * option counts as true. Date, CVV and holder are checked only when their inputs are shown, so
     * a withdrawal form is judged on number and holder alone.
     */
    private fun updateMainButtonState() {
        setState {
            copy(
                isMainButtonEnabled = cardValidator.isCardValid(
                    number = currentViewState.cardNumber.onlyDigits(),
                    month = currentViewState.expirationMonth,
                    year = currentViewState.expirationYear,
                    needDateValidation = currentViewState.showCardExpirationInput,
                    isExpiryDateCheckNeeded = cardsParams.options.checkExpirationDate ?: true,
                    needCvvValidation = currentViewState.showCvvInput,
                    cvv = currentViewState.cardCvv,
                    isHolderCheckNeeded = currentViewState.showCardHolderInput,
                    holder = currentViewState.cardHolder,
                )
            )
        }
    }

    // region User events handlers

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    /**
     * Typing clears the holder error; it can only come back through onCardHolderFocusLost.
     */
    fun onCardHolderChanged(newCardHolder: String) {
        setState {
            copy(cardHolder = newCardHolder, cardHolderError = R.string.cp_empty)
        }
        updateMainButtonState()
    }

    /**
     * A hidden holder input is never flagged, even when it is empty.
     */
    fun onCardHolderFocusLost() {
        if (currentViewState.showCardHolderInput && !cardValidator.isHolderValid(currentViewState.cardHolder)) {
            setState { copy(cardHolderError = R.string.cp_card_holder_error) }
        }
    }

    /**
     * The state keeps the raw text as typed, with any separators, while validation and the bank
     * lookup use only its digits.
     */
    fun onCardNumberChanged(newCardNumber: String) {
        if (!cardNumberWasEdited && newCardNumber.isNotBlank()) {
            newCardAnalytics.cardNumberInputStarted()
            cardNumberWasEdited = true
        }
        val onlyDigitsCardNumber = newCardNumber.onlyDigits()

        setState {
            copy(
                cardNumber = newCardNumber,
                cardNumberError = if (cardValidator.isNumberLengthValid(onlyDigitsCardNumber) &&
                    !cardValidator.isNumberValid(onlyDigitsCardNumber)
                ) {
                    R.string.cp_card_number_error
                } else {
                    R.string.cp_empty
                },
            )
        }
        updateMainButtonState()
        // A bank lookup is launched on every change. Its failures are only logged, so a broken
        // lookup never blocks input.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "Failed to load bank image" }
        }) {
            bankImageLoader.onCardNumberChanged(onlyDigitsCardNumber)
        }
    }

    fun onCardNumberFocusLost() {
        logger.v { "onCardNumberFocusLost" }
        // Unlike the typing check there is no length gate here, so an incomplete number is flagged
        // as soon as the field loses focus.
        if (!cardValidator.isNumberValid(currentViewState.cardNumber.onlyDigits())) {
            setState { copy(cardNumberError = R.string.cp_card_number_error) }
        }
    }

    /**
     * Typing clears the CVV error, as with the holder; only onCvvFocusLost sets it again.
     */
    fun onCvvChanged(newCvv: String) {
        if (!cardCvvWasEdited && newCvv.isNotBlank()) {
            newCardAnalytics.cvvInputStarted()
            cardCvvWasEdited = true
        }
        setState {
            copy(cardCvv = newCvv, cardCvvError = R.string.cp_empty)
        }
        updateMainButtonState()
    }

    fun onCvvFocusLost() {
        logger.v { "onCvvFocusLost" }
        // This runs even when the CVV input is hidden.
        if (!cardValidator.isCvvValid(currentViewState.cardCvv)) {
            setState { copy(cardCvvError = R.string.cp_card_cvv_error) }
        }
    }

    fun onCvvInfoClick() {
        logger.i { "onCvvInfoClick" }
        appRouter.openDialog(CvvInfoDialog())
    }

    fun onExpirationDateChanged(newExpirationDate: String) {
        if (!cardExpirationDateWasEdited && newExpirationDate.isNotBlank()) {
            newCardAnalytics.expirationDateInputStarted()
            cardExpirationDateWasEdited = true
        }
        // the expiration date is entered as month/year, split it into parts
        val dateParts = newExpirationDate.split("/", limit = 2)
        val shouldCheckExpirationDate = cardsParams.options.checkExpirationDate ?: true
        // For example "12/25" gives month "12" and year "25", while "1" gives month "1" and an
        // empty year. Because of limit = 2, "12/25/9" yields year "25/9".
        val monthText = dateParts.getOrNull(0).orEmpty().trim()
        val yearText = dateParts.getOrNull(1).orEmpty().trim()

        setState {
            copy(
                expirationMonth = monthText,
                expirationYear = yearText,
                cardExpirationDateError = when {
                    // The date error appears only once both parts are filled, so a half-typed date
                    // is not flagged while typing.
                    cardValidator.isDateFilled(monthText, yearText) -> {
                        if (!cardValidator.isDateValid(monthText, yearText, shouldCheckExpirationDate)) {
                            R.string.cp_card_expiry_date_error
                        } else {
                            R.string.cp_empty
                        }
                    }
                    else -> R.string.cp_empty
                },
            )
        }
        val dateMonth = monthText.toIntOrNull()
        val dateYear = yearText.toIntOrNull()

        // This applies only when the expiration check is switched off and both parts parse as
        // numbers. If non-Mir restrictions are on and the card is expired, the save block hides
        // and the warning shows; otherwise the save block is shown.
        if (cardValidator.isDateFilled(monthText, yearText) && dateMonth != null && dateYear != null && !shouldCheckExpirationDate) {
            val isNonMirCardRestrictionsEnabled = cardsParams.summary.isNonMirCardRestrictionsEnabled
            val isEnableHintBecauseOfCardExpiration =
                !isNonMirCardRestrictionsEnabled || !cardValidator.isCardExpired(dateMonth, dateYear)
            setState {
                copy(
                    showSaveCardBlock = isEnableHintBecauseOfCardExpiration,
                    showExpirationDateWarning = !isEnableHintBecauseOfCardExpiration,
                )
            }
        } else {
            // Every other case shows the save block and clears the warning.
            setState {
                copy(
                    showSaveCardBlock = true,
                    showExpirationDateWarning = false,
                )
            }
        }
        updateMainButtonState()
    }

    fun onExpirationDateFocusLost() {
        logger.v { "onExpirationDateFocusLost" }
        val checkExpirationDate = cardsParams.options.checkExpirationDate ?: true
        // When the expiration check option is false, losing focus never flags the date.
        if (checkExpirationDate && !cardValidator.isDateValid(
                month = currentViewState.expirationMonth,
                year = currentViewState.expirationYear,
            )
        ) {
            setState { copy(cardExpirationDateError = R.string.cp_card_expiry_date_error) }
        }
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        newCardAnalytics.payButtonClicked()
        // The button is disabled and loading is shown before launching, so repeated taps cannot
        // start a second submission while one is running.
        setState { copy(isMainButtonEnabled = false, isLoading = true) }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            appRouter.openDialog(
                screen = ErrorDialogScreen(errorHandler.getBehaviorError(throwable))
            )
            // The failure path restores the button after showing the error dialog, so the user can
            // retry.
            setState { copy(isMainButtonEnabled = true, isLoading = false) }
        }) {
            // The handler receives the state as it is when the coroutine body runs.
            newCardMainButtonHandler.handle(currentViewState)
            setState { copy(isMainButtonEnabled = true, isLoading = false) }
        }
    }

    fun onPaymentDetailsClick() {
        logger.i { "onPaymentDetailsClick" }
        appRouter.navigateTo(CardPaymentDetailsScreenFactory.create(cardsParams))
    }

    fun onSaveCardSwitchChanged(isChecked: Boolean) {
        logger.i { "onSaveCardSwitchChanged isChecked = $isChecked" }
        // The analytics event fires on every toggle, unlike the one-time input-started events.
        newCardAnalytics.saveCardToggleChanged(isChecked)
        setState { copy(isSaveCardChecked = isChecked) }
        // Only switching off shows the warning dialog, which offers just a dismiss action;
        // switching on changes state silently.
        if (!isChecked) {
            appRouter.openDialog(
                ErrorDialogScreen(
                    BehaviorError(
                        BehaviorErrorType.DISMISS_DIALOG,
                        ResourceString.Res(R.string.cp_save_card_warning),
                        R.string.cp_attention,
                    )
                )
            )
        }
    }

    fun onScanCardClick() {
        logger.i { "onScanCardClick" }
        // Opens the screen registered under this launcher key, passing no input.
        appRouter.navigateTo(ActivityResultLauncherScreen("CARD_SCANNER_LAUNCHER_KEY", Unit))
    }

    fun onScanResult(cardNumber: String) {
        logger.d { "onScanResult" }
        setState {
            copy(
                cardNumber = cardNumber,
                cardNumberError = if (cardValidator.isNumberValid(cardNumber)) {
                    R.string.cp_empty
                } else {
                    R.string.cp_card_number_error
                },
            )
        }
        updateMainButtonState()
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "Failed to load bank image" }
        }) {
            // The bank lookup gets only digits, matching the path used for typed numbers.
            bankImageLoader.onCardNumberChanged(cardNumber.onlyDigits())
        }
    }

    // endregion

}
