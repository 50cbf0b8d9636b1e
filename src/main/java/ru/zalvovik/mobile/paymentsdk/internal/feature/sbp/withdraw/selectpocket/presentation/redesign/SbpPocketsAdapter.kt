/*
 * Builds the RecyclerView adapter that shows SBP pockets as selectable rows. One delegate inflates
 * each row, binds its view state and forwards row clicks. AsyncListDifferDelegationAdapter diffs
 * each new list in the background with the callback below, so only rows whose state changed are
 * rebound.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.redesign

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpPocketViewState

private fun sbpPocketDelegateAdapter(onPocketClickListener: (SbpPocketViewState) -> Unit) =
    adapterDelegateViewBinding<SbpPocketViewState, SbpPocketViewState, CpItemPocketRedesignBinding>(
        viewBinding = { layoutInflater, root -> CpItemPocketRedesignBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is SbpPocketViewState }
    ) {
        // Set once per view holder, but `item` is read at click time, so the click reports the
        // state currently bound to that row.
        binding.root.setOnClickListener { onPocketClickListener(item) }

        bind {
            binding.pocket.setLeftIcon(R.drawable.cp_ic_icons_44_sbp)
            binding.pocket.setLeftIconTintColor(null)
            binding.pocket.setTitle(item.pocketName)
            binding.pocket.subtitle = context.getString(R.string.cp_sbp)
            binding.pocket.setChecked(item.isChecked)
            // The first and last flags shape the corners so the rows read as one rounded group,
            // and the last row also hides its separator.
            binding.pocket.updateCorners(item.isFirst, item.isLast)
            binding.pocket.isSeparatorVisible = !item.isLast
        }
    }

internal fun sbpPocketsAdapter(onPocketClickListener: (SbpPocketViewState) -> Unit) = AsyncListDifferDelegationAdapter<SbpPocketViewState>(
    object : DiffUtil.ItemCallback<SbpPocketViewState>() {
        override fun areItemsTheSame(oldItem: SbpPocketViewState, newItem: SbpPocketViewState): Boolean {
            // Rows are matched by pocket code, so a pocket whose checked flag changes is rebound
            // in place rather than removed and reinserted.
            return oldItem.pocket.pocketCode == newItem.pocket.pocketCode
        }

        override fun areContentsTheSame(oldItem: SbpPocketViewState, newItem: SbpPocketViewState): Boolean {
            // Uses the `equals` of SbpPocketViewState, so any field it compares that differs
            // causes the row to be rebound.
            return oldItem == newItem
        }
    },
    sbpPocketDelegateAdapter(onPocketClickListener),
)
