/*
 * Defines the navigation destination for the SBP bank-selection screen. It holds the case
 * parameters, the payment summary and optional announcements, and hands them to the fragment it
 * creates.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.redesign.SelectBankForSbpFragment

internal class SelectBankForSbpScreen(
    private val caseParams: SbpSelectBankCaseParams,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?
) : FragmentScreen {

    /**
     * Each call builds a new fragment from the same three stored values. A null
     * announcementsResponse is passed through unchanged.
     */
    override fun createFragment() = SelectBankForSbpFragment.newInstance(
        caseParams,
        paymentSummary,
        announcementsResponse
    )
}
