/*
 * Builds a list adapter delegate that shows HeaderItem entries from a mixed list as sub-header
 * rows through view binding.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.databinding.CpItemSubHeaderBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString

/**
 * The row is inflated with attachToParent false because RecyclerView attaches rows itself, and the
 * matcher claims any HeaderItem.
 */
fun subHeaderComponentAdapterDelegate(
) = adapterDelegateViewBinding<HeaderItem, Any, CpItemSubHeaderBinding>(
    { layoutInflater, parent -> CpItemSubHeaderBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is HeaderItem }
) {
    bind {
        // The text is resolved against the context resources on every bind.
        binding.subHeader.text = this.item.text.getString(context.resources)
    }
}
