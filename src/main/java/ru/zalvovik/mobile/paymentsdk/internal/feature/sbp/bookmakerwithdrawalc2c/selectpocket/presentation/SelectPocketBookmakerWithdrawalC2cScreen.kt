/*
 * Stores the scenario info and pocket list given at construction and, when asked for a fragment,
 * passes both to SelectPocketBookmakerWithdrawalC2cFragment.newInstance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SelectPocketBookmakerWithdrawalC2cScreen(
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val pockets: List<Pocket>,
) : FragmentScreen {

    /**
     * Each call goes through newInstance with both stored values unchanged, so the screen holds no
     * fragment of its own.
     */
    override fun createFragment(): SelectPocketBookmakerWithdrawalC2cFragment {
        return SelectPocketBookmakerWithdrawalC2cFragment.newInstance(
            paymentScenarioInfo = paymentScenarioInfo,
            pockets = pockets,
        )
    }
}
