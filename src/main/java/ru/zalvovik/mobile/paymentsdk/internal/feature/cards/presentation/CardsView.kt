/*
 * Defines the contract for the cards screen on top of BaseView, with one Model type for rendered
 * state and one Event type for user actions. Removal confirmation, start, stop and scan results
 * are separate methods rather than Event values.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation

import android.os.Parcelable
import com.dravotra.mvi.BaseView
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard.NewCardView
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards.SavedCardsView
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal interface CardsView : BaseView<CardsView.Model, CardsView.Event> {

    @Parcelize
    data class Model(
        val navIcon: Int,
        val title: Int,
        val paymentInfo: PaymentInfoViewState?,
        val allCards: SavedCardsView.Model,
        val newCardData: NewCardView.Model,
        val newCardVisible: Boolean,
        val cardCvvVisible: Boolean,
        val hasAnnouncements: Boolean,
        val announcementText: String,
        val isAnnouncementsVisible: Boolean,
        val processButtonEnabled: Boolean,
        val processButtonText: Int,
        val loading: Boolean,
        val isProcessViewVisible: Boolean,
        val processViewTitle: Int,
        val securityInfoVisible: Boolean,
        val offerAgreementTextVisible: Boolean,
        val isMainButtonPinned: Boolean,
    ) : Parcelable

    /**
     * Actions that carry no data are singleton objects. Only the visibility change carries a
     * value.
     */
    sealed class Event {
        object OnBackPressed : Event()

        object HideAnnouncementsClicked : Event()

        object OnOfferConditionsClicked : Event()

        object OnLegalInfoClicked : Event()

        object OnProcessClicked : Event()

        data class OnScreenVisibilityChanged(val isVisible: Boolean) : Event()
    }

    /**
     * Receives the card the user confirmed for removal.
     */
    fun onRemoveCardConfirmationApproved(card: CardItem.Card)

    fun onStart()

    fun onStop()

    fun onScanResult(result: String)
}
