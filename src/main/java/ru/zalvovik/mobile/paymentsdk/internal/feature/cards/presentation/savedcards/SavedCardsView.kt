/*
 * Declares the saved-cards screen contract: the parcelable state the view renders and the events
 * it emits, which the binder delegate maps to store intents.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards

import android.os.Parcelable
import androidx.annotation.StringRes
import com.dravotra.mvi.BaseView
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem

internal interface SavedCardsView : BaseView<SavedCardsView.Model, SavedCardsView.Event> {

    fun onRemoveCardConfirmationApproved(card: CardItem.Card)

    /**
     * Parcelize generates the Parcelable code, so every field, including each CardItem in the
     * list, must be a type it can write; existedCardCvvError is a string resource id, not text.
     */
    @Parcelize
    data class Model(
        val cardItems: List<CardItem>,
        // Saved data
        val existedCardCvv: String?,
        // Error states
        @StringRes val existedCardCvvError: Int,
        val showDcInsufficientFundsError: Boolean,
    ) : Parcelable

    /**
     * Each subclass needs its own branch in the binder's event-to-intent mapping.
     */
    sealed class Event {

        // Hard actions
        object OnCvvInfoClicked : Event()
        object OnBackPressed : Event()
        object OnProcessClicked : Event()

        // Saved cards
        data class OnCardClicked(val item: CardItem) : Event()
        data class OnRemoveCardClicked(val item: CardItem.Card) : Event()
        data class OnRemoveCardConfirmationApproved(val card: CardItem.Card) : Event()

        // Input
        data class OnExistedCardCvvChanged(val cvv: String) : Event()
        object OnExistedCardCvvFocusLost : Event()
    }
}
