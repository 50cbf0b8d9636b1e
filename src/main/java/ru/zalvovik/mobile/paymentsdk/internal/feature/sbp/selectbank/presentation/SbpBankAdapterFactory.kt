/*
 * Builds the RecyclerView adapter for bank rows. create wraps the delegate from
 * createDelegationAdapter in an AsyncListDifferDelegationAdapter that matches rows by bankId. The
 * delegate fills each row's logo, title, check mark, subtitle, corners and separator from a
 * SbpBankViewState, and sends clicks to the caller's listener.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked

internal class SbpBankAdapterFactory(
    private val imageLoader: ImageLoader
) {

    fun create(
        onBankClickListener: (SbpBankViewState) -> Unit
    ) = AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<Any>() {

            // Both items are cast to SbpBankViewState, so the list must hold only that type or a
            // ClassCastException is thrown.
            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean = (oldItem as SbpBankViewState).bankId == (newItem as SbpBankViewState).bankId

            // Data-class equality means any field change, including isChecked, isFirst or isLast,
            // rebinds the row.
            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean = oldItem == newItem
        },
        createDelegationAdapter(onBankClickListener)
    )

    fun createDelegationAdapter(
        onBankClickListener: (SbpBankViewState) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<SbpBankViewState, Any, CpItemPocketRedesignBinding>(
            { inflater, container -> CpItemPocketRedesignBinding.inflate(inflater, container, false) }
        ) {
            // The listener reads item when the click happens, so it receives the state last bound
            // to this row.
            binding.root.setOnClickListener {
                onBankClickListener(item)
            }
            // This is set once per view holder, not on every bind.
            binding.pocket.iconLeftImageView.visibility = View.VISIBLE
            bind {
                with(binding.pocket) {
                    imageLoader.loadImage(
                        item.logoUrl,
                        R.drawable.cp_ic_default_bank,
                        true,
                        iconLeftImageView
                    )
                    setTitle(item.name)
                    setChecked(item.isChecked)
                    if (item.isDefaultBank) {
                        setSubtitle(R.string.cp_sbp_priority_bank_description)
                    } else {
                        // Clearing the subtitle stops a reused row from keeping the priority-bank
                        // text of a bank it showed before.
                        subtitle = ""
                    }
                    updateCorners(item.isFirst, item.isLast)
                    // The last row also gets no separator beneath it.
                    isSeparatorVisible = !item.isLast
                }
            }
            // A pending logo load is cancelled so it cannot land on a view that has since been
            // bound to another bank.
            onViewRecycled {
                imageLoader.cancel(binding.pocket.iconLeftImageView)
            }
        }
    }
}
