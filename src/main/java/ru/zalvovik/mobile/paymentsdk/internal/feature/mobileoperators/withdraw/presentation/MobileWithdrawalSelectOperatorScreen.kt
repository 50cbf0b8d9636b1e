/*
 * Describes the operator-selection step as a navigation screen. It holds the purchase channels,
 * the optional announcements and the payment summary, and passes them unchanged into a new
 * fragment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.redesign.MobileWithdrawSelectOperatorFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class MobileWithdrawalSelectOperatorScreen(
    private val purchaseChannels: List<PurchaseChannel>,
    private val announcementsResponse: AnnouncementsResponse?,
    private val paymentSummary: PaymentSummary,
) : FragmentScreen {

    /**
     * Each call builds a fresh fragment through its factory, so the three constructor values are
     * all the data the fragment starts with.
     */
    override fun createFragment(): MobileWithdrawSelectOperatorFragment {
        return MobileWithdrawSelectOperatorFragment.newInstance(
            purchaseChannels = purchaseChannels,
            announcementsResponse = announcementsResponse,
            paymentSummary = paymentSummary
        )
    }
}
