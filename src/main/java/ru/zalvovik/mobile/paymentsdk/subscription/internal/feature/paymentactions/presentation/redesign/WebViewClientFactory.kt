/*
 * Creates a PaymentWebViewClient from the fragment's view model and context; requireContext throws
 * if the fragment is not attached.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

internal class WebViewClientFactory(
    private val fragment: PaymentActionsFragment
) : () -> PaymentWebViewClient {
    override fun invoke(): PaymentWebViewClient =
        PaymentWebViewClient(fragment.viewModel, fragment.requireContext())
}
