/*
 * Forwards a refresh request to the view model's onSwipeToRefresh through a no-argument function.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

internal class RefreshFunctionAdapter(
    private val viewModel: PaymentAnalyticsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onSwipeToRefresh()
    }
}
