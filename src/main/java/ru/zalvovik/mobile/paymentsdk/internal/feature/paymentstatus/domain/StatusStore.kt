/*
 * Defines the contract of an MVIKotlin store for a payment status screen, without its behaviour.
 * The view sends Intent values for its buttons, close and back, and renders a parcelable State
 * made of icons, texts, optional payment details and up to three button states. The store reports
 * one-off outcomes as Label values, such as navigation, a repeat, opening links or sign-in, or
 * leaving the SDK with a result.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.domain

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.SbpPaymentDetailsState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusButtonState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

/**
 * The three type arguments fix what the store accepts, what it exposes as state and what it emits
 * as one-off events.
 */
internal interface StatusStore :
    Store<StatusStore.Intent, StatusStore.State, StatusStore.Label> {

    /**
     * In MVIKotlin, actions are dispatched inside the store rather than by the view.
     */
    sealed class Action {
        object Init : Action()
    }

    sealed class Intent {
        object OnPaymentDetailsClicked : Intent()
        object OnMainButtonClicked : Intent()
        object OnSecondaryButtonClicked : Intent()
        object OnTertiaryButtonClicked : Intent()
        object OnCloseClicked : Intent()
        object OnBackPressed : Intent()
    }

    @Parcelize
    data class State(
        val icon: Int,
        val iconTint: Int?,
        val statusIconBadge: Int?,
        val title: ResourceString,
        val message1: ResourceString,
        val message2: ResourceString,
        val sbpPaymentDetails: SbpPaymentDetailsState?,
        val paymentInfoViewState: PaymentInfoViewState?,
        val mainButtonState: StatusButtonState,
        val secondaryButtonState: StatusButtonState?,
        val tertiaryButtonState: StatusButtonState?,
        val showSbpIcon: Boolean,
        val debugErrorMessage: String?,
    ) : Parcelable

    /**
     * Labels are one-time events for the host to handle, unlike State, which is kept.
     */
    sealed class Label {
        object Back : Label()
        object Repeat : Label()
        object ContinueAfterSignUp : Label()
        data class OpenUniversalLink(val url: String) : Label()
        data class OpenAlfaClick(val url: String) : Label()
        data class OpenSignIn(val paymentId: String, val phone: String, val paymentSummary: PaymentSummary) : Label()
        data class OpenLegalInfo(val legalInfoCaseParams: LegalInfoCaseParams) : Label()
        /**
         * Leaving the SDK carries a result of the SDK contract type back to the caller.
         */
        data class ExitSdk(val result: PaymentProviderSdkContract.Result) : Label()
        object OpenPaymentDetails : Label()
        data class ReplaceStatusScreen(val statusParams: StatusParams) : Label()
    }
}
