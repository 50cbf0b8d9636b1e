/*
 * Binds a PaymentDetailViewState into an info row: title becomes the label and description the row
 * title.
 */
@file:JvmName("PaymentDetailsFragmentKt")

package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.databinding.CpItemInfoRedesignBinding

internal fun paymentDetailAdapterDelegate() =
    adapterDelegateViewBinding<PaymentDetailViewState, Any, CpItemInfoRedesignBinding>(
        { layoutInflater, parent -> CpItemInfoRedesignBinding.inflate(layoutInflater, parent, false) }
    ) {
        bind {
            with(binding) {
                dataRow.label = item.title
                dataRow.setTitle(item.description)
                // isFirst and isLast shape the corners, so one row can be both.
                dataRow.updateCorners(item.isFirst, item.isLast)
                // The last row hides its separator.
                dataRow.isSeparatorVisible = !item.isLast
            }
        }
    }
