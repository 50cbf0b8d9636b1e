/*
 * Forwards a tab index to the view model's selectTab unchanged, with no range check on this side.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

internal class TabSelectedFunctionAdapter(
    private val viewModel: PaymentAnalyticsViewModel,
) : Function1<Int, Unit> {
    private fun dispatchTabSelected(index: Int) {
        viewModel.selectTab(index)
    }

    override fun invoke(index: Int) = dispatchTabSelected(index)
}
