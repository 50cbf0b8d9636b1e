/*
 * Shows the saved-card list together with a CVV field for an existing card and an
 * insufficient-funds message. `cardsAdapter` builds an `AsyncListDifferDelegationAdapter` with two
 * delegates, one for `CardItem.Card` rows and one for the `CardItem.AddCard` row. Row clicks and
 * delete taps go through callbacks that `SavedCardViewImpl` turns into `SavedCardsView.Event`s. On
 * each `render`, the model's item list is handed to the adapter, which diffs it against the
 * previous list using `CardItem.areItemsTheSame` and equality.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.redesign.savedcard

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentCardsRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards.SavedCardsView
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards.SavedCardsView.Event.*
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemAddCardBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.getCardIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.getIcon

internal class SavedCardViewImpl(
    binding: () -> CpFragmentCardsRedesignBinding,
    imageLoader: ImageLoader,
    optionsResponse: OptionsResponse?,
) : BindingView<CpFragmentCardsRedesignBinding, SavedCardsView.Model, SavedCardsView.Event>(binding), SavedCardsView {
    /**
     * Built once per view, so `baseImageUrl` is read from `optionsResponse` only at construction.
     */
    private val cardAdapter = cardsAdapter(
        loader = imageLoader,
        baseImageUrl = optionsResponse?.baseImageUrl,
        onCardClicked = { card -> dispatch(OnCardClicked(card)) },
        onRemoveCardClicked = { card -> dispatch(OnRemoveCardClicked(card)) },
    )

    init {
        binding().cardsList.apply {
            // With recycle-on-detach, rows are recycled when the list leaves the window, which
            // runs the `onViewRecycled` cancel in `cardAdapterDelegate`.
            layoutManager = LinearLayoutManager(context).apply { setRecycleChildrenOnDetach(true) }
            adapter = cardAdapter
            isNestedScrollingEnabled = false
        }

        binding().apply {
            existedCardCvv.addOnTextChangedListener { newValue -> dispatch(OnExistedCardCvvChanged(newValue)) }
            existedCardCvv.setOnFocusChangedListener { hasFocus -> if (!hasFocus) dispatch(OnExistedCardCvvFocusLost) }
            existedCardCvv.setChevronOnClickListener { dispatch(OnCvvInfoClicked) }
        }
    }

    override fun render(binding: CpFragmentCardsRedesignBinding, model: SavedCardsView.Model) {
        // The list is diffed asynchronously, so rows may update after `render` returns.
        cardAdapter.setItems(model.cardItems)
        binding.existedCardCvv.setText(model.existedCardCvv)
        // The message is shown or hidden purely from the model flag on each render.
        binding.insufficientFundsError.isVisible = model.showDcInsufficientFundsError
    }

    /**
     * Forwards the confirmed removal to the model as an event.
     */
    override fun onRemoveCardConfirmationApproved(card: CardItem.Card) {
        dispatch(OnRemoveCardConfirmationApproved(card))
    }
}

private const val CARD_NUMBER_CHUNK_SIZE = 4

internal fun cardsAdapter(
    loader: ImageLoader,
    baseImageUrl: String?,
    onCardClicked: (cardItem: CardItem) -> Unit,
    onRemoveCardClicked: (cardItem: CardItem) -> Unit,
): AsyncListDifferDelegationAdapter<CardItem> = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<CardItem>() {
        // Identity is decided by the new item, comparing itself against the old one.
        override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean =
            newItem.areItemsTheSame(oldItem)

        // Content equality relies on `CardItem`'s `==`; the lint check about non-data-class
        // equality is suppressed.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean =
            oldItem == newItem

        // Returning a non-null payload makes `DefaultItemAnimator` reuse the same holder instead
        // of cross-fading. The `bind` block below ignores payloads and rebinds everything.
        override fun getChangePayload(oldItem: CardItem, newItem: CardItem) = newItem
    },
    cardAdapterDelegate(loader, baseImageUrl, onCardClicked, onRemoveCardClicked),
    addCardAdapterDelegate(onCardClicked),
)

internal fun cardAdapterDelegate(
    loader: ImageLoader,
    baseImageUrl: String?,
    itemClickedListener: (cardItem: CardItem.Card) -> Unit,
    onRemoveCardClicked: (cardItem: CardItem) -> Unit,
): AdapterDelegate<List<CardItem>> =
    adapterDelegateViewBinding<CardItem.Card, CardItem, CpItemPocketRedesignBinding>(
        { layoutInflater, parent ->
            CpItemPocketRedesignBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // These listeners are set once per holder but read `item` when clicked, so they always act
        // on the currently bound card.
        binding.root.setOnClickListener { itemClickedListener(item) }
        binding.pocket.setOnActionIconClickListener { onRemoveCardClicked(item) }
        binding.pocket.iconLeftImageView.visibility = View.VISIBLE
        bind {
            // The brand icon is the fallback; the bank code, when present, is used to build the
            // bank logo URL.
            val cardIcon = getCardIcon(item.pocket.bin?.brand.orEmpty())
            val brandIconUrl = item.pocket.bin?.bankCode

            with(binding) {
                pocket.updateCorners(item.isFirstPocket, item.isLastPocket)
                // The logo is fetched only when both the bank code and the base URL exist, with
                // the brand icon passed as the default. Otherwise the brand icon is set directly.
                if (brandIconUrl != null && baseImageUrl != null) {
                    val url =
                        ImageUrlGenerator.createUrlForBank(brandIconUrl, baseImageUrl)
                    loader.loadImage(
                        url,
                        cardIcon,
                        true,
                        pocket.iconLeftImageView
                    )
                } else {
                    pocket.setLeftIcon(cardIcon)
                }

                // Masked digits are shown as bullets, the number is grouped in blocks
                val number = item.pocket.pocketName
                    .replace("*", "•")
                    .replace(" ", "")
                    .chunked(CARD_NUMBER_CHUNK_SIZE)
                    .joinToString(separator = " ")
                // For example, "4276 38** **** 1234" becomes "4276 38•• •••• 1234". A length that
                // isn't a multiple of 4 leaves a shorter last block.
                pocket.setTitle(number)
                pocket.setBalance(item.balance?.amount)
                // A missing balance counts as enough to pay.
                pocket.setBalanceEnoughToPay(item.balance?.isEnoughToPay ?: true)
                // Null when there is no auto-refill state, which clears an icon left on a recycled
                // row.
                pocket.statusIcon = 
                    item.pocket.autoRefillState?.let { AppCompatResources.getDrawable(context, it.getIcon()) }
                

                pocket.subtitle = item.pocket.bin?.bankName.orEmpty()

                // Rows are reused, so the delete icon must be explicitly removed for pockets that
                // can't be unbound.
                if (item.pocket.canUnbindPocket) {
                    pocket.setActionIcon(R.drawable.cp_ic_baseline_delete_outline_24)
                } else {
                    pocket.iconAction = null
                }

                pocket.setChecked(item.checked)
                // The last row gets no separator.
                pocket.isSeparatorVisible = !item.isLastPocket
            }
        }
        // Cancels an in-flight logo load so it can't land in a row now showing a different card.
        onViewRecycled {
            loader.cancel(binding.pocket.iconLeftImageView)
        }
    }

/**
 * The add-card row reports clicks through the same `onCardClicked` callback as card rows, so the
 * handler receives both item types.
 */
internal fun addCardAdapterDelegate(
    itemClickedListener: (cardItem: CardItem) -> Unit,
): AdapterDelegate<List<CardItem>> =
    adapterDelegateViewBinding<CardItem.AddCard, CardItem, CpItemAddCardBinding>(
        { layoutInflater, parent ->
            CpItemAddCardBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.dataRow.setOnClickListener { itemClickedListener(item) }
        bind {
            binding.dataRow.setChecked(item.checked)
        }
    }
