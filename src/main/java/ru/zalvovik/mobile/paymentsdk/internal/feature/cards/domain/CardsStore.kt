/*
 * Defines the contract of an MVIKotlin store for the card payment screen: the Intent inputs it
 * accepts, the one-off Label events it emits and the State it exposes. Intents come both from user
 * actions and from two nested stores, SavedCardsStore and NewCardStore, whose labels and states
 * are wrapped as intents. The State embeds those nested states, so a single value describes both
 * the saved-card list and the new-card form. Labels handle navigation, dialogs and back-button
 * control, which are not kept in the state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

internal interface CardsStore : Store<CardsStore.Intent, CardsStore.State, CardsStore.Label> {

    /**
     * Most cases are UI events. The last four cases carry output from the nested stores, so all
     * input reaches this store through the same Intent path.
     */
    sealed class Intent {

        object OnProcessClicked : Intent()

        object OnBackPressed : Intent()

        object OnScanCardClicked : Intent()

        data class OnRemoveCardClicked(val item: CardItem.Card): Intent()

        object HideAnnouncementsClicked: Intent()

        data class OnScanCardResult(val cardNumber: String) : Intent()

        /**
         * The click and the approval are separate intents. Only this one carries the card after
         * the user confirmed the removal.
         */
        data class OnRemoveCardConfirmationApproved(val card: CardItem.Card) : Intent()

        data class OnCardItemClicked(val item: CardItem): Intent()

        data class OnScreenVisibilityChanged(val isVisible: Boolean): Intent()

        data class OnCardHolderChanged(val holder: String) : Intent()

        object OnCardHolderFocusLost : Intent()

        data class OnCardNumberChanged(val number: String) : Intent()

        object OnCardNumberFocusLost : Intent()

        /**
         * Month and year stay strings while the user types. OpenSmsCodeForNewCardWithdrawal holds
         * them as nullable Ints, so they must be converted before that label is built.
         */
        data class OnCardExpiryDateChanged(val month: String, val year: String) : Intent()

        object OnCardExpiryDateFocusLost : Intent()

        data class OnCardCvvChanged(val cvv: String) : Intent()

        object OnCardCvvFocusLost : Intent()

        object OnCvvInfoClicked : Intent()

        data class OnExistedCardCvvChanged(val cvv: String) : Intent()

        object OnExistedCardCvvFocusLost : Intent()

        object OnLegalInfoClicked : Intent()

        object OnOfferConditionsClicked : Intent()

        data class OnSaveCardChecked(val checked: Boolean) : Intent()

        /**
         * The four wrappers below let child stores report labels and state changes without holding
         * a reference to this store.
         */
        data class ProcessSavedCardsLabel(val label: SavedCardsStore.Label) : Intent()

        data class ProcessNewCardLabel(val label: NewCardStore.Label) : Intent()

        data class UpdateSavedCardState(val savedCardsState: SavedCardsStore.State) : Intent()

        data class UpdateNewCardState(val newCardState: NewCardStore.State) : Intent()
    }

    /**
     * Labels are one-shot events. A subscriber that is not attached when one is emitted will not
     * see it replayed, unlike State.
     */
    sealed class Label {

        object Back : Label()

        object OpenInsufficientFundsDialog : Label()

        object OpenScanCard : Label()

        data class OpenActions(val paymentSummary: PaymentSummary, val newCardNumber: String?) : Label()

        object OpenPaymentDetails : Label()

        data class OpenOfferConditions(val offerUrl: String) : Label()

        object OpenCvvInfo : Label()

        data class OpenLegalInfo(val caseParams: LegalInfoCaseParams) : Label()

        /**
         * Only channel, cardNumber, phone and the payment data are required. Cvv, holder name and
         * expiry are nullable, so this label can be built without them. rememberPocket records
         * whether the card is to be saved.
         */
        data class OpenSmsCodeForNewCardWithdrawal(
            val channel : String,
            val cardNumber: String,
            val cvv: String?,
            val cardHolderName: String?,
            val expirationMonth: Int?,
            val expirationYear: Int?,
            val phone: String,
            val sendMessageResponse: SendMessageResponse,
            val paymentSummary: PaymentSummary,
            val rememberPocket: Boolean
        ) : Label()

        /**
         * A saved card is identified by pocketCode alone, so no card details travel with this
         * label.
         */
        data class OpenSmsCodeForSavedCardWithdrawal(
            val pocketCode: String,
            val phone: String,
            val sendMessageResponse: SendMessageResponse,
            val paymentSummary: PaymentSummary
        ) : Label()

        data class ShowRemoveCardConfirmationDialog(val card: CardItem): Label()

        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()

        /**
         * Lets the screen switch the system back button on or off, for example while a payment is
         * being processed.
         */
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
    }

    @Parcelize
    data class State(
        val navIcon: Int = R.drawable.cp_arrow_left_back,
        val title: Int,
        val paymentInfo: PaymentInfoViewState?,

        val savedCards: SavedCardsStore.State,
        val offerUrl: String?,

        val showSecurityInfo: Boolean,

        val newCardVisible: Boolean = true,
        val cardCvvVisible: Boolean = false,
        val newCard: NewCardStore.State,

        val hasAnnouncements: Boolean,

        val announcementText: String,

        val isAnnouncementsVisible: Boolean,

        val processButtonEnabled: Boolean = false,
        val isPaymentButtonPinned: Boolean,
        val processButtonText: Int,

        val loading: Boolean = false,
        val isProcessViewVisible: Boolean = false,
        @StringRes val processViewTitle: Int = R.string.cp_payment_processing_payment
    ) : Parcelable
}
