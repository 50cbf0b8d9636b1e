/*
 * Shows the redesigned cards screen from a Model and turns user taps into Events. The constructor
 * attaches the click listeners once. render copies each Model field onto its widget and hands
 * new-card data and the card list to the two sub-views. Calls coming from the fragment, such as
 * scan results, removal approval and start or stop, go either to a sub-view or out as a visibility
 * event.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.redesign

import androidx.core.view.isVisible
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentCardsRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsView
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsView.Event
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsView.Model
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard.NewCardView
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards.SavedCardsView

internal class CardsViewImpl(
    binding: () -> CpFragmentCardsRedesignBinding,
    private val newCardView: NewCardView,
    private val savedCardsView: SavedCardsView
) : BindingView<CpFragmentCardsRedesignBinding, Model, Event>(binding), CardsView {

    /**
     * binding() is called right away, so the layout must already exist when this view is built;
     * the fragment builds it in onViewCreated.
     */
    init {
        binding().apply {
            topAppBar.setNavigationIcon(R.drawable.cp_arrow_left_back)
            topAppBar.setOnNavigationIconClickListener { dispatch(Event.OnBackPressed) }
            paymentDetails.setOnClickListener { dispatch(Event.OnLegalInfoClicked) }
            announcements.setOnCloseClickListener { dispatch(Event.HideAnnouncementsClicked) }
            mainButton.setOnClickListener { dispatch(Event.OnProcessClicked) }
        }
    }

    override fun render(binding: CpFragmentCardsRedesignBinding, model: Model) {
        with(binding) {
            with(model) {
                // While processing, the loader shows processViewTitle with an empty description;
                // otherwise NoLoading clears it.
                if (isProcessViewVisible) {
                    processingView.render(
                        LoaderViewState.Loading(
                            title = ResourceString.Res(processViewTitle),
                            description = ResourceString.Res(R.string.cp_empty)
                        )
                    )
                } else processingView.render(LoaderViewState.NoLoading)
                // Sub-views get their data on every render, whatever visibility the fields below
                // set.
                newCardView.render(newCardData)
                savedCardsView.render(allCards)
                announcements.isVisible = isAnnouncementsVisible
                announcements.description = announcementText
                topAppBar.setTitle(title)
                paymentDetails.render(paymentInfo)
                // Visibility of the new-card section is set here from the model, separately from
                // its contents.
                newCard.root.isVisible = newCardVisible
                existedCardCvv.isVisible = cardCvvVisible
                mainButton.setTitle(processButtonText)
                mainButton.isEnabled = processButtonEnabled
            }
        }
    }

    // region CardsView

    override fun onRemoveCardConfirmationApproved(cardItem: CardItem.Card) {
        // Card removal itself is left to the saved-cards view; this class only forwards the
        // approved card.
        savedCardsView.onRemoveCardConfirmationApproved(cardItem)
    }

    override fun onScanResult(cardNumber: String) {
        newCardView.onScanResult(cardNumber)
    }

    override fun onStart() {
        // Start sends true and stop sends false, so the binder can tell whether the screen is
        // currently shown.
        dispatch(Event.OnScreenVisibilityChanged(true))
    }

    override fun onStop() {
        dispatch(Event.OnScreenVisibilityChanged(false))
    }

    // endregion
}
