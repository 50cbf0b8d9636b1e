/*
 * Wraps the view model as a one-argument function, so a clicked aggregation item goes straight to
 * selectAggregation.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

internal class AggregationItemClickedFunctionAdapter(
    private val viewModel: PaymentAnalyticsViewModel,
) : Function1<AggregationItem, Unit> {
    private fun dispatchAggregationItemClicked(item: AggregationItem) {
        viewModel.selectAggregation(item)
    }

    override fun invoke(item: AggregationItem) = dispatchAggregationItemClicked(item)
}
