/*
 * Exposes the view model's openPeriodSelection as a no-argument function for a period click
 * callback.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

internal class PeriodClickedFunctionAdapter(
    private val viewModel: PaymentAnalyticsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openPeriodSelection()
    }
}
