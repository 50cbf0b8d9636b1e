/*
 * A navigation screen that keeps the case parameters, payment summary and announcements, and
 * builds the bank selection fragment from them when asked. The values are stored unchanged until
 * createFragment is called.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.redesign.SelectBankForSbpWithdrawFragment

internal class SelectBankForSbpWithdrawScreen(
    private val caseParams: SbpSelectBankCaseParams,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse,
) : FragmentScreen {

    /**
     * Each call hands the same three stored values to the fragment's newInstance factory, so the
     * fragment gets exactly what this screen was constructed with.
     */
    override fun createFragment(): SelectBankForSbpWithdrawFragment {
        return SelectBankForSbpWithdrawFragment.newInstance(caseParams, paymentSummary, announcementsResponse)
    }
}
