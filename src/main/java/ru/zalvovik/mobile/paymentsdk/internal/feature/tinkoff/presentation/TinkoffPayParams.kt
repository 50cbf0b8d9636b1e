/*
 * Bundles the payment summary and optional announcements that open the Tinkoff Pay screen. Because
 * it is Parcelable, it can travel through Android arguments or saved state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

@Parcelize
internal data class TinkoffPayParams(
    val paymentSummary: PaymentSummary,
    val announcementsResponse: AnnouncementsResponse?,
) : Parcelable
