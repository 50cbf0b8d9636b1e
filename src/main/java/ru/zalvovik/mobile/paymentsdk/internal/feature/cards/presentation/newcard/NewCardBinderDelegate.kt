/*
 * Connects a NewCardView to a CardsStore by turning each view event into a store intent.
 * onViewCreated binds the view's event flow to the store under the given lifecycle, on the main
 * dispatcher. The store is disposed separately, when the binder's own lifecycle is destroyed, not
 * when a view's lifecycle ends.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import kotlinx.coroutines.flow.map
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore

internal class NewCardBinderDelegate(
    private val store: CardsStore,
    private val dispatchers: DispatchersProvider,
) : Binder<NewCardView>() {

    /**
     * Disposal follows binderLifecycle rather than the lifecycle passed to onViewCreated, so
     * destroying a view stops only its binding and leaves the store undisposed.
     */
    init {
        binderLifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onDestroy() = store.dispose()
        })
    }

    /**
     * The when is the lambda's result and has no else branch, so it must be exhaustive: a new
     * NewCardView.Event subtype will not compile until it is mapped here.
     */
    private val eventToIntent: suspend (NewCardView.Event) -> CardsStore.Intent = {
        when (it) {
            // common
            NewCardView.Event.OnBackPressed -> CardsStore.Intent.OnBackPressed
            NewCardView.Event.OnProcessClicked -> CardsStore.Intent.OnProcessClicked
            is NewCardView.Event.OnCardClicked -> CardsStore.Intent.OnCardItemClicked(item = it.item)

            // toolbar
            NewCardView.Event.OnCvvInfoClicked -> CardsStore.Intent.OnCvvInfoClicked

            // save card
            is NewCardView.Event.OnSaveCardChecked -> CardsStore.Intent.OnSaveCardChecked(checked = it.checked)

            // edit bank card
            is NewCardView.Event.OnCardNumberChanged -> CardsStore.Intent.OnCardNumberChanged(number = it.number)
            is NewCardView.Event.OnCardExpiryDateChanged -> CardsStore.Intent.OnCardExpiryDateChanged(
                month = it.month,
                year = it.year
            )
            is NewCardView.Event.OnCardCvvChanged -> CardsStore.Intent.OnCardCvvChanged(cvv = it.cvv)
            is NewCardView.Event.OnCardHolderChanged -> CardsStore.Intent.OnCardHolderChanged(holder = it.holder)

            // Focus-loss events carry no data and map to object intents, while editing events pass
            // their field values through unchanged.
            NewCardView.Event.OnCardNumberFocusLost -> CardsStore.Intent.OnCardNumberFocusLost
            NewCardView.Event.OnCardExpiryDateFocusLost -> CardsStore.Intent.OnCardExpiryDateFocusLost
            NewCardView.Event.OnCardCvvFocusLost -> CardsStore.Intent.OnCardCvvFocusLost
            NewCardView.Event.OnCardHolderFocusLost -> CardsStore.Intent.OnCardHolderFocusLost

            NewCardView.Event.OnScanCardClicked -> CardsStore.Intent.OnScanCardClicked

            is NewCardView.Event.OnScanCardResult -> CardsStore.Intent.OnScanCardResult(cardNumber = it.cardNumber)
        }
    }

    /**
     * CREATE_DESTROY starts the binding when the lifecycle is created and stops it when destroyed,
     * so events are forwarded only in that window.
     */
    fun onViewCreated(view: NewCardView, lifecycle: Lifecycle) {
        bind(
            lifecycle = lifecycle,
            mode = BinderLifecycleMode.CREATE_DESTROY,
            mainContext = dispatchers.main
        ) {
            // Each emitted event is mapped and sent to the store as an intent, in the order the
            // view emits them.
            view.events.map(eventToIntent) bindTo store
        }
    }
}
