/*
 * Declares the contract of an MVIKotlin store for a bank account withdrawal screen. The view sends
 * Intent objects for user actions and observes State. It receives Label objects as one-off events
 * for navigation, phone calls, error dialogs and back-button toggling. State is Parcelable so it
 * can be saved and restored with the screen. Only bankAccountWithdrawal, paymentInfo and
 * supportPhone have no defaults and must be supplied.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

internal interface BankAccountInfoStore : Store<BankAccountInfoStore.Intent, BankAccountInfoStore.State, BankAccountInfoStore.Label> {

    @Parcelize
    data class State(
            @DrawableRes val navIcon: Int = R.drawable.cp_arrow_left_back,
            @StringRes val title: Int = R.string.cp_title_withdraw,
            val bankAccountWithdrawal: BankAccountWithdrawal,
            val paymentInfo: PaymentInfoViewState?,
            val items: List<PaymentInfoItem> = emptyList(),
            val supportPhone: String,
            val loading: Boolean = false,
            @StringRes val processText: Int = R.string.cp_withdraw,
    ) : Parcelable {

        // Any withdrawal that is not to a saved account targets a new bank account
        fun isNewBankAccount(): Boolean =
            bankAccountWithdrawal !is BankAccountWithdrawal.SavedBankAccountWithdrawal
    }

    sealed class Label {
        data class OpenPaymentActions(
            val paymentSummary: PaymentSummary
        ) : Label()
        /**
         * Bundles the payment summary, the withdrawal target and the SendMessageResponse into one
         * event for opening the SMS code step.
         */
        data class OpenSmsCode(
            val summary: PaymentSummary,
            val bankAccountWithdrawal: BankAccountWithdrawal,
            val sendMessageResponse: SendMessageResponse
        ) : Label()
        object Back : Label()
        object OpenFeedback : Label()
        object OpenLegalInfo : Label()
        data class OpenPhoneCallApplication(val phoneNumber: String) : Label()
        /**
         * Tells the view whether the system back button should currently be enabled, a change the
         * view applies itself.
         */
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
    }

    /**
     * Every intent here is a data-free object, one per user action.
     */
    sealed class Intent {
        object OnTextUsClicked : Intent()
        object OnSupportPhoneClicked : Intent()
        object OnBackPressed : Intent()
        object OnProcessClicked : Intent()
        object OnLegalInfoClicked : Intent()
    }

}
