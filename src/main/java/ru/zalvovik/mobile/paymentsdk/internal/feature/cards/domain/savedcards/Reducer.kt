/*
 * A pure reducer that maps each SavedCardsStoreFactory.Result to a new State through copy. Most
 * results simply overwrite fields. CardItemRemoved recomputes the list: it drops the matching item
 * and checks the first remaining item if none is checked. It turns a list holding only the
 * add-card option into an empty list, then derives the CVV, button and new-card flags from the
 * result.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import okhttp3.internal.toImmutableList
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem

internal object Reducer : com.arkivanov.mvikotlin.core.store.Reducer<SavedCardsStore.State, SavedCardsStoreFactory.Result> {

    /**
     * ExistedCardCvvChanged also resets existedCardCvvError to R.string.cp_empty, so new CVV input
     * clears an earlier error. ClearEnteredCvv empties the CVV but leaves processButtonEnabled as
     * it was.
     */
    override fun SavedCardsStore.State.reduce(msg: SavedCardsStoreFactory.Result): SavedCardsStore.State = when (msg) {
        is SavedCardsStoreFactory.Result.CardItemsChanged -> {
            val cardItems = msg.items
            val newCardVisible = msg.newCardVisible
            val cardCvvVisible = msg.cardCvvVisible
            val processButtonEnabled = msg.isProcessButtonEnabled
            // The list and its flags are replaced wholesale; existedCardCvvError is not touched.
            copy(
                cardItems = cardItems,
                existedCardCvv = msg.cardCvv,
                processButtonEnabled = processButtonEnabled,
                newCardVisible = newCardVisible,
                cardCvvVisible = cardCvvVisible,
                showDcInsufficientFundsError = msg.showDcInsufficientFundsError,
            )
        }
        is SavedCardsStoreFactory.Result.ExistedCardCvvChanged -> copy(
            existedCardCvv = msg.cvv,
            existedCardCvvError = R.string.cp_empty,
            processButtonEnabled = msg.processButtonEnable,
        )
        is SavedCardsStoreFactory.Result.ExistedCardCvvError -> copy(
            existedCardCvvError = msg.errorId,
        )
        is SavedCardsStoreFactory.Result.LoadingChanged -> copy(
            processButtonText = msg.processText,
            loading = msg.loading,
        )
        is SavedCardsStoreFactory.Result.ProcessViewVisibilityChanged -> copy(
            isProcessViewVisible = msg.isProcessViewVisible,
            processViewTitle = msg.processViewTitle,
        )
        is SavedCardsStoreFactory.Result.ClearEnteredCvv -> copy(
            existedCardCvv = "",
        )
        is SavedCardsStoreFactory.Result.CardItemRemoved -> {
            // For example, removing A from [A checked, B, AddCard] leaves [B, AddCard] with
            // nothing checked, so B becomes checked.
            val items = cardItems.filter { !it.areItemsTheSame(msg.card) }.setCheckedCardIfNoneChecked()
            // For example, removing A from [A, AddCard] leaves only [AddCard], which collapses to
            // an empty list.
            val updatedItems = if (items.isOnlyAddCardOptionAvailable()) {
                emptyList()
            } else {
                items
            }
            val checkedCard = updatedItems.firstOrNull { it.checked }
            // The CVV field can stay visible but is never switched on here. It hides when the
            // checked item is AddCard or when nothing is checked.
            val cardCvvVisible = cardCvvVisible && checkedCard is CardItem.Card
            // The button can only stay enabled or become disabled. An empty list always disables
            // it.
            val processButtonEnabled = processButtonEnabled && updatedItems.any { it.checked }
            // newCardVisible is true exactly when no items remain.
            copy(
                cardItems = updatedItems,
                processButtonEnabled = processButtonEnabled,
                newCardVisible = updatedItems.isEmpty(),
                cardCvvVisible = cardCvvVisible,
            )
        }
    }

    /**
     * This is true only for a one-element list whose item is AddCard.
     */
    private fun List<CardItem>.isOnlyAddCardOptionAvailable() = size == 1 && first() is CardItem.AddCard

    // Checks the first item when nothing is checked, unless only the "add card" option is left
    private fun List<CardItem>.setCheckedCardIfNoneChecked() =
        if (isNotEmpty() && none { it.checked } && !isOnlyAddCardOptionAvailable()) {
            // Only index 0 changes. In [AddCard, B], the AddCard item is the one that gets
            // checked.
            toMutableList().also {
                it[0] = it[0].copyWithCheckedState(true)
            }.toImmutableList()
        } else this
}
