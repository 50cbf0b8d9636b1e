/*
 * Carries everything the bank account screen is opened with: the payment summary, the pockets to
 * list, whether a new account may be added, optional announcements, and options. Parcelize makes
 * it storable in a Bundle, so every field type must itself be parcelable.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

@Parcelize
internal data class BankAccountParams(
    val summary: PaymentSummary,
    val pockets: List<Pocket>,
    val canAddNewBankAccount: Boolean,
    val announcementsResponse: AnnouncementsResponse?,
    val options: OptionsResponse
) : Parcelable
