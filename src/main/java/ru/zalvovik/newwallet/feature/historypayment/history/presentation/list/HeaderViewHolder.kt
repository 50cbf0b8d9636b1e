/*
 * Binds a date header row. The adapter creates this holder for view type 4 and for any view type
 * it does not otherwise map.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.databinding.HistoryPaymentHeaderBinding
import ru.zalvovik.newwallet.utils.MoneyFormatter

internal class HeaderViewHolder(
    internal val binding: HistoryPaymentHeaderBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindHeader(header: HistoryPaymentUiModel.Header) {
        // The date text comes from MoneyFormatter.formatDate using the row's context, so it is
        // formatted with that context's resources.
        binding.header.text =
            MoneyFormatter.formatDate(binding.root.context, header.date)
    }

    companion object {
        internal fun create(
            parent: ViewGroup,
        ): HeaderViewHolder {
            val binding = HistoryPaymentHeaderBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )
            return HeaderViewHolder(
                binding = binding,
            )
        }
    }
}
