/*
 * Builds a RecyclerView adapter for pocket rows by pairing a diff callback with one view-binding
 * delegate that fills a card view. buildParent passes the shared diffCallback and a delegate made
 * for the given onlyLinkedCards flag to AsyncListDifferDelegationAdapter. That adapter diffs each
 * submitted list off the main thread, then runs the delegate's bind block for each changed row.
 * The flag is fixed when the adapter is built.
 */
package ru.zalvovik.newwallet.feature.account.finances.list

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.ItemSettingsPocketBinding
import ru.zalvovik.newwallet.feature.account.finances.list.model.PocketViewItem

object PocketDelegate {

    /**
     * Diff callback for the pocket list items.
     */
    private val diffCallback: DiffUtil.ItemCallback<PocketViewItem> =
        object : DiffUtil.ItemCallback<PocketViewItem>() {
            // Identity is code alone, so a pocket whose other fields change is updated in place;
            // two items with null code count as the same item.
            override fun areItemsTheSame(
                oldItem: PocketViewItem,
                newItem: PocketViewItem
            ): Boolean = oldItem.code == newItem.code

            // Data-class equality covers all seven fields, so any change, availableFor included,
            // rebinds the row.
            override fun areContentsTheSame(
                oldItem: PocketViewItem,
                newItem: PocketViewItem
            ): Boolean = oldItem == newItem
        }

    /**
     * Builds delegate for cards list item.
     */
    private fun buildDelegate(
        onlyLinkedCards: Boolean
    ): AdapterDelegate<List<PocketViewItem>> =
        adapterDelegateViewBinding<PocketViewItem, PocketViewItem, ItemSettingsPocketBinding>(
            { layoutInflater, root -> ItemSettingsPocketBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                // The card is invalid for a null or empty title, but the fallback text below
                // replaces only null, so an empty title stays empty.
                this.binding.card.isValid = item.title.isNullOrEmpty().not()
                this.binding.card.titleText = item.title ?: getString(StringResourceIds.no_cards_title)
                this.binding.card.descriptionText = item.subtitle
                // Every row of one adapter gets the same value: 0.6f when built with
                // onlyLinkedCards, otherwise 1f.
                this.binding.card.disableTitleAndDescription(if (onlyLinkedCards) 0.6f else 1f)
                // Loads from iconUrl when it is set, else the local ic_no_cards drawable, so the
                // left icon always has a source.
                Glide.with(this.binding.card)
                    .load(item.iconUrl ?: ContextCompat.getDrawable(context, DrawableIds.ic_no_cards))
                    .into(this.binding.card.iconLeft)
                this.binding.card.iconLeft.isVisible = true
            }
        }

    /**
     * Builds the adapter for the pocket list.
     */
    fun buildParent(
        onlyLinkedCards: Boolean
    ): AsyncListDifferDelegationAdapter<PocketViewItem> =
        AsyncListDifferDelegationAdapter(diffCallback, buildDelegate(onlyLinkedCards))

}
