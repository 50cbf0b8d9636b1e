/*
 * Payment row for an item that forms a group by itself. It gets the bg_card_white_8dp background
 * rather than a top-only or bottom-only variant.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.databinding.HistoryPaymentItemBinding
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment

internal class SinglePaymentViewHolder(
    binding: HistoryPaymentItemBinding,
    onClick: (HistoryPayment) -> Unit,
) :
    PaymentViewHolder(binding = binding, onClick = onClick) {

    /**
     * Only the background is set. The divider keeps its inflated visibility, since only
     * BottomPaymentViewHolder changes the divider, and never in a holder of this type.
     */
    override fun bindBackground(binding: HistoryPaymentItemBinding) {
        val context = binding.root.context
        binding.root.background =
            ContextCompat.getDrawable(context, DrawableIds.bg_card_white_8dp)
    }

    companion object {
        /**
         * Declared to return PaymentViewHolder, yet the adapter casts the bound holder to
         * SinglePaymentViewHolder. That cast holds because this is the instance built here.
         */
        internal fun create(
            parent: ViewGroup,
            onClick: (HistoryPayment) -> Unit,
        ): PaymentViewHolder {
            val binding = HistoryPaymentItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )

            return SinglePaymentViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }
}
