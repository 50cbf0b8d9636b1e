/*
 * Navigation screen that opens the transit purchase withdrawal fragment, keeping the payment
 * summary and optional announcements until createFragment is called.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation

import androidx.fragment.app.Fragment

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class TransitPurchaseWithdrawalScreen(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?
) : FragmentScreen {

    /**
     * Each call builds a new fragment with the same stored arguments.
     */
    override fun createFragment(): Fragment =
        TransitPurchaseWithdrawalFragment.newInstance(
            paymentSummary = paymentSummary,
            announcements = announcementsResponse
        )
}
