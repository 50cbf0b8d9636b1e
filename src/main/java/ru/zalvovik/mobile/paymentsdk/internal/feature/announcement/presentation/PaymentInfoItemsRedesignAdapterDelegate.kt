/*
 * Renders AnnouncementsItem rows in a mixed list through view binding; the close listener is set
 * once per view holder, and the text on every bind.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.databinding.CpItemAnnouncementsBinding

internal fun announcementsRedesignAdapterDelegate(
    onCloseAnnouncementsClickListener: () -> Unit
) = adapterDelegateViewBinding<AnnouncementsItem, Any, CpItemAnnouncementsBinding>(
    {layoutInflater, root -> CpItemAnnouncementsBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is AnnouncementsItem }
) {

    // Set outside bind, so rebinding a recycled holder does not reattach the listener.
    binding.notification.setOnCloseClickListener(onCloseAnnouncementsClickListener)

    bind {
        binding.notification.description = item.announcementText
    }
}
