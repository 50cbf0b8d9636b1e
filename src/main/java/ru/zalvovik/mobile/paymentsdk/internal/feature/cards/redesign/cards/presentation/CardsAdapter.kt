/*
 * Builds the RecyclerView adapter for choosing a card, which shows saved cards and an "add card"
 * row. AsyncListDifferDelegationAdapter diffs each new list off the main thread and then picks a
 * delegate by item subtype: CardItem.Card rows get cardAdapterDelegate and CardItem.AddCard rows
 * get addCardAdapterDelegate. Taps and delete-icon taps go back to the caller's lambdas.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemAddCardBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.getCardIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.getIcon

internal fun cardsAdapter(
    imageLoader: ImageLoader,
    baseImageUrl: String?,
    onCardClicked: (CardItem) -> Unit,
    onRemoveCardClicked: (CardItem) -> Unit,
) = AsyncListDifferDelegationAdapter(

    object : DiffUtil.ItemCallback<CardItem>() {
        // Row identity is left to CardItem's own areItemsTheSame, called on the new item with the
        // old one.
        override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean =
            newItem.areItemsTheSame(oldItem)

        // Contents match only when CardItem's equals says so, so any differing field rebinds the
        // row.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean =
            oldItem == newItem

        // A non-empty payload lets the default item animator reuse the same ViewHolder for a
        // change instead of cross-fading two views; the bind blocks below never read it.
        override fun getChangePayload(oldItem: CardItem, newItem: CardItem): Any = newItem
    },

    cardAdapterDelegate(
        imageLoader = imageLoader,
        baseImageUrl = baseImageUrl,
        itemClickedListener = onCardClicked,
        onRemoveCardClicked = onRemoveCardClicked
    ),
    addCardAdapterDelegate {
        // The add-card row reports through onCardClicked as well, so the caller must tell the two
        // row types apart by subtype.
        onCardClicked(it)
    }
)

internal fun cardAdapterDelegate(
    imageLoader: ImageLoader,
    baseImageUrl: String?,
    itemClickedListener: (CardItem) -> Unit,
    onRemoveCardClicked: (item: CardItem) -> Unit
) = adapterDelegateViewBinding<CardItem.Card, CardItem, CpItemPocketRedesignBinding>(
    { inflater, parent -> CpItemPocketRedesignBinding.inflate(inflater, parent, false) }
) {
    // Listeners are set once per created holder, but they read `item` when clicked, so they always
    // get the currently bound card.
    binding.root.setOnClickListener {
        itemClickedListener(item)
    }
    binding.pocket.setOnActionIconClickListener {
        onRemoveCardClicked(item)
    }
    // Set once at creation, because every bind fills this view with either a loaded logo or the
    // brand icon.
    binding.pocket.iconLeftImageView.visibility = View.VISIBLE
    bind {
        val card = getCardIcon(item.pocket.bin?.brand.orEmpty())
        val bankCode = item.pocket.bin?.bankCode
        binding.pocket.updateCorners(
            isFirstItem = item.isFirstPocket,
            isLastItem = item.isLastPocket,
        )

        // The bank logo is fetched only when both the bank code and base URL are known; if either
        // is null the brand icon is shown directly, and it also serves as the placeholder while
        // loading.
        if (bankCode != null && baseImageUrl != null) {
            imageLoader.loadImage(
                url = ImageUrlGenerator.createUrlForBank(bankCode, baseImageUrl),
                defaultIconResId = card,
                removeTintOnLoad = true,
                imageView = binding.pocket.iconLeftImageView,
            )
        } else {
            binding.pocket.setLeftIcon(card)
        }

        binding.pocket.setTitle(item.title)
        // Stays null, clearing any earlier icon, when there is no autorefill state or the state
        // has no icon.
        binding.pocket.statusIcon = 
            item.pocket.autoRefillState?.getIcon()?.let {
                AppCompatResources.getDrawable(context, it)
            }
        
        binding.pocket.subtitle = item.pocket.bin?.bankName.orEmpty()
        // Clearing the action icon matters because holders are reused, so a delete icon from an
        // earlier card would otherwise remain.
        if (item.pocket.canUnbindPocket) {
            binding.pocket.setActionIcon(R.drawable.cp_ic_baseline_delete_outline_24)
        } else {
            binding.pocket.iconAction = null
        }
        binding.pocket.setChecked(item.checked)
        // The last row has no separator below it.
        binding.pocket.isSeparatorVisible = !item.isLastPocket
    }
    // Cancels a pending logo load so a late result cannot land on a view now showing another card.
    onViewRecycled {
        imageLoader.cancel(binding.pocket.iconLeftImageView)
    }
}

internal fun addCardAdapterDelegate(
    itemClickedListener: (CardItem) -> Unit
) = adapterDelegateViewBinding<CardItem.AddCard, CardItem, CpItemAddCardBinding>(
    { inflater, parent -> CpItemAddCardBinding.inflate(inflater, parent, false) }
) {
    binding.dataRow.setOnClickListener {
        itemClickedListener(item)
    }
    bind {
        // Only the checked state changes per bind, because this row has no other item data.
        binding.dataRow.setChecked(item.checked)
    }
}
