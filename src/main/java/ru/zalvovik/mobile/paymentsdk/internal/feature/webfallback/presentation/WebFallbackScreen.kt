/*
 * Navigation screen that creates a WebFallbackFragment for the given payment summary, passing it
 * through unchanged as the fragment argument, even when it is null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class WebFallbackScreen(
    private val paymentSummary: PaymentSummary?,
) : FragmentScreen {

    override fun createFragment(): Fragment = WebFallbackFragment.newInstance(paymentSummary)
}
