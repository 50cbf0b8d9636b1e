/*
 * Defines the contract of an MVIKotlin store for the wallet payment screen: the view sends Intent
 * values, observes the Parcelable State, and receives Label values as one-off events such as
 * navigation or dialogs. The interface only fixes these types; the reducing logic lives in
 * whatever implements it. Because State is Parcelable, it can be written to and restored from a
 * Bundle.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

/**
 * The Store type parameters follow MVIKotlin's order: intent, state, then label.
 */
internal interface YmStore : Store<YmStore.Intent, YmStore.State, YmStore.Label> {

    sealed class Intent {
        object OnBackClicked : Intent()
        object OnNextClicked : Intent()
        object OnLegalInfoClicked : Intent()
        data class OnSaveWalletChecked(val checked: Boolean) : Intent()
        data class OnItemClicked(val ymItem: YmItem) : Intent()
        object OnCloseAnnouncementClicked : Intent()
    }

    /**
     * Unlike State, a label is not kept, so a label emitted while nothing is collecting is not
     * replayed from State.
     */
    sealed class Label {
        object Back : Label()
        object OpenLegalInfo : Label()
        data class OpenActions(val paymentSummary: PaymentSummary) : Label()
        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
        data class OpenSmsCode(
            val summary: PaymentSummary,
            val pocketCode: String,
            val pocketName: String,
            val rememberPocket: Boolean,
            val sendMessageResponse: SendMessageResponse
        ) : Label()
    }

    @Parcelize
    data class State(
        @DrawableRes
        val navIcon: Int = R.drawable.cp_arrow_left_back,
        @StringRes
        val title: Int,
        val ymItems: List<YmItem> = listOf(),
        val paymentInfo: PaymentInfoViewState?,
        val amount: Amount,
        val commission: Amount?,
        val announcementsText: String,
        val hasAnnouncements: Boolean,
        val showAnnouncements: Boolean,
        val isSaveWalletVisible: Boolean,
        val isSaveWalletChecked: Boolean = true,
        val isNextButtonEnabled: Boolean = true,
        val isLoading: Boolean = false,
        @StringRes
        val processingViewTitle: Int = R.string.cp_payment_processing_payment,
        @StringRes
        val mainButtonText: Int
    ) : Parcelable
}
