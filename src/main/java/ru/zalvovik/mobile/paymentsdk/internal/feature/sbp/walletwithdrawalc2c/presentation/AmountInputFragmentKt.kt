/*
 * Builds the adapter for the quick-sum chip list. Each item is drawn as a chip with its title and
 * enabled state, and a tap passes the bound item to the given callback. List updates are diffed
 * off the main thread by AsyncListDiffer.
 */
@file:JvmName("AmountInputFragmentKt")

package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemCheapBinding

private fun quickSumAdapterDelegate(
    onQuickSumClick: (QuickSum) -> Unit,
) =
    adapterDelegateViewBinding<QuickSum, QuickSum, CpItemCheapBinding>({ inflater, viewGroup ->
        CpItemCheapBinding.inflate(inflater, viewGroup, false)
    }) {
        // The listener is set once per view holder. The item is read at tap time, so the tap
        // reports whichever item is bound then.
        binding.cheap.setOnClickListener {
            onQuickSumClick.invoke(item)
        }
        bind {
            binding.cheap.title = item.text
            binding.cheap.isEnabled = item.isEnabled
        }
    }

internal fun createAdapter(
    onQuickSumClick: (QuickSum) -> Unit,
) = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<QuickSum>() {
        // Items are matched by text alone, so two quick sums with equal text count as the same
        // row. Changes such as isEnabled are then detected by equals.
        override fun areItemsTheSame(oldItem: QuickSum, newItem: QuickSum): Boolean =
            oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: QuickSum, newItem: QuickSum): Boolean =
            oldItem == newItem
    },
    quickSumAdapterDelegate(onQuickSumClick)
)
