/*
 * Navigation screen for payment analytics opened with params: it keeps the PaymentAnalyticsParams
 * it is given and passes them to the fragment factory each time createFragment builds a fragment.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.impl

import androidx.fragment.app.Fragment
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsFragment
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams

internal class PaymentAnalyticsScreen constructor(
    private val params: PaymentAnalyticsParams
) : FragmentNavigationScreen() {

    override fun createFragment(): Fragment {
        return PaymentAnalyticsFragment.newInstance(params)
    }

}
