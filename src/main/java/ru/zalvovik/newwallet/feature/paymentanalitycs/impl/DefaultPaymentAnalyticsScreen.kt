/*
 * Navigation screen used when payment analytics opens without arguments; it builds the fragment
 * with its no-argument constructor.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.impl

import androidx.fragment.app.Fragment
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsFragment

internal class DefaultPaymentAnalyticsScreen : FragmentNavigationScreen() {

    override fun createFragment(): Fragment {
        return PaymentAnalyticsFragment()
    }

}
