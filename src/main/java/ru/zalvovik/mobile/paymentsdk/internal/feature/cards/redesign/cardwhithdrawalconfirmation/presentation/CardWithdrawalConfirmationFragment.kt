/*
 * Shows a confirmation screen for withdrawing to a card, connecting a view binding to a view model
 * taken from a per-fragment component. The component is built lazily from the payment id and from
 * the card params and pocket that newInstance stores in the fragment arguments; it also supplies
 * the image loader. Clicks on the app bar navigation icon, the payment details block and the main
 * button go to the view model, and each view state it emits is drawn through render.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentCardWithdrawalConfirmationBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.di.CardWithdrawalConfirmationComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal class CardWithdrawalConfirmationFragment : BaseViewModelFragment<CpFragmentCardWithdrawalConfirmationBinding>() {

    /**
     * Built on first access, so the arguments must be set by then: requireArguments throws when
     * there are none, and the non-null assertions fail when either parcelable key is missing, so
     * the fragment should be created through newInstance.
     */
    private val component by lazy {
        CardWithdrawalConfirmationComponent.create(
            paymentId,
            requireArguments().getParcelable<CardsParams>(ARG_CARD_PARAMS)!!,
            requireArguments().getParcelable<Pocket>(ARG_SELECTED_POCKET)!!,
        )
    }

    private val viewModel by viewModelsFactory { component.cardWithdrawalConfirmationViewModel }

    private val imageLoader: ImageLoader by lazy { component.imageLoader }

    override val bindingInflater: (LayoutInflater) -> CpFragmentCardWithdrawalConfirmationBinding
        get() = CpFragmentCardWithdrawalConfirmationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }

            paymentDetails.setOnClickListener {
                viewModel.onPaymentDetailsClick()
            }

            mainButton.setOnClickListener {
                viewModel.onMainButtonClick()
            }

            observeViewState(viewModel, ::render)
        }
    }

    /**
     * Redraws the screen from a single state: payment details, card number text, the bank icon
     * with the default bank drawable passed as defaultIconResId, and the main button's progress
     * indicator while the state is loading.
     */
    fun render(viewState: CardWithdrawalConfirmationViewState) =
        with(binding) {
            paymentDetails.render(viewState.paymentInfoViewState)

            cardNumber.setText(viewState.cardNumber)

            imageLoader.loadImage(
                url = viewState.bankIconUrl,
                defaultIconResId = R.drawable.cp_ic_default_bank,
                imageView = cardNumber.endIconImageView,
            )
            mainButton.setInProgress(isInProgress = viewState.isLoading)
        }

    companion object {
        /**
         * Keys under which newInstance stores the parcelables that the component reads back.
         */
        private const val ARG_CARD_PARAMS = "ARG_CARD_PARAMS"
        private const val ARG_SELECTED_POCKET = "ARG_SELECTED_POCKET"

        fun newInstance(cardsParams: CardsParams, selectedPocket: Pocket): CardWithdrawalConfirmationFragment =
            CardWithdrawalConfirmationFragment().withArgs(
                ARG_CARD_PARAMS to cardsParams,
                ARG_SELECTED_POCKET to selectedPocket,
            )
    }
}
