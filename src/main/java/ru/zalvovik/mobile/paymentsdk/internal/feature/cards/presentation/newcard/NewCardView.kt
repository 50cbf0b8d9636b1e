/*
 * Declares the new-card screen's view contract on top of BaseView, pairing a parcelable Model with
 * a sealed set of user Events. Text fields have Changed events carrying the new text and FocusLost
 * events carrying none, while taps and the save checkbox have their own events.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard

import android.os.Parcelable
import androidx.annotation.StringRes

import com.dravotra.mvi.BaseView
import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem

internal interface NewCardView : BaseView<NewCardView.Model, NewCardView.Event> {

    /**
     * Receives a card scan result as a plain string directly, rather than through the Event type.
     */
    fun onScanResult(result: String)

    sealed class Event {
        object OnProcessClicked : Event()
        object OnScanCardClicked : Event()
        data class OnScanCardResult(
            val cardNumber: String
        ) : Event()

        data class OnCardClicked(val item: CardItem) : Event()
        data class OnCardNumberChanged(
            val number: String
        ) : Event()

        // Focus-lost events carry no payload, so any check run on blur must use values already
        // received through the matching Changed event.
        object OnCardNumberFocusLost : Event()
        // Month and year arrive together in one event, as two separate strings.
        data class OnCardExpiryDateChanged(
            val month: String,
            val year: String
        ) : Event()

        object OnCardExpiryDateFocusLost : Event()

        object OnCvvInfoClicked : Event()

        data class OnCardCvvChanged(
            val cvv: String
        ) : Event()

        object OnCardCvvFocusLost : Event()

        data class OnCardHolderChanged(
            val holder: String
        ) : Event()

        object OnCardHolderFocusLost : Event()

        object OnBackPressed : Event()

        data class OnSaveCardChecked(
            val checked: Boolean
        ) : Event()
    }

    @Parcelize
    data class Model(
        val cardNumber: String,
        val bankCode: String,
        val isCardExpiryVisible: Boolean,
        val cardExpiryMonth: String,
        val cardExpiryYear: String,
        val isCardCvvVisible: Boolean,
        val cardCvv: String,
        val cardHolder: String,
        val isCardHolderVisible: Boolean,
        val cardSaveCardChecked: Boolean,
        val saveCardBlockVisible: Boolean,
        @StringRes val cardNumberError: Int,
        @StringRes val cardExpiryDateError: Int,
        @StringRes val cardCvvError: Int,
        @StringRes val cardHolderError: Int
    ) : Parcelable
}
