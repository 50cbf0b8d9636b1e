/*
 * Load-state row for the paged history. LoadStateAdapter decides when this single row exists, and
 * the holder shows a title placeholder and a card placeholder only while loading.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.databinding.HistoryPaymentPlaceholderBinding

internal class HistoryPaymentItemsAdapter() :
    LoadStateAdapter<HistoryPaymentItemsAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        bind(holder, loadState)
    }

    /**
     * Pass-through to the holder, so a caller outside onBindViewHolder can bind a state the same
     * way.
     */
    fun bind(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * The load state is ignored here because one layout serves every state; only visibility
     * changes on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder.create(parent)
    }


    internal class LoadStateViewHolder(
        internal val binding: HistoryPaymentPlaceholderBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(loadState: LoadState) {
            // Both placeholders use the same test, so any state other than Loading that still
            // produces a row leaves both hidden.
            binding.titlePlaceholder.isVisible = loadState is LoadState.Loading
            binding.cardPlaceholder.isVisible = loadState is LoadState.Loading
        }

        companion object {
            internal fun create(
                parent: ViewGroup,
            ): LoadStateViewHolder {
                val binding = HistoryPaymentPlaceholderBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
                return LoadStateViewHolder(
                    binding = binding,
                )
            }
        }
    }
}
