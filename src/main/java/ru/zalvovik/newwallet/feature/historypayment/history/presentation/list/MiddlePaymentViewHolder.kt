/*
 * Payment row for an item between the first and last of a group. It adds no styling of its own
 * over PaymentViewHolder.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zalvovik.newwallet.databinding.HistoryPaymentItemBinding
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment

internal class MiddlePaymentViewHolder(
    binding: HistoryPaymentItemBinding,
    onClick: (HistoryPayment) -> Unit,
) :
    PaymentViewHolder(binding = binding, onClick = onClick) {

    /**
     * No background is set, so the row keeps what the inflated layout gives it. Holders are reused
     * only within this view type, so no other variant's background can linger here.
     */
    override fun bindBackground(binding: HistoryPaymentItemBinding) = Unit

    companion object {
        internal fun create(
            parent: ViewGroup,
            onClick: (HistoryPayment) -> Unit,
        ): MiddlePaymentViewHolder {
            val binding = HistoryPaymentItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )

            return MiddlePaymentViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }
}
