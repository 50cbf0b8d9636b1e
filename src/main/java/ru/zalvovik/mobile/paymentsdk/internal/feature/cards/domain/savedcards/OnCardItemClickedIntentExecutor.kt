package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result.CardItemsChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result.ClearEnteredCvv
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

/**
 * Обработчик попыток пользователя сменить способ оплаты на одну из присоединённых карт.
 * Если указанная для выбора карта не была отмечена, то происходит очистка поля CVV уже отмеченной карты (если такая была),
 * обновляются все элементы списка карт и обновляется флаг отображения поля ввода CVV выбранной карты.
 *
 * @param initParams параметры экрана: способ платежа и возможность добавления новой карты
 * @param loggerFactory для создания логгера
 */
internal class OnCardItemClickedIntentExecutor(
    private val initParams: CardsParams,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    private val logger = loggerFactory.create("OnCardItemClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        if (intent !is Intent.OnCardItemClicked) return
        logger.i { "user clicked on a card item" }

        // A click on the item that is already checked returns early: nothing is cleared and the
        // list stays as it is.
        if (intent.selectedItem.checked) return

        // The CVV is cleared before the list is rebuilt. CardItemsChanged below also passes an
        // empty CVV, so no code carries over to the newly checked item.
        executor.dispatch(ClearEnteredCvv)

        // Only the clicked item, matched by equality, ends up checked. If no item in state equals
        // it, every item becomes unchecked.
        val newCardItems = executor.getState().cardItems.map { item ->
            val isNewlyChecked = item == intent.selectedItem

            when (item) {
                is CardItem.Card -> item.copy(checked = isNewlyChecked)
                is CardItem.AddCard -> item.copy(checked = isNewlyChecked)
            }
        }

        val method = initParams.summary.method
        val canAddCard = initParams.canAddCard

        // Without canAddCard, a click on AddCard is not treated as selecting it.
        val isAddCardItemSelected = canAddCard && intent.selectedItem is CardItem.AddCard
        // поле CVV нужно только для обычной (не цифровой) карты при пополнении
        val isCvvNeedToShowFor = !isAddCardItemSelected &&
            method == PaymentMethodResponse.REFILL &&
            !intent.selectedItem.isDigitalCard()

        // This is true only when the selected Card has a known balance that is not enough. An
        // unknown balance, or an AddCard selection, gives false.
        val isInsufficientBalanceForDigitalCard = (intent.selectedItem as? CardItem.Card)?.let { selectedCard ->
            selectedCard.balance?.isEnoughToPay() == false
        } ?: false
        // Pay is disabled while a CVV must be entered, while AddCard is selected, or while the
        // balance is short. For example, a refill with a regular card shows the CVV field and so
        // disables pay.
        val isPayButtonEnabled = !isCvvNeedToShowFor && !isAddCardItemSelected && !isInsufficientBalanceForDigitalCard

        executor.dispatch(
            CardItemsChanged(
                items = newCardItems,
                newCardVisible = isAddCardItemSelected,
                cardCvv = "",
                isProcessButtonEnabled = isPayButtonEnabled,
                cardCvvVisible = isCvvNeedToShowFor,
                showDcInsufficientFundsError = isInsufficientBalanceForDigitalCard,
            ),
        )
    }
}
