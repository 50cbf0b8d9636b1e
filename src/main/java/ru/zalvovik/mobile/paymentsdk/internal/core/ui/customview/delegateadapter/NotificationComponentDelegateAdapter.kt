/*
 * Builds a list adapter delegate that inflates the inline notification layout for each
 * NotificationItem and shows its description.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemNotificationInlineBinding

internal fun notificationAdapterDelegate() =
    adapterDelegateViewBinding<NotificationItem, Any, CpItemNotificationInlineBinding>(
        viewBinding = { layoutInflater, root ->
            CpItemNotificationInlineBinding.inflate(layoutInflater, root, false)
        },
        block = {
            bind {
                // This runs on every bind, so a recycled view always shows the current item's
                // text.
                binding.notification.description = item.description
            }
        }
    )
