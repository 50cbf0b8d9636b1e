/*
 * Builds the RecyclerView adapter that shows a list of Block items as plain text rows.
 * AsyncListDifferDelegationAdapter computes list updates in the background with the DiffUtil
 * callback below, then binds rows through the single delegate.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.databinding.PaidNotificationBlockTextBinding
import ru.zalvovik.newwallet.feature.paidnotifications.model.Block

internal fun createDelegate() = adapterDelegateViewBinding<Block, Block, PaidNotificationBlockTextBinding>(
    viewBinding = { layoutInflater, root -> PaidNotificationBlockTextBinding.inflate(layoutInflater, root, false) },
) {
    bind {
        binding.textView.text = item.text
    }
}

internal fun createAdapter() = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<Block>() {
        // A row's identity is its text alone, so two blocks with equal text count as the same row.
        // areContentsTheSame then uses Block's equals to decide whether that row is rebound.
        override fun areItemsTheSame(oldItem: Block, newItem: Block): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: Block, newItem: Block): Boolean {
            return oldItem == newItem
        }
    },
    createDelegate()
)
