/*
 * Navigation screen for the SBP pull-out flow: it holds the payment summary, SBP payment details,
 * pocket and optional announcements, and builds the fragment from them when asked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.redesign.SbpPullOutFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails

internal class SbpPullOutScreen(
    private val paymentSummary: PaymentSummary,
    private val sbpPaymentDetails: SbpPaymentDetails,
    private val pocket: Pocket,
    private val announcements: AnnouncementsResponse?,
) : FragmentScreen {

    /**
     * Each call builds a new fragment and passes all four values to newInstance; announcements may
     * be null and are passed as is.
     */
    override fun createFragment() = SbpPullOutFragment
        .newInstance(paymentSummary, sbpPaymentDetails, pocket, announcements)
}
