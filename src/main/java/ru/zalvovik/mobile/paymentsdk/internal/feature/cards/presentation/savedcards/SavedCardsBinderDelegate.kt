/*
 * Connects a saved-cards view to the cards store: each UI event the view emits becomes a store
 * intent and is delivered on the main dispatcher. The binding follows the view lifecycle passed
 * in, so this delegate keeps no subscription of its own.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards

import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import kotlinx.coroutines.flow.map
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore

internal class SavedCardsBinderDelegate(
    private val store: CardsStore,
    private val dispatchers: DispatchersProvider,
) {

    internal fun onViewCreated(
        view: SavedCardsView,
        viewLifecycle: Lifecycle,
    ) {
        // CREATE_DESTROY keeps the binding active from create until destroy, so events still reach
        // the store while the view is stopped.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            view.events.map(eventToIntent) bindTo store
        }
    }

    /**
     * The when is exhaustive over the sealed Event class, so a new event without a branch fails to
     * compile; the card and CVV events forward their payload, and the other events map to intents
     * without data.
     */
    private val eventToIntent: suspend (SavedCardsView.Event) -> CardsStore.Intent = { event ->
        when (event) {
            SavedCardsView.Event.OnBackPressed                    -> CardsStore.Intent.OnBackPressed
            is SavedCardsView.Event.OnProcessClicked              -> CardsStore.Intent.OnProcessClicked
            SavedCardsView.Event.OnCvvInfoClicked                 -> CardsStore.Intent.OnCvvInfoClicked
            is SavedCardsView.Event.OnCardClicked                 -> CardsStore.Intent.OnCardItemClicked(event.item)
            is SavedCardsView.Event.OnExistedCardCvvChanged       -> CardsStore.Intent.OnExistedCardCvvChanged(event.cvv)
            is SavedCardsView.Event.OnExistedCardCvvFocusLost     -> CardsStore.Intent.OnExistedCardCvvFocusLost
            is SavedCardsView.Event.OnRemoveCardClicked           -> CardsStore.Intent.OnRemoveCardClicked(event.item)
            is SavedCardsView.Event.OnRemoveCardConfirmationApproved -> CardsStore.Intent.OnRemoveCardConfirmationApproved(
                event.card
            )
        }
    }

}
