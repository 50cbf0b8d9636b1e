/*
 * Builds the delegate for the transfer message row. It shows each TransferMessageItem's text as
 * the row title and reports taps on the row to the supplied edit listener.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.redesign

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.databinding.CpItemMessageRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.TransferMessageItem

internal fun transferMessageAdapterDelegateRedesign(editMessageClickListener: () -> Unit): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<TransferMessageItem, Any, CpItemMessageRedesignBinding>(
        { inflater, parent ->
            CpItemMessageRedesignBinding.inflate(inflater, parent, false)
        }
    ) {
        // The click listener is set once when the holder is created, not in bind, because it needs
        // no item data.
        binding.message.setOnClickListener {
            editMessageClickListener()
        }
        bind {
            binding.message
                .setTitle(item.message)
            // The title is made visible on every bind, along with setting its text.
            binding.message.isTitleVisible = true
        }
    }
}
