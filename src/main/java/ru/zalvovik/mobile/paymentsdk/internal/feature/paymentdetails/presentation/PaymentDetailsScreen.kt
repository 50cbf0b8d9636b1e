/*
 * Navigation screen that builds the payment details fragment by passing the given
 * PaymentDetailsParams to PaymentDetailsFragment.newInstance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen

internal class PaymentDetailsScreen(
    private val params: PaymentDetailsParams
) : FragmentScreen {
    override fun createFragment(): PaymentDetailsFragment = PaymentDetailsFragment.newInstance(params)
}
