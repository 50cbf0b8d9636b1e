/*
 * Bundles the payment summary, optional announcements and pocket list into one Parcelable object
 * passed to the withdraw fragment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

@Parcelize
internal data class SbpWithdrawArgs(
    val paymentSummary: PaymentSummary,
    val announcementsResponse: AnnouncementsResponse?,
    val pockets: List<Pocket>
) : Parcelable
