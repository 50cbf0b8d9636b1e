/*
 * Navigation screen that holds the chosen purchase channel, payment summary and optional
 * announcements, and turns them into the phone-input fragment when the navigator asks for one.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation.redesign.PhoneInputFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class PhoneInputScreen(
    private val selectedPurchaseChannel: PurchaseChannel,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?
) : FragmentScreen {

    /**
     * Each call returns a new fragment built by newInstance from the three stored values; null
     * announcements are forwarded as they are.
     */
    override fun createFragment(): PhoneInputFragment = PhoneInputFragment.newInstance(selectedPurchaseChannel,
        paymentSummary,
        announcementsResponse)

}
