/*
 * Holds the state and actions of the saved-card selection screen, built from one CardsParams
 * value. createInitialState turns the pockets into card items with masked, grouped numbers and
 * sets up the announcements and payment details. Click handlers log, report analytics and ask
 * AppRouter to open the next screen or a dialog. Removing a card takes two calls:
 * onRemoveCardClick opens a confirmation dialog carrying the card. Then onRemoveCardResult, fed by
 * the fragment, unbinds the pocket through PocketsRepository and rebuilds the list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.plusBalanceIfExists
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation.CardWithdrawalConfirmationScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation.CardCvvInputScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository

/**
 * Group size for the displayed card number: 16 characters become four groups of four.
 */
private const val CARD_NUMBER_CHUNK_SIZE = 4

internal class SelectCardViewModel(
    private val cardsParams: CardsParams,
    private val appRouter: AppRouter,
    private val pocketsRepository: PocketsRepository,
    private val errorHandler: ErrorHandler,
    private val analytics: SelectCardAnalytics,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SelectCardViewState>() {

    private val logger: Logger by lazy { loggerFactory.create("SelectCardViewModel") }

    /**
     * Runs once, when the view model is constructed. The insufficient-funds dialog is opened
     * through the router, while the card list is still built as usual.
     */
    init {
        if (cardsParams.summary.insufficientFunds) {
            val behaviorError = BehaviorError(
                behavior = BehaviorErrorType.DISMISS_DIALOG,
                message = ResourceString.Res(R.string.cp_insufficient_funds_message),
                title = R.string.cp_insufficient_funds_title
            )
            appRouter.openDialog(
                ErrorDialogScreen(behaviorError)
            )
        }
    }

    override fun createInitialState(): SelectCardViewState {
        // A missing announcements response gives an empty string, and any blank text keeps the
        // banner hidden.
        val announcements = cardsParams.announcementsResponse?.combineAnnouncements().orEmpty()
        val cards = cardsParams.pockets.toCardItems()
        return SelectCardViewState(
            toolbarTitle = R.string.cp_card_select_card,
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
                paymentSummary = cardsParams.summary,
                currencyChar = cardsParams.options.currencyChar,
            ),
            cards = cards,
            isAnnouncementsVisible = announcements.isNotBlank(),
            announcementText = announcements,
            securityInfoVisible = cardsParams.summary.footerLayout?.hasSecurityInfo ?: false,
            offerAgreementTextVisible = cardsParams.offerUrl != null,
            isNewCardButtonVisible = cardsParams.canAddCard
        )
    }

    /**
     * Sets position flags in list order. With three pockets, only index 0 is first and only index
     * 2 is last. A single pocket is both, and an empty list gives no items. Every item starts
     * unchecked, including after a rebuild.
     */
    private fun List<Pocket>.toCardItems(): List<CardItem.Card> {
        return this.mapIndexed { index, pocket ->
            val isFirst = index == 0
            val isLast = index == this.lastIndex
            val title = createCardTitle(pocket)
            CardItem.Card(
                pocket = pocket,
                title = title,
                checked = false,
                isFirstPocket = isFirst,
                isLastPocket = isLast
            )
        }
    }

    /**
     * Example: pocketName "1234 **** **** 5678" becomes "1234••••••••5678" once stars are swapped
     * and spaces dropped. It then becomes "1234 •••• •••• 5678" after chunking. The description
     * item is then passed to plusBalanceIfExists with the currency char.
     */
    private fun createCardTitle(pocket: Pocket): List<PaymentDetailItem> {
        // Masked card number shown with bullets, grouped by four characters
        val description = pocket.pocketName
            .replace("*", "\u2022")
            .replace(" ", "")
            .chunked(CARD_NUMBER_CHUNK_SIZE).joinToString(" ")
        val descriptionItem = PaymentDetailItem.Description(description)
        return listOf(descriptionItem).plusBalanceIfExists(
            pocket = pocket,
            currencyChar = cardsParams.options.currencyChar
        )
    }

    fun onPaymentDetailsClick() {
        logger.i { "onPaymentDetailsClick" }
        appRouter.navigateTo(
            screen = CardPaymentDetailsScreenFactory.create(cardsParams)
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        // The hidden flag lasts while this view model lives, since the later state update in
        // onRemoveCardResult copies it unchanged.
        setState { copy(isAnnouncementsVisible = false) }
    }

    fun onCardClick(card: CardItem.Card) {
        // Analytics and the log fire for every click, even when the method is neither REFILL nor
        // WITHDRAW and no screen opens.
        analytics.cardSelected()
        logger.i { "onCardClick" }
        when (cardsParams.summary.method) {
            PaymentMethodResponse.REFILL -> {
                appRouter.navigateTo(
                    screen = CardCvvInputScreen(
                        cardsParams = cardsParams,
                        selectedPocket = card.pocket
                    )
                )
            }

            PaymentMethodResponse.WITHDRAW -> {
                appRouter.navigateTo(
                    screen = CardWithdrawalConfirmationScreen(
                        cardsParams = cardsParams,
                        selectedPocket = card.pocket
                    )
                )
            }
            else -> {}
        }
    }

    fun onNewCardClick() {
        analytics.newCardSelected()
        logger.i { "onNewCardClick" }
        appRouter.navigateTo(screen = NewCardScreen(cardsParams))
    }

    /**
     * The request key and bundle key written below match the fragment's REMOVE_CARD_CONFIRMATION
     * constants by value. Changing either side alone would stop the result from reaching
     * onRemoveCardResult.
     */
    fun onRemoveCardClick(card: CardItem.Card) {
        logger.i { "onRemoveCardClick" }
        // The card goes into requestBundle under REMOVE_CARD_CONFIRMATION_CARD_KEY so the
        // REMOVE_CARD_CONFIRMATION result can tell which card to remove. The positive button
        // removes and the negative one cancels.
        appRouter.openDialog(
            ErrorDialogScreen(
                BehaviorError(
                    behavior = BehaviorErrorType.SEND_REQUEST,
                    message = ResourceString.Res(R.string.cp_remove_card_pocket_confirmation_text),
                    title = R.string.cp_remove_card_pocket_confirmation_title,
                    negativeButtonName = R.string.cp_cancel,
                    positiveButtonName = R.string.cp_remove_card_dialog_remove_button,
                    requestKey = "REMOVE_CARD_CONFIRMATION",
                    resultData = bundleOf("REMOVE_CARD_CONFIRMATION_CARD_KEY" to card),
                )
            )
        )
    }

    /**
     * A null card means the user declined, which the fragment reports for any result other than
     * RESULT_OK. Nothing is unbound in that case.
     */
    fun onRemoveCardResult(card: CardItem.Card?) {
        if (card == null) {
            logger.i { "User declined to remove card" }
            return
        } else {
            logger.i { "User accepted to remove card with pocketCode ${card.pocket.pocketCode}" }
        }
        // Without a pocketCode there is nothing to send to unbindPocket, so the call ends after
        // logging and the list stays unchanged.
        val pocketCode = card.pocket.pocketCode ?: run {
            logger.e { "pocketCode is null" }
            return
        }
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            try {
                pocketsRepository.unbindPocket(pocketCode)
                logger.d { "unbind successfully" }
                // The list is filtered by pocketCode, so every card sharing that code disappears.
                // The remaining cards are rebuilt so their isFirst/isLast flags match the new list.
                setState { val state = this
                    val updatedCards = currentViewState.cards.filterNot {
                        it.pocket.pocketCode == card.pocket.pocketCode
                    }.map { it.pocket }.toCardItems()
                    state.copy(cards = updatedCards)
                }
            } catch (ex: Throwable) {
                // Cancellation is rethrown so a cancelled scope ends the coroutine instead of
                // showing an error dialog.
                if (ex is CancellationException) throw ex
                logger.e(ex) { "failed to unbind card" }
                // Any other failure keeps the list as it was and shows the handler's mapped error
                // in a dialog.
                val error = errorHandler.getBehaviorError(ex, false)
                appRouter.openDialog(
                    ErrorDialogScreen(error)
                )
            }
        }
    }
}
