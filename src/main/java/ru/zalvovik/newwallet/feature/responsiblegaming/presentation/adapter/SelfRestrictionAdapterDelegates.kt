/*
 * Builds the list adapter for selectable restriction periods. Each row is inflated from its view
 * binding and drawn from one period item. Clicks on enabled rows reach the caller's listener along
 * with the row position. Diffing goes through the shared item callback, and AsyncListDiffer
 * computes list updates off the main thread.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.SelfRestrictionTypeBinding
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.SelfRestrictionItemPeriodInfo

/**
 * One callback instance is shared by every adapter this file builds; the class shown holds no
 * fields.
 */
val itemCallback = SelfRestrictionItemCallback()

/**
 * The listener receives the clicked row's adapter position and its period item.
 */
fun adapterDelegate(listener: (Int, SelfRestrictionItemPeriodInfo) -> Unit) =
    AsyncListDifferDelegationAdapter(
        itemCallback,
        createDelegate(listener),
    )

private fun createDelegate(listener: (Int, SelfRestrictionItemPeriodInfo) -> Unit) =
    adapterDelegateViewBinding<SelfRestrictionItemPeriodInfo, SelfRestrictionItemPeriodInfo, SelfRestrictionTypeBinding>(
        { layoutInflater, parent -> inflateBinding(layoutInflater, parent) },
    ) { setupViewHolder(listener, this) }

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup) =
    SelfRestrictionTypeBinding.inflate(inflater, parent, false)

private fun setupViewHolder(
    listener: (Int, SelfRestrictionItemPeriodInfo) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<SelfRestrictionItemPeriodInfo, SelfRestrictionTypeBinding>,
) {
    // The click listener is set once per holder and reads the current item at click time, so it
    // stays correct after the holder is rebound to another period.
    holder.binding.root.setOnClickListener { holder.onItemClicked(listener) }

    holder.bind { payloads -> holder.bindItem(payloads) }
}

// Only enabled periods are reported to the listener
private fun AdapterDelegateViewBindingViewHolder<SelfRestrictionItemPeriodInfo, SelfRestrictionTypeBinding>.onItemClicked(listener: ((Int, SelfRestrictionItemPeriodInfo) -> Unit)) {
    val selfRestrictionItemPeriodInfo = item
    if (selfRestrictionItemPeriodInfo.isEnabled)
        // The position is read when the click happens rather than captured at bind time.
        listener(this.absoluteAdapterPosition, item)
}

private fun AdapterDelegateViewBindingViewHolder<SelfRestrictionItemPeriodInfo, SelfRestrictionTypeBinding>.bindItem(payloads: List<Any>) {
    with(binding) {
        val periodInfo = item
        periodName.text = periodInfo.title
        // Accent periods use the error colour, and all other periods use the normal input text
        // colour.
        periodName.setTextColor(ContextCompat.getColorStateList(context, if (periodInfo.isAccent) ColorRes.error_text_color else ColorRes.input_text_color))
        periodName.isEnabled = periodInfo.isEnabled
        check.visibility = if (periodInfo.isSelected) View.VISIBLE else View.GONE
    }
}
