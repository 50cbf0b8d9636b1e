/*
 * Binds the payment analytics card row. It fills a line chart, a period title and a total from the
 * first aggregation in the card's parameters. The whole card is wired to an optional click
 * callback passed in at creation.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.PaymentAnalyticsCardBinding
import ru.zalvovik.newwallet.feature.paymentanalitycs.PeriodFormatter

internal class PaymentAnalyticsCardViewHolder(
    internal val binding: PaymentAnalyticsCardBinding,
    private val onClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(card: HistoryPaymentUiModel.PaymentAnalyticsCard) {
        with(binding) {
            val context = root.context
            val depositAmount = card.paymentAnalyticsParams.firstAggregationData.chartItems
            val trips = PeriodFormatter.formatPeriod(card.paymentAnalyticsParams.periodInfo, false)
            val sum = card.paymentAnalyticsParams.firstAggregationData.totalAmount

            // The chart is hidden when there are no chart items, but setItems still receives the
            // list whether or not it is empty.
            linearChart.isVisible = depositAmount.isNotEmpty()
            linearChart.setItems(depositAmount)
            // The PeriodFormatter text and the raw totalAmount value are passed as format
            // arguments to the two string resources.
            aggregationsTitle.text = context.getString(StringResourceIds.aggregatins_card_titile, trips)
            aggregationsAmount.text = context.getString(StringResourceIds.aggregatins_card_amount, sum)
            // The listener is replaced on every bind. With a null callback the card still takes
            // clicks, but a click does nothing.
            root.setOnClickListener {
                onClick?.let { it() }
            }
        }
    }

    companion object {
        internal fun create(
            parent: ViewGroup,
            onClick: (() -> Unit)?
        ): PaymentAnalyticsCardViewHolder {
            val binding = PaymentAnalyticsCardBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )
            return PaymentAnalyticsCardViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }
}
