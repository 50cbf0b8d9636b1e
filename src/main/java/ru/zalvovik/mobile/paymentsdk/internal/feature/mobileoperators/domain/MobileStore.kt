/*
 * Declares the MVIKotlin store contract for the mobile-operator payment screen. The UI sends
 * Intents, renders the parcelable State, and handles Labels as one-off effects.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

/**
 * Store's type parameters must stay in Intent, State, Label order.
 */
internal interface MobileStore : Store<MobileStore.Intent, MobileStore.State, MobileStore.Label> {

    sealed class Intent {
        object OnBackClicked : Intent()
        object OnCloseAnnouncementsClicked : Intent()
        object OnLegalInfoClicked : Intent()
        object OnNextClicked : Intent()
        /**
         * Carries the raw text of the wallet field, unvalidated.
         */
        data class OnMobileWalletChanged(val changedText: String) : Intent()
    }

    /**
     * Parcelize lets State be saved to a Bundle, so every added field must be primitive or
     * Parcelable.
     */
    @Parcelize
    data class State(

        val navIcon: Int = R.drawable.cp_arrow_left_back,
        val title: Int = R.string.cp_title_payment,

        val operatorDisplayName: String,
        val iconUrl: String?,
        val paymentInfo: PaymentInfoViewState?,
        val hasAnnouncements: Boolean,
        val showAnnouncements: Boolean,
        val announcements: String,
        val mobileWalletNumber: String,
        val mobileWalletNumberError: Int = R.string.cp_empty,
        val isNextButtonEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val processingViewTitle: Int = R.string.cp_payment_processing_payment,
        val mainButtonText: Int = R.string.cp_continue
    ) : Parcelable

    /**
     * Labels are one-shot events, not kept in State.
     */
    sealed class Label {
        object Back : Label()
        object OpenLegalInfo : Label()
        data class OpenActions(val paymentSummary: PaymentSummary) : Label()
        /**
         * Lets the UI block or restore the system back button.
         */
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
    }

}
