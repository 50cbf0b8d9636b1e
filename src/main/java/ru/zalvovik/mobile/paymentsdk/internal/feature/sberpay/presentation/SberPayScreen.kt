/*
 * Navigation screen for the SberPay step. createFragment builds a SberPayFragment from the stored
 * scenario info, pocket and SDK flag, producing a new fragment on every call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation.redesign.SberPayFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SberPayScreen(
    private val withSberPaySdk: Boolean,
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val pocket: Pocket
) : FragmentScreen {

    override fun createFragment(): Fragment {
        // The argument order differs from the constructor here, with the SDK flag passed last.
        return SberPayFragment.newInstance(paymentScenarioInfo, pocket, withSberPaySdk)
    }
}
