/*
 * Shows the saved cards for a payment and forwards every user action to SelectCardViewModel. It
 * redraws the screen from each SelectCardViewState the view model emits. The CardsParams argument
 * feeds a lazily built SelectCardComponent, which supplies both the view model and the image
 * loader for the card adapter. Card removal is a round trip: the view model opens a confirmation
 * dialog, and the fragment result listener registered in onCreate carries the chosen card back to
 * the view model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSelectCardBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.di.SelectCardComponent

internal class SelectCardFragment : BaseViewModelFragment<CpFragmentSelectCardBinding>() {

    /**
     * Throws if the fragment was created without ARG_CARD_PARAMS, so instances must come from
     * newInstance.
     */
    private val cardParams: CardsParams by lazy { requireArguments().getParcelable<CardsParams>(ARG_CARD_PARAMS)!! }
    private val component: SelectCardComponent by lazy { SelectCardComponent.create(paymentId, cardParams) }

    internal val viewModel: SelectCardViewModel by viewModelsFactory { component.selectCardViewModel }

    /**
     * The adapter lives as long as the fragment, not the view. Both click callbacks cast to
     * CardItem.Card, which holds because render only passes viewState.cards, a list of that type.
     */
    private val adapter by lazy {
        cardsAdapter(
            imageLoader = component.imageLoader,
            baseImageUrl = cardParams.options.baseImageUrl,
            onCardClicked = { card -> viewModel.onCardClick(card as CardItem.Card) },
            onRemoveCardClicked = { card -> viewModel.onRemoveCardClick(card as CardItem.Card) }
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSelectCardBinding get() {
        return CpFragmentSelectCardBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result code other than RESULT_OK is passed on as null, which the view model treats
        // as a declined removal. This includes a bundle without "result_code", where getInt
        // returns 0.
        setFragmentResultListener(REMOVE_CARD_CONFIRMATION_REQUEST_KEY) { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onRemoveCardResult(bundle.getParcelable(REMOVE_CARD_CONFIRMATION_CARD_KEY))
            } else {
                viewModel.onRemoveCardResult(null)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is fragment-scoped and reused when a new view is created. Detaching it
        // before super makes the destroyed view's RecyclerView drop its reference to that adapter.
        binding.cards.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topAppBar.setOnNavigationIconClickListener { viewModel.onBackClick() }
        binding.paymentDetails.setOnClickListener { viewModel.onPaymentDetailsClick() }
        binding.announcements.setOnCloseClickListener { viewModel.onCloseAnnouncementsClick() }
        binding.newCardButton.setOnClickListener { viewModel.onNewCardClick() }
        binding.cards.adapter = adapter

        observeViewState(viewModel, ::render)
    }

    /**
     * Called with every emitted state. Each call rewrites all bound views and resets the adapter's
     * items from the full card list.
     */
    internal fun render(viewState: SelectCardViewState) {
        binding.topAppBar.setTitle(viewState.toolbarTitle)
        binding.paymentDetails.render(viewState.paymentInfoViewState)
        binding.announcements.description = viewState.announcementText
        binding.announcements.isVisible = viewState.isAnnouncementsVisible
        binding.newCardButton.isVisible = viewState.isNewCardButtonVisible
        adapter.setItems(viewState.cards)
    }

    companion object {

        private const val ARG_CARD_PARAMS = "ARG_CARD_PARAMS"

        internal const val REMOVE_CARD_CONFIRMATION_REQUEST_KEY = "REMOVE_CARD_CONFIRMATION"

        internal const val REMOVE_CARD_CONFIRMATION_CARD_KEY = "REMOVE_CARD_CONFIRMATION_CARD_KEY"

        fun newInstance(cardsParams: CardsParams): SelectCardFragment =
            SelectCardFragment().withArgs(ARG_CARD_PARAMS to cardsParams)
    }
}
