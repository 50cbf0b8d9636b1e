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

internal class SavedCardViewImpl(
    binding: () -> CpFragmentCardsRedesignBinding,
    imageLoader: ImageLoader,
    optionsResponse: OptionsResponse?,
) : BindingView<CpFragmentCardsRedesignBinding, SavedCardsView.Model, SavedCardsView.Event>(binding), SavedCardsView {
    /**
     * The adapter is built once. Taps in edit mode send a remove request, not a selection.
     */
    private val cardAdapter = cardsAdapter(
        imageLoader = imageLoader,
        baseImageUrl = optionsResponse?.baseImageUrl,
        onCardClicked = { card -> dispatch(OnCardClicked(card)) },
        onEditModeClicked = { card -> dispatch(OnRemoveCardClicked(card)) },
    )

    init {
        binding().cardsList.apply {
            // When the list is detached, its children are recycled into the pool instead of being
            // kept.
            layoutManager = LinearLayoutManager(context).apply { setRecycleChildrenOnDetach(true) }
            adapter = cardAdapter
            // The list does not take part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
        }

        binding().apply {
            existedCardCvv.addOnTextChangedListener { newValue -> dispatch(OnExistedCardCvvChanged(newValue)) }
            existedCardCvv.setOnFocusChangedListener { hasFocus -> if (!hasFocus) dispatch(OnExistedCardCvvFocusLost) }
            existedCardCvv.setChevronOnClickListener { dispatch(OnCvvInfoClicked) }
        }
    }

    override fun render(binding: CpFragmentCardsRedesignBinding, model: SavedCardsView.Model) {
        // Every render passes the whole card list to the adapter.
        cardAdapter.setItems(model.cardItems)
        binding.existedCardCvv.setText(model.existedCardCvv)
        binding.insufficientFundsError.isVisible = model.showDcInsufficientFundsError
    }

    /**
     * Called once the removal has been confirmed. The card is passed through unchanged.
     */
    override fun onRemoveCardConfirmationApproved(card: CardItem.Card) {
        dispatch(OnRemoveCardConfirmationApproved(card))
    }
}
