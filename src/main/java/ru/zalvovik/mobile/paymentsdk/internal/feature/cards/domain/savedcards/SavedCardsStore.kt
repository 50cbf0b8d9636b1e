/*
 * Declares the MVIKotlin store contract for a saved-cards payment screen. The view sends Intents
 * for card selection, CVV input, card removal, processing and back. The store exposes a parcelable
 * State to render and emits Labels as one-shot events for navigation, dialogs and back-button
 * control. Card removal is split into a click intent and a separate approval intent, with a
 * matching confirmation-dialog label between them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

internal interface SavedCardsStore : Store<SavedCardsStore.Intent, SavedCardsStore.State, SavedCardsStore.Label> {
    sealed class Intent {
        data class OnCardItemClicked(val selectedItem: CardItem) : Intent()
        data class OnExistedCardCvvChanged(val cvv: String) : Intent()
        object OnExistedCardCvvFocusLost : Intent()
        data class OnRemoveCardClicked(val selectedItem: CardItem.Card) : Intent()
        data class OnRemoveCardConfirmationApproved(val card: CardItem.Card) : Intent()
        object OnCvvInfoClicked : Intent()
        object OnBackPressed : Intent()
        object OnProcessClicked : Intent()
    }

    @Parcelize
    data class State(
        val cardItems: List<CardItem> = emptyList(),
        val existedCardCvv: String = "",
        @StringRes val existedCardCvvError: Int = R.string.cp_empty,
        //todo наверное можно вычислять на этапе состояния а не в store
        @StringRes val processButtonText: Int,
        val processButtonEnabled: Boolean = false,
        val newCardVisible: Boolean = false,
        val cardCvvVisible: Boolean = false,
        val loading: Boolean = false,
        val isProcessViewVisible: Boolean = false,
        @StringRes val processViewTitle: Int = R.string.cp_payment_processing_payment,
        val showDcInsufficientFundsError: Boolean
    ) : Parcelable {
        /**
         * Selection is derived from the checked flags rather than stored separately: the first
         * checked item in list order wins, and null means nothing is checked.
         */
        val checkedCardItem: CardItem? get() = cardItems.firstOrNull { it.checked }
        /**
         * Uses the same first-checked lookup as checkedCardItem and gives false when no item is
         * checked.
         */
        val idDigitalCardSelected: Boolean get() {
            return cardItems.firstOrNull { it.checked }?.isDigitalCard() ?: false
        }
    }

    sealed class Label {
        data class OpenActions(val paymentSummary: PaymentSummary) : Label()
        data class OpenSmsCode(
            val pocketCode: String,
            val phone: String,
            val sendMessageResponse: SendMessageResponse,
            val paymentSummary: PaymentSummary
        ) : Label()

        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()

        data class ShowRemoveCardConfirmationDialog(val card: CardItem) : Label()

        /**
         * Carries the new enabled flag for the system back button, so the host can turn back
         * handling on or off.
         */
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
        object OpenCvvInfo : Label()
        object Back : Label()
    }
}
