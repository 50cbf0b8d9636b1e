package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked

private fun createAdapter(onPocketClick: (SbpPocketViewState) -> Unit) = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<Any>() {
        // Pockets count as the same row when pocketCode matches, so a changed name or checked
        // state is diffed as an update to that row; other items fall back to equality.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is SbpPocketViewState && newItem is SbpPocketViewState) {
                oldItem.pocket.pocketCode == newItem.pocket.pocketCode
            } else {
                oldItem == newItem
            }
        }
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    },
    sbpPocketAdapterDelegate(onPocketClick = onPocketClick),
)

private fun sbpPocketAdapterDelegate(
    onPocketClick: (SbpPocketViewState) -> Unit,
) = adapterDelegateViewBinding<SbpPocketViewState, Any, CpItemPocketRedesignBinding>(
    { layoutInflater, parent -> CpItemPocketRedesignBinding.inflate(layoutInflater, parent, false) },
) {
    // Set once per created view; item is read when the click happens, so it is the pocket bound to
    // the view at that moment.
    binding.pocket.setOnClickListener { onPocketClick(item) }
    binding.pocket.setLeftIconTintColor(color = null)
    binding.pocket.setLeftIcon(resourceId = R.drawable.cp_ic_icons_44_sbp)
    binding.pocket.setSubtitle(text = getString(R.string.cp_sbp))

    bind {
        binding.pocket.setTitle(item.pocketName)
        binding.pocket.setChecked(item.isChecked)
        binding.pocket.updateCorners(item.isFirst, item.isLast)
    }
}
