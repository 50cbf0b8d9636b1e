/*
 * Folds results into the cards screen state. It copies a child store's state into the parent and
 * lifts the shared loading and process-button fields out of it. Whichever child result was reduced
 * last decides those shared fields.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStoreFactory.Result

internal object Reducer : com.arkivanov.mvikotlin.core.store.Reducer<State, Result> {

    /**
     * The when is an expression without else, so every new Result subtype must get a branch here.
     */
    override fun State.reduce(result: Result): State = when (result) {
        is Result.NewCardStateUpdated -> copy(
            newCardState = result.newState,
            loading = result.newState.loading,
            processButtonText = result.newState.processButtonText,
            processButtonEnabled = result.newState.processButtonEnabled,
            isProcessViewVisible = result.newState.isProcessViewVisible,
            processViewTitle = result.newState.processViewTitle,
        )

        is Result.SavedCardsStateUpdated -> copy(
            savedCardsState = result.newState,
            newCardVisible = result.newState.newCardVisible,
            loading = result.newState.loading,
            processButtonText = result.newState.processButtonText,
            processButtonEnabled = result.newState.processButtonEnabled,
            isProcessViewVisible = result.newState.isProcessViewVisible,
            processViewTitle = result.newState.processViewTitle,
        )

        is Result.LoadingChanged -> copy(loading = result.loading, processButtonText = result.processText)
        is Result.HideAnnouncements -> copy(
            showSaveCardNotCheckedAnnouncement = false,
        )
    }
}
