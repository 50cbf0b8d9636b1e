/*
 * Payment row for the last item of a group. It keeps all content binding from PaymentViewHolder
 * and only sets a bottom-cornered background and hides the divider.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.databinding.HistoryPaymentItemBinding
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment

internal class BottomPaymentViewHolder(
    binding: HistoryPaymentItemBinding,
    onClick: (HistoryPayment) -> Unit,
) :
    PaymentViewHolder(binding = binding, onClick = onClick) {

    override fun bindBackground(binding: HistoryPaymentItemBinding) {
        val context = binding.root.context
        binding.apply {
            root.background =
                ContextCompat.getDrawable(context, DrawableIds.bg_card_white_bottom_corners_8dp)

            // RecyclerView reuses a holder only within its own view type, so the divider hidden
            // here never reaches top, middle or single rows. Those rows never touch the divider,
            // so theirs stays as inflated.
            divider.isVisible = false
        }
    }

    companion object {
        internal fun create(
            parent: ViewGroup,
            onClick: (HistoryPayment) -> Unit,
        ): BottomPaymentViewHolder {
            val binding = HistoryPaymentItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )

            return BottomPaymentViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }
}
