/*
 * A navigation screen that holds the scenario info and pockets and turns them into the SberPay
 * pockets fragment when asked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SberPayPocketsScreen(
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val pockets: List<Pocket>
) : FragmentScreen {
    /**
     * Each call builds a new fragment instance from the same stored arguments.
     */
    override fun createFragment(): Fragment {
        return SberPayPocketsFragment.newInstance(
            paymentScenarioInfo = paymentScenarioInfo,
            pockets = pockets
        )
    }
}
