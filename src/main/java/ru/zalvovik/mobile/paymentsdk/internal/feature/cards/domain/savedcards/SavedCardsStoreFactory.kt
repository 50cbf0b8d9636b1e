/*
 * Builds the saved-cards store and its starting state, either restoring a kept state or deriving
 * one from the card params. create hands the executors, the Reducer and that state to the library
 * store factory, then registers the new store with the state keeper under one key. getInitialState
 * turns every pocket into a card item through assembleUiItems, then sets the add-card entry, the
 * new-card and process views, the button and the funds error by payment method. Result lists the
 * state changes, from card list updates and CVV entry to loading and process view.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.getProcessText
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

/**
 * getInitialState reads and registerStateKeeper writes this same key, so a state saved by one
 * store is restored by the next.
 */
private const val SAVED_CARDS_STATE = "saved_cards_state"

internal class SavedCardsStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val executorsFactory: SavedCardExecutorsFactory,
    private val initParams: CardsParams
) {

    /**
     * getInitialState runs before registration, and registration happens in also, so the keeper is
     * bound to the finished store.
     */
    fun create(): SavedCardsStore =
        object : SavedCardsStore,
            Store<Intent, State, Nothing> by storeFactory.create(
                name = "SavedCardsStore",
                initialState = getInitialState(),
                executorFactory = executorsFactory.create(),
                reducer = Reducer
            ) {}.also { store ->
                registerStateKeeper(store)
            }

    sealed class Result {

        data class CardItemsChanged(
            val items: List<CardItem>,
            val newCardVisible: Boolean,
            val cardCvvVisible: Boolean,
            val isProcessButtonEnabled: Boolean,
            val cardCvv: String,
            val showDcInsufficientFundsError: Boolean
        ) : Result()

        data class CardItemRemoved(val card: CardItem.Card) : Result()

        data class ExistedCardCvvError(val errorId: Int) : Result()

        object ClearEnteredCvv : Result()

        data class ExistedCardCvvChanged(
            val cvv: String,
            val processButtonEnable: Boolean
        ) : Result()

        data class LoadingChanged(
            val loading: Boolean,
            val processText: Int
        ) : Result() {

            /**
             * While loading the button gets the cp_empty text; otherwise the text comes from
             * getProcessText for these params.
             */
            constructor(
                loading: Boolean,
                initParams: CardsParams
            ) : this(
                loading = loading,
                processText = when (loading) {
                    true -> R.string.cp_empty
                    else -> getProcessText(initParams)
                }
            )
        }

        data class ProcessViewVisibilityChanged(val isProcessViewVisible: Boolean, val processViewTitle: Int) : Result()

    }

    private fun getInitialState(): State {
        // A kept state returns at once, so no flag below is recomputed after restoring.
        stateKeeper.get<State>(SAVED_CARDS_STATE)?.let { return it }
        val items: MutableList<CardItem> = assembleUiItems(initParams.canAddCard).toMutableList()
        var newCardVisibility = false
        var showProcessView = false
        var isProcessButtonEnabled = false
        var processText = R.string.cp_pay

        // Defaults (no new card, no process view, disabled button, pay text) stay as they are for
        // any method other than REFILL or WITHDRAW.
        when (initParams.summary.method) {
            PaymentMethodResponse.REFILL -> {
                if (items.isEmpty()) {
                    showProcessView = true
                } else {
                    // The list already holds at least one pocket here, so the checked item found
                    // next is the first pocket and AddCard sits after all pockets.
                    items.add(CardItem.AddCard())
                    val selectedItem = items.firstOrNull { it.checked }
                    val selectedCard = items.firstOrNull { it.checked }
                    // The button is disabled only when the selected card is a digital card; then
                    // the new-card view shows if its balance is unknown or enough.
                    isProcessButtonEnabled = !(selectedCard?.isDigitalCard ?: false)

                    if (!isProcessButtonEnabled) {
                        val balance = (selectedItem as? CardItem.Card)?.balance
                        newCardVisibility = balance == null || balance.isEnoughToPay
                    }
                }
            }
            PaymentMethodResponse.WITHDRAW -> {
                processText = R.string.cp_withdraw
                // Every WITHDRAW branch shows the new card, and the process view shows only when
                // no pocket exists.
                when {
                    initParams.canAddCard && items.isEmpty() -> {
                        newCardVisibility = true
                        showProcessView = true
                    }
                    initParams.canAddCard -> {
                        items.add(CardItem.AddCard())
                        newCardVisibility = true
                    }
                    else -> {
                        newCardVisibility = true
                    }
                }
            }
            else -> {}
        }
        val selectedItem = items.firstOrNull { it.checked }
        // True only for a selected card whose balance exists and is not enough to pay; a missing
        // balance or selection gives false.
        val showDcInsufficientFundsError = (selectedItem as? CardItem.Card)?.balance?.isEnoughToPay?.not() ?: false

        return State(
            cardItems = items,
            processButtonText = processText,
            newCardVisible = newCardVisibility,
            isProcessViewVisible = showProcessView,
            processButtonEnabled = isProcessButtonEnabled,
            showDcInsufficientFundsError = showDcInsufficientFundsError
        )
    }

    private fun assembleUiItems(canAddCard: Boolean): List<CardItem> {
        return initParams.pockets.mapIndexed { i, pocket ->
            val checked = i == 0
            // Only the first pocket starts checked with its CVV expanded.
            val expandableCvv = checked
            // With canAddCard false and three pockets, only index 2 can expand deleting; with
            // canAddCard true none can.
            val expandableDeleting = !canAddCard && i == initParams.pockets.lastIndex
            // Pockets with no balance get a null Balance, which later counts as enough in the
            // REFILL check and as no error.
            val balance = pocket.pocketBalance?.let {
                CardItem.Card.Balance(
                    balance = Amount(value = it).format(false),
                    isEnoughToPay = pocket.isEnoughToPay(initParams.summary)
                )
            }
            CardItem.Card(
                pocket,
                checked,
                balance,
                expandableCvv,
                expandableDeleting
            )
        }
    }

    private fun registerStateKeeper(store: SavedCardsStore) {
        // The lambda reads the store's state each time the keeper saves, not once at registration.
        stateKeeper.register(store, SAVED_CARDS_STATE) { it.state }
    }

}
