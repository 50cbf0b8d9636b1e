/*
 * Payment row for the first item of a group, given the bg_card_white_top_corners_8dp background.
 * All content binding comes from PaymentViewHolder.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.databinding.HistoryPaymentItemBinding
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment

internal class TopPaymentViewHolder(
    binding: HistoryPaymentItemBinding,
    onClick: (HistoryPayment) -> Unit,
) : PaymentViewHolder(binding = binding, onClick = onClick) {

    /**
     * Called at the start of PaymentViewHolder.bind. The divider is left as inflated, unlike the
     * bottom row, which hides it.
     */
    override fun bindBackground(binding: HistoryPaymentItemBinding) {
        val context = binding.root.context
        binding.root.background =
            ContextCompat.getDrawable(context, DrawableIds.bg_card_white_top_corners_8dp)
    }

    companion object {
        internal fun create(
            parent: ViewGroup,
            onClick: (HistoryPayment) -> Unit,
        ): TopPaymentViewHolder {
            val binding = HistoryPaymentItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )

            return TopPaymentViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }
}
