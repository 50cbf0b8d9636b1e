/*
 * Builds a RecyclerView adapter that shows feature rows, each with an icon, a text, an optional
 * end text and an optional chevron, and reports a tap as the row's feature type. createDelegate
 * pairs a diff callback with a view-binding delegate. The delegate inflates a row, attaches the
 * click listener once per holder and fills the views again on every bind.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.databinding.ItemIconWithTextAndChevronBinding

internal object FeatureDigitalCardDelegate {

    /**
     * Two items count as the same row when their icons match, and as unchanged only when every
     * field is equal, so a row whose text or end text changes is redrawn in place rather than
     * removed and added again.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<FeatureDigitalCardItem>() {
        override fun areItemsTheSame(oldItem: FeatureDigitalCardItem, newItem: FeatureDigitalCardItem) = oldItem.sameItem(newItem)
        override fun areContentsTheSame(oldItem: FeatureDigitalCardItem, newItem: FeatureDigitalCardItem) = oldItem.sameContents(newItem)
    }

    // Feature items are identified by their icon
    private fun FeatureDigitalCardItem.sameItem(other: FeatureDigitalCardItem): Boolean {
        return this.icon == other.icon
    }

    private fun FeatureDigitalCardItem.sameContents(other: FeatureDigitalCardItem): Boolean {
        return this == other
    }

    fun createDelegate(
        onFeatureClick: (DigitalCardFeatureType) -> Unit
    ): AsyncListDifferDelegationAdapter<FeatureDigitalCardItem> {
        return AsyncListDifferDelegationAdapter(
            diffCallback,
            createDslDelegate(
                onFeatureClick = onFeatureClick
            )
        )
    }

    private fun createDslDelegate(
        onFeatureClick: (DigitalCardFeatureType) -> Unit
    ): AdapterDelegate<List<FeatureDigitalCardItem>> {
        return adapterDelegateViewBinding<FeatureDigitalCardItem, FeatureDigitalCardItem, ItemIconWithTextAndChevronBinding>(
            { layoutInflater, parent -> inflateBinding(layoutInflater, parent) },
            { item, _, _ ->
                item is FeatureDigitalCardItem
            }
        ) {
            setupViewHolder(onFeatureClick)
        }
    }

    private fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup) = ItemIconWithTextAndChevronBinding.inflate(
        layoutInflater,
        parent,
        false
    )

    private fun AdapterDelegateViewBindingViewHolder<FeatureDigitalCardItem, ItemIconWithTextAndChevronBinding>.setupViewHolder(onFeatureClick: (DigitalCardFeatureType) -> Unit) {
        // The listener is set once, when the holder is created; onItemClick reads the holder's
        // current item at tap time, so a recycled holder reports the row it shows now.
        binding.root.setOnClickListener {
            onItemClick(onFeatureClick)
        }

        bind {
            bindItem()
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<FeatureDigitalCardItem, ItemIconWithTextAndChevronBinding>.onItemClick(onFeatureClick: (DigitalCardFeatureType) -> Unit) {
        val item = item
        onFeatureClick(item.screenType)
    }

    private fun AdapterDelegateViewBindingViewHolder<FeatureDigitalCardItem, ItemIconWithTextAndChevronBinding>.bindItem() {
        val item = item

        binding.itemText.text = context.resources.getString(item.text)
        binding.itemIcon.setBackgroundResource(item.icon)
        // Both visibilities are set on every bind because holders are reused: a row without end
        // text must hide the view that a previous row may have shown.
        binding.itemChevron.visibility = if (item.isChevronVisible) View.VISIBLE else View.GONE
        binding.itemEndText.visibility = if (item.endText != null) View.VISIBLE else View.GONE
        // The end text is only replaced when it is present; when it is absent the view is GONE, so
        // its leftover text is never seen.
        if (item.endText != null)
            binding.itemEndText.text = context.resources.getString(item.endText!!)

    }
}
