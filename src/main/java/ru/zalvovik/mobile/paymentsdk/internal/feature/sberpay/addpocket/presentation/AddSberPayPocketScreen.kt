/*
 * Wraps the scenario data so navigation can create a new add-pocket fragment from it on demand.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class AddSberPayPocketScreen(
    private val paymentScenarioInfo: PaymentScenarioInfo
) : FragmentScreen {

    /**
     * Each call returns a new fragment with the same scenario info.
     */
    override fun createFragment(): Fragment {
        return AddSberPayPocketFragment.newInstance(paymentScenarioInfo)
    }
}
