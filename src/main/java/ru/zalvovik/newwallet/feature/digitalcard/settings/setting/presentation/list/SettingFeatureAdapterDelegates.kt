/*
 * Builds the RecyclerView adapter for the settings list, which shows each SettingFeatureItem as an
 * icon, text and optional chevron row and passes the item's screenType to onClick when tapped.
 * createAdapter pairs DIFF_CALLBACK with the single view-binding delegate, so the list differ runs
 * off the main thread before rows are rebound.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.newwallet.databinding.ItemIconWithTextAndChevronBinding

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SettingFeatureItem>() {

    // Identity is the icon alone, so two rows sharing an icon count as one item when moves and
    // changes are worked out.
    override fun areItemsTheSame(
        oldItem: SettingFeatureItem,
        newItem: SettingFeatureItem
    ): Boolean = oldItem.icon == newItem.icon

    // Relies on SettingFeatureItem.equals, which compares all four fields.
    override fun areContentsTheSame(
        oldItem: SettingFeatureItem,
        newItem: SettingFeatureItem
    ): Boolean = oldItem == newItem
}

private fun createDelegate(
    onClick: (SettingFeatureType) -> Unit
) = adapterDelegateViewBinding<SettingFeatureItem, SettingFeatureItem, ItemIconWithTextAndChevronBinding>(
    viewBinding = { layoutInflater, root ->
        ItemIconWithTextAndChevronBinding.inflate(layoutInflater, root, false)
    },
    on = { item, _, _ ->
        item is SettingFeatureItem
    }
) {
    // Set once per view holder but reads item at click time, so a recycled row reports its current
    // screenType.
    binding.root.setOnClickListener {
        onClick.invoke(item.screenType)
    }
    bind {
        // text is a string resource id, resolved on every bind.
        binding.itemText.text = context.resources.getString(item.text)
        binding.itemIcon.setBackgroundResource(item.icon)
        binding.itemChevron.isVisible = item.isChevronVisible
    }
}

fun createAdapter(
    onClick: (SettingFeatureType) -> Unit
) = AsyncListDifferDelegationAdapter(
    DIFF_CALLBACK,
    createDelegate(onClick)
)
