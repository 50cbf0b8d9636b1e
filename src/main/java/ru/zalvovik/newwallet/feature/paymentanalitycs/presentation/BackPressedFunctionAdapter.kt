/*
 * Exposes the view model's onBackPressed as a no-argument function wherever a plain callback is
 * expected.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

internal class BackPressedFunctionAdapter(
    private val viewModel: PaymentAnalyticsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
