/*
 * Carries the payment summary and an optional announcements response into the screen. @Parcelize
 * makes it Parcelable, so it can ride in fragment arguments.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

@Parcelize
internal data class VtbPayParams(
    val paymentSummary: PaymentSummary,
    val announcementsResponse: AnnouncementsResponse?
) : Parcelable
