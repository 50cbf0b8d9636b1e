/*
 * Parcelable bundle of everything the bank account info screen starts with: payment summary,
 * chosen withdrawal, bank account info response and optional announcements. @Parcelize generates
 * the Parcelable code, so the class can be passed inside Android arguments or saved state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountWithdrawal
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

@Parcelize
internal data class BankAccountInfoParams(
    val paymentSummary: PaymentSummary,
    val bankAccountWithdrawal: BankAccountWithdrawal,
    val bankAccountInfoResponse: BankAccountInfoResponse,
    val announcements: AnnouncementsResponse?
) : Parcelable
