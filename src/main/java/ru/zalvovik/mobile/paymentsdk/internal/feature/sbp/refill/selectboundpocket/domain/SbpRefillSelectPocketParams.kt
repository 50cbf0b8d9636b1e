/*
 * Bundles the payment id, pockets to list, payment summary, options and nullable announcements for
 * the pocket-selection screen. The component reads each of these when it builds a view model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

@Parcelize
internal data class SbpRefillSelectPocketParams(
    val paymentId: String,
    val pockets: List<Pocket>,
    val announcementsResponse: AnnouncementsResponse?,
    val paymentSummary: PaymentSummary,
    val optionsResponse: OptionsResponse,
) : Parcelable
