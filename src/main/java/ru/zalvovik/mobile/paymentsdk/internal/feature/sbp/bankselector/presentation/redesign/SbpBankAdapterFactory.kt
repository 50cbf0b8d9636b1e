/*
 * Builds the RecyclerView adapter for the bank list. create pairs a DiffUtil callback with one
 * view-binding delegate, so list updates are diffed off the main thread and each row is bound from
 * a SbpBankViewState. Clicks report the bound item to the caller, and recycling a row cancels its
 * logo request.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.redesign

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal class SbpBankAdapterFactory(private val imageLoader: ImageLoader) {

    fun create(
        onBankClickListener: (SbpBankViewState) -> Unit
    ): AsyncListDifferDelegationAdapter<SbpBankViewState> = AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<SbpBankViewState>() {
            // Rows are matched by bankId, so a bank whose checked state flips counts as the same
            // row and is rebound rather than removed and inserted.
            override fun areItemsTheSame(oldItem: SbpBankViewState, newItem: SbpBankViewState): Boolean {
                return oldItem.bankId == newItem.bankId
            }

            // Uses data class equality over every field, so a change to isFirst or isLast after
            // updateFirstAndLast also triggers a rebind.
            override fun areContentsTheSame(oldItem: SbpBankViewState, newItem: SbpBankViewState): Boolean {
                return oldItem == newItem
            }
        },
        createDelegationAdapter(onBankClickListener)
    )

    fun createDelegationAdapter(
        onBankClickListener: (SbpBankViewState) -> Unit
    ): AdapterDelegate<List<SbpBankViewState>> =
        adapterDelegateViewBinding<SbpBankViewState, SbpBankViewState, CpItemPocketRedesignBinding>(
            { layoutInflater, parent -> CpItemPocketRedesignBinding.inflate(layoutInflater, parent, false) }
        ) {
            // Set once per view holder. item is read when the click happens, so the listener gets
            // the state last bound to this row.
            binding.root.setOnClickListener { onBankClickListener(item) }

            // Set once when the holder is created, since bind never hides this view.
            binding.pocket.iconLeftImageView.visibility = View.VISIBLE
            bind {
                val pocket = binding.pocket
                imageLoader.loadImage(
                    url = item.logoUrl,
                    defaultIconResId = R.drawable.cp_ic_default_bank,
                    removeTintOnLoad = true,
                    imageView = pocket.iconLeftImageView
                )
                pocket.setTitle(item.name)
                pocket.setChecked(item.isChecked)

                if (item.isDefaultBank) {
                    pocket.setSubtitle(R.string.cp_sbp_priority_bank_description)
                } else {
                    // Cleared explicitly because holders are reused. Without it, a recycled row
                    // could keep the priority-bank subtitle from an earlier default bank.
                    pocket.subtitle = ""
                }
                // With three banks, the first has isFirst, the last has isLast and the middle has
                // neither, so only the last row hides its separator. A single bank has both flags.
                pocket.updateCorners(item.isFirst, item.isLast)
                pocket.isSeparatorVisible = !item.isLast
            }
            onViewRecycled {
                // Cancels any image request on this view when the holder is recycled, before it is
                // bound to another bank.
                imageLoader.cancel(binding.pocket.iconLeftImageView)
            }
        }
}
