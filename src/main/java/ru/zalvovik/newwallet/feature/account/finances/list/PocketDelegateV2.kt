/*
 * Creates the list adapter for pocket rows. createAdapterDelegate combines diffCallback, which
 * matches rows by code and compares full contents, with a binding delegate built for the
 * onlyLinkedCards flag. AsyncListDifferDelegationAdapter computes the diff of each new list in the
 * background and then calls bind only for rows that were inserted or whose contents changed.
 * Because the delegate captures the flag when it is created, changing the flag means building a
 * new adapter.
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

object PocketDelegateV2 {

    /**
     * Diff callback for the pocket list items.
     */
    private val diffCallback: DiffUtil.ItemCallback<PocketViewItem> =
        object : DiffUtil.ItemCallback<PocketViewItem>() {
            // Matching on code alone keeps a row's position and animation when only its title,
            // icon or other fields change; null codes match each other.
            override fun areItemsTheSame(
                oldItem: PocketViewItem,
                newItem: PocketViewItem
            ): Boolean = oldItem.code == newItem.code

            // Relies on data-class equals, so a difference in any field, such as subtitle,
            // triggers a rebind.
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
                // isValid is false for null or empty titles, yet the title below falls back to
                // no_cards_title only when it is null.
                this.binding.card.isValid = item.title.isNullOrEmpty().not()
                this.binding.card.titleText = item.title ?: getString(StringResourceIds.no_cards_title)
                this.binding.card.descriptionText = item.subtitle
                // The value depends only on the adapter-wide flag, 0.6f for onlyLinkedCards,
                // otherwise 1f, and not on the item.
                this.binding.card.disableTitleAndDescription(if (onlyLinkedCards) 0.6f else 1f)
                // A null iconUrl makes Glide load the ic_no_cards drawable, and the icon is shown
                // in either case.
                Glide.with(this.binding.card)
                    .load(item.iconUrl ?: ContextCompat.getDrawable(context, DrawableIds.ic_no_cards))
                    .into(this.binding.card.iconLeft)
                this.binding.card.iconLeft.isVisible = true
            }
        }

    /**
     * Builds the adapter for the pocket list.
     */
    fun createAdapterDelegate(
        onlyLinkedCards: Boolean
    ): AsyncListDifferDelegationAdapter<PocketViewItem> =
        AsyncListDifferDelegationAdapter(
            diffCallback,
            buildDelegate(onlyLinkedCards)
        )

}
