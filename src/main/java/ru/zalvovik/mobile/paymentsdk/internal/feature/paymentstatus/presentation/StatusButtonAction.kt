/*
 * Models the fixed set of actions a button can trigger as a sealed Parcelable hierarchy, where
 * each case holds only the data its handler needs; being Parcelable lets an action travel inside a
 * Bundle or saved state with its button.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

/**
 * Sealed, so a when over actions can be exhaustive without an else branch, and a new case breaks
 * such whens until handled.
 */
internal sealed class StatusButtonAction : Parcelable {

    @Parcelize
    data class RepeatPayment(val restartPayment: Boolean) : StatusButtonAction()

    @Parcelize
    object ContinueAfterSignUp : StatusButtonAction()

    @Parcelize
    data class ExitSdk(val result: PaymentProviderSdkContract.Result) : StatusButtonAction()

    @Parcelize
    data class OpenLegalInfo(val legalInfoCaseParams: LegalInfoCaseParams) : StatusButtonAction()

    @Parcelize
    data class OpenUniversalLink(
        val url: String,
        val exitSdk: Boolean,
    ) : StatusButtonAction()

    @Parcelize
    data class OpenSignIn(
        val phone: String,
        val paymentSummary: PaymentSummary,
    ) : StatusButtonAction()

    @Parcelize
    data class OpenAlfaClick(val url: String) : StatusButtonAction()
}
