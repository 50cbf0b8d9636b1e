/*
 * Retrying from the placeholder reruns the view model's initial load, exposed as a no-argument
 * function.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

internal class RetryFromPlaceholderFunctionAdapter(
    private val viewModel: PaymentAnalyticsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onInitialLoad()
    }
}
