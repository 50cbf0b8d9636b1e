/*
 * Navigation screen that keeps the confirmation data and turns it into the confirmation fragment
 * on request.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.presentation

import androidx.fragment.app.Fragment

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal class SbpC2bConfirmationScreen(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse,
    private val autoRefillPocket: Pocket?,
) : FragmentScreen {

    /**
     * Returns a new fragment on every call, each carrying the same summary, announcements and
     * possibly null pocket in its arguments.
     */
    override fun createFragment(): Fragment = SbpC2bConfirmationFragment.newInstance(
        paymentSummary = paymentSummary,
        announcementsResponse = announcementsResponse,
        autoRefillPocket = autoRefillPocket,
    )
}
