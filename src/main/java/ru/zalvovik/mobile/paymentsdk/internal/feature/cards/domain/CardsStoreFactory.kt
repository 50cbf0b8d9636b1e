/*
 * Builds the cards screen store with an MVIKotlin StoreFactory and connects two child stores to
 * it. The initial state comes from saved state when there is some. Otherwise it is built from the
 * launch params and the current states of the new-card and saved-cards stores. After creation, the
 * store is registered with the state keeper and subscribes to both child stores. Each child state
 * and label is turned into an intent on this store. A bootstrapper sends Init with the payment
 * summary. The executors from CardExecutorsFactory emit the Result types declared here, which
 * Reducer applies.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.rx.observer
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

/**
 * Key under which the whole CardsStore.State is saved to the state keeper and restored from it.
 */
private const val CARDS_STATE = "cards_state"

internal class CardsStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val newCardStore: NewCardStore,
    private val savedCardsStore: SavedCardsStore,
    private val initParams: CardsParams,
    private val cardExecutorsFactory: CardExecutorsFactory
) {

    /**
     * When the keeper holds a saved state, it replaces everything built here, even though the
     * title and announcement values are still computed.
     */
    private fun getInitialState(): CardsStore.State = with(initParams) {
        val titleResId = when (summary.method) {
            PaymentMethodResponse.REFILL -> R.string.cp_card_select_card
            PaymentMethodResponse.WITHDRAW -> R.string.cp_title_withdraw
        }
        // A null response or empty combined text gives false, and both isAnnouncementsVisible and
        // hasAnnouncements start from this one flag.
        val shouldShowAnnouncements =
            !announcementsResponse?.combineAnnouncements().isNullOrEmpty()
        stateKeeper.get(CARDS_STATE) ?: CardsStore.State(
            title = titleResId,
            paymentInfo = PaymentInfoViewState.fromPaymentSummary(summary),
            savedCards = savedCardsStore.state,
            newCard = newCardStore.state,
            offerUrl = offerUrl,
            showSecurityInfo = summary.footerLayout?.hasSecurityInfo ?: false,
            isAnnouncementsVisible = shouldShowAnnouncements,
            announcementText = announcementsResponse?.combineAnnouncements().orEmpty(),
            hasAnnouncements = shouldShowAnnouncements,
            isPaymentButtonPinned = options?.mobileOptions?.isPaymentButtonPinned ?: true,
            processButtonText = getProcessText()
        )
    }

    private fun registerStateKeeper(store: CardsStore) {
        stateKeeper.register(store, CARDS_STATE) { it.state }
    }

    /**
     * The child store states are read once for the initial state; later changes reach this store
     * only through the subscriptions below.
     */
    fun create(): CardsStore =
        object : CardsStore, Store<CardsStore.Intent, CardsStore.State, CardsStore.Label> by storeFactory.create(
            name = "CardsStore",
            initialState = getInitialState(),
            bootstrapper = SimpleBootstrapper(Action.Init(initParams.summary)),
            executorFactory = cardExecutorsFactory.create(),
            reducer = Reducer
        ) {}.also(::registerStateKeeper).apply {
            // Child store states and labels are forwarded to this store as intents
            newCardStore.states(observer(onNext = { accept(CardsStore.Intent.UpdateNewCardState(it)) }))
            newCardStore.labels(observer(onNext = { accept(CardsStore.Intent.ProcessNewCardLabel(it)) }))

            savedCardsStore.states(observer(onNext = { accept(CardsStore.Intent.UpdateSavedCardState(it)) }))
            savedCardsStore.labels(observer(onNext = { accept(CardsStore.Intent.ProcessSavedCardsLabel(it)) }))
        }


    /**
     * Init is sent once by the bootstrapper and carries the payment summary to the executors.
     */
    sealed class Action {
        data class Init(val paymentSummary: PaymentSummary) : Action()
    }

    sealed class Result {
        data class LoadingChanged(
            val loading: Boolean,
            val processText: Int
        ) : Result() {
            /**
             * While loading, the button text becomes cp_empty. When loading ends, the text goes
             * back to the pay or withdraw text chosen by getProcessText.
             */
            constructor(loading: Boolean, initParams: CardsParams) : this(
                loading = loading,
                processText = if (loading) R.string.cp_empty else initParams.getProcessText()
            )
        }

        data class NewCardStateUpdated(val newState: NewCardStore.State) : Result()
        data class SavedCardsStateUpdated(val newState: SavedCardsStore.State) : Result()
        /**
         * Result with no data, used to hide the announcement block.
         */
        object HideAnnouncements : Result()
    }

}
