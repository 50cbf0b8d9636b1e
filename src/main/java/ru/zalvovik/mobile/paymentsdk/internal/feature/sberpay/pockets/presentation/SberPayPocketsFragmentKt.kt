/*
 * Builds the adapter for the SberPay pocket list. It diffs new lists off the main thread and uses
 * one delegate to show rows of type SberPayPocketViewState. Rows count as the same item when their
 * pocket codes match and are rebound when equals finds a difference. This lets a change in checked
 * state update existing rows in place.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked

internal fun createSberPayPocketAdapter(
    onPocketClickListener: (SberPayPocketViewState) -> Unit
) = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<Any>() {
        // Pocket rows match by pocketCode, so a row whose flags change is updated in place rather
        // than removed and added again. Any other item type falls back to equals.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is SberPayPocketViewState && newItem is SberPayPocketViewState) {
                oldItem.pocket.pocketCode == newItem.pocket.pocketCode
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem == newItem
    },
    sberPayPocketItemAdapterDelegate(onPocketClickListener)
)

internal fun sberPayPocketItemAdapterDelegate(
    onPocketClickListener: (SberPayPocketViewState) -> Unit
) = adapterDelegateViewBinding<SberPayPocketViewState, Any, CpItemPocketRedesignBinding>(
    viewBinding = { layoutInflater, parent ->
        CpItemPocketRedesignBinding.inflate(layoutInflater, parent, false)
    }
) {

    // The listener is set once, when the view holder is created. It reads item at click time, so a
    // recycled row reports the pocket it currently shows.
    binding.root.setOnClickListener {
        onPocketClickListener(item)
    }

    bind {
        // Every property is set on each bind because recycled rows keep whatever the previous
        // pocket set.
        binding.pocket.setLeftIconTintColor(null)
        binding.pocket.setLeftIcon(R.drawable.cp_ic_sberpay)
        binding.pocket.isPlateVisibleForIconLeft = true
        binding.pocket.setTitle(item.pocket.pocketName)
        binding.pocket.setSubtitle(R.string.cp_sber_pay)
        binding.pocket.setChecked(item.isChecked)
        // The last row has no separator. With a single pocket, that row is both first and last, so
        // updateCorners gets true for both flags.
        binding.pocket.isSeparatorVisible = !item.isLast
        binding.pocket.updateCorners(item.isFirst, item.isLast)
    }
}
