/*
 * Provides an adapter delegate that shows each PrimaryTextItem with the redesigned primary text
 * layout, putting the resolved text into its notificationItem view.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPrimaryTextRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString

internal fun primaryTextAdapterDelegateRedesign() =
    adapterDelegateViewBinding<PrimaryTextItem, Any, CpItemPrimaryTextRedesignBinding>(
        viewBinding = { layoutInflater, root ->
            CpItemPrimaryTextRedesignBinding.inflate(layoutInflater, root, false)
        },
        block = {
            bind {
                // The text is resolved against the view's own resources on every bind, so it
                // follows that view's current configuration.
                binding.notificationItem.description = 
                    item.text.getString(binding.notificationItem.resources)
                
            }
        }
    )
