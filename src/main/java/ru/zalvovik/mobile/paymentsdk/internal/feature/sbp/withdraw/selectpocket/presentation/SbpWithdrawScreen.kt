/*
 * Implements FragmentScreen so a navigator can create the pocket-selection withdraw fragment; the
 * constructor keeps the summary, announcements and pockets until createFragment packs them into
 * SbpWithdrawArgs.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation

import androidx.fragment.app.Fragment

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.redesign.SbpWithdrawFragment

internal class SbpWithdrawScreen(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val pockets: List<Pocket>
) : FragmentScreen {

    /**
     * Each call builds a new fragment, and the stored values reach it only as the SbpWithdrawArgs
     * object passed to newInstance.
     */
    override fun createFragment(): Fragment {
        return SbpWithdrawFragment.newInstance(
            SbpWithdrawArgs(paymentSummary, announcementsResponse, pockets)
        )
    }
}
