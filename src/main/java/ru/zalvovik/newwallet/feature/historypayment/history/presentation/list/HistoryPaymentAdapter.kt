/*
 * Paging adapter for the payment history list that turns each HistoryPaymentUiModel into a row.
 * getItemViewType maps the item kind, and for payments their position in the group, to an integer.
 * onCreateViewHolder builds the matching holder for that integer, and onBindViewHolder casts the
 * holder back by the same rule. The three methods must therefore stay in step, or the casts throw
 * ClassCastException. The payment and analytics click callbacks are handed to holders when they
 * are created.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment

internal class HistoryPaymentAdapter(
    private val onPaymentClick: (HistoryPayment) -> Unit,
    private val onAnalyticsClick: (() -> Unit)? = null
) : PagingDataAdapter<HistoryPaymentUiModel, RecyclerView.ViewHolder>(diffCallback = HistoryPaymentUiModel.getDiffCallback()) {
    /**
     * Examples: a Payment whose positionInGroup is MIDDLE yields 1, a Header yields 4 and a Banner
     * yields 6. Anything else yields 5, including the null that getItem returns for a placeholder
     * not yet loaded.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is HistoryPaymentUiModel.Payment -> {
                when (item.positionInGroup) {
                    HistoryPaymentUiModel.PositionInGroup.TOP -> 0
                    HistoryPaymentUiModel.PositionInGroup.MIDDLE -> 1
                    HistoryPaymentUiModel.PositionInGroup.BOTTOM -> 2
                    HistoryPaymentUiModel.PositionInGroup.SINGLE -> 3
                }
            }

            is HistoryPaymentUiModel.Header -> 4
            is HistoryPaymentUiModel.Banner -> 6
            is HistoryPaymentUiModel.PaymentAnalyticsCard -> 7
            else -> 5
        }
    }

    /**
     * Re-reads the item and assumes the holder was built for that item's view type. A null item
     * falls into the else branch and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is HistoryPaymentUiModel.Payment -> {
                when (item.positionInGroup) {

                    HistoryPaymentUiModel.PositionInGroup.TOP -> (holder as TopPaymentViewHolder).bind(item)
                    HistoryPaymentUiModel.PositionInGroup.MIDDLE -> (holder as MiddlePaymentViewHolder).bind(item)
                    HistoryPaymentUiModel.PositionInGroup.BOTTOM -> (holder as BottomPaymentViewHolder).bind(item)
                    HistoryPaymentUiModel.PositionInGroup.SINGLE -> (holder as SinglePaymentViewHolder).bind(item)
                }
            }

            is HistoryPaymentUiModel.Header -> (holder as HeaderViewHolder).bindHeader(item)
            is HistoryPaymentUiModel.Banner -> (holder as BannerViewHolder).loadAd()
            is HistoryPaymentUiModel.PaymentAnalyticsCard -> (holder as PaymentAnalyticsCardViewHolder).bind(item)
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TopPaymentViewHolder.create(
                parent = parent,
                onClick = onPaymentClick
            )

            1 -> MiddlePaymentViewHolder.create(
                parent = parent,
                onClick = onPaymentClick
            )

            2 -> BottomPaymentViewHolder.create(
                parent = parent,
                onClick = onPaymentClick
            )

            3 -> SinglePaymentViewHolder.create(
                parent = parent,
                onClick = onPaymentClick
            )

            // Types 4 and 5 have no branch of their own and reach the else, so both get a
            // HeaderViewHolder.
            6 -> BannerViewHolder.create(parent)
            7 -> PaymentAnalyticsCardViewHolder.create(parent, onAnalyticsClick)
            else -> HeaderViewHolder.create(parent)
        }
    }

    companion object
}
