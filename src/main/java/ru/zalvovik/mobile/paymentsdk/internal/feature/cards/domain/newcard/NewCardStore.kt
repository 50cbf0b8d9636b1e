/*
 * Defines the MVIKotlin store contract for entering a new card. The view sends Intents for field
 * edits, focus loss, card scanning, the CVV hint, picking a saved card, processing and back. The
 * store exposes a parcelable State with field text, visibility flags, per-field error resources
 * and process-button and loading status. It emits Labels for one-off navigation and dialogs.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

internal interface NewCardStore : Store<NewCardStore.Intent, NewCardStore.State, NewCardStore.Label> {

    /**
     * Each input field has a change intent carrying the raw text and a separate focus-lost intent
     * with no payload; expiry arrives as month and year strings together.
     */
    sealed class Intent {
        data class OnSaveCardChecked(val checked: Boolean) : Intent()
        data class OnCardNumberChanged(val number: String) : Intent()
        object OnCardNumberFocusLost : Intent()
        data class OnCardExpiryDateChanged(val month: String, val year: String) : Intent()
        object OnCardExpiryDateFocusLost : Intent()
        data class OnCardCvvChanged(val cvv: String) : Intent()
        object OnCardCvvFocusLost : Intent()
        data class OnCardHolderChanged(val holder: String) : Intent()
        object OnCardHolderFocusLost : Intent()
        object OnCvvInfoClicked : Intent()
        object OnScanCardClicked : Intent()
        data class OnScanCardResult(val cardNumber: String) : Intent()
        object OnProcessClicked : Intent()
        object OnBackPressed : Intent()
        data class OnCardItemClicked(val selectedItem: CardItem) : Intent()
    }

    /**
     * Parcelable so it can be written to a Bundle and restored. isCardHolderVisible and
     * processButtonText have no defaults, so whoever builds the initial state must supply them.
     * Error fields hold string resource ids that default to cp_empty.
     */
    @Parcelize
    data class State(
        val cardNumber: String = "",
        val bankCode: String = "",
        val isCardExpiryVisible: Boolean = true,
        val cardExpiryMonth: String = "",
        val cardExpiryYear: String = "",
        val isCardCvvVisible: Boolean = true,
        val cardCvv: String = "",
        val cardHolder: String = "",
        val isCardHolderVisible: Boolean,
        val saveCardChecked: Boolean = true,
        val saveCardBlockVisible: Boolean = true,
        val cardNumberError: Int = R.string.cp_empty,
        val cardExpiryDateError: Int = R.string.cp_empty,
        val cardCvvError: Int = R.string.cp_empty,
        val cardHolderError: Int = R.string.cp_empty,
        val processButtonText: Int,
        val processButtonEnabled: Boolean = false,
        val loading: Boolean = false,
        val isProcessViewVisible: Boolean = false,
        val processViewTitle: Int = R.string.cp_payment_processing_payment,
    ) : Parcelable

    /**
     * Labels are one-shot events for the host screen rather than part of the retained State.
     */
    sealed class Label {
        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
        object Back : Label()
        object OpenScanCard : Label()
        object OpenCvvInfo : Label()
        /**
         * cvv, cardHolderName and the expiry values are nullable here, and expiry is Int while
         * State keeps it as String, so the producer must convert it.
         */
        data class OpenSmsCode(
            val channel: String,
            val cardNumber: String,
            val cvv: String?,
            val cardHolderName: String?,
            val expirationMonth: Int?,
            val expirationYear: Int?,
            val phone: String,
            val sendMessageResponse: SendMessageResponse,
            val paymentSummary: PaymentSummary,
            val rememberPocket: Boolean,
        ) : Label()

        data class OpenActions(
            val paymentSummary: PaymentSummary,
            val newCardNumber: String,
        ) : Label()
    }
}
