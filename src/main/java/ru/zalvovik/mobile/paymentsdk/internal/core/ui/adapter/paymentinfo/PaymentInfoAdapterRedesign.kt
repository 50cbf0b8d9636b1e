/*
 * Builds a delegation adapter for a mixed list: PaymentInfoItem rows through a view-binding
 * delegate, plus logo and spacing-button items through other delegates. AsyncListDiffer computes
 * diffs off the main thread when a new list is submitted.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.databinding.CpItemInfoRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.logoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.spacingButtonDelegateAdapter

internal fun paymentInfoAdapterRedesign() =
    AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<Any>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            // Two PaymentInfoItems with the same string resource key count as one item whose
            // content changed, so a row is updated in place rather than removed and re-inserted.
            // Other item types match only by equality.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (newItem is PaymentInfoItem && oldItem is PaymentInfoItem) {
                    newItem.key == oldItem.key
                } else {
                    oldItem == newItem
                }
        },
        paymentInfoItemsRedesignAdapterDelegate(),
        logoAdapterDelegateRedesign(),
        spacingButtonDelegateAdapter()
    )

internal fun paymentInfoItemsRedesignAdapterDelegate() =
    adapterDelegateViewBinding<PaymentInfoItem, Any, CpItemInfoRedesignBinding>(
        { layoutInflater, parent ->
            CpItemInfoRedesignBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Runs on every bind, including recycled views, so each row property is set again each
        // time. Only the last row hides its separator, and the first and last flags choose which
        // corners are rounded.
        bind {
            binding.dataRow.label = getString(item.key)
            binding.dataRow.setTitle(item.value)
            binding.dataRow.isSeparatorVisible = (!item.isLast)
            binding.dataRow.updateCorners(item.isFirst, item.isLast)
        }
    }
