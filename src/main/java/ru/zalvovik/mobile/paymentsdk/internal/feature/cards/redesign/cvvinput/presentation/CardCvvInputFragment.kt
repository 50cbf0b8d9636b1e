/*
 * Shows the saved-card CVV entry screen. It forwards taps and CVV text to the view model and
 * redraws the whole screen from each view state it receives. The view model and image loader both
 * come from one lazily built component, which reads the arguments that newInstance stores. A
 * fragment result under POCKET_NOT_FOUND_ERROR_REQUEST_KEY tells the view model that the
 * pocket-not-found error was dismissed. The keyboard opens at most once per fragment instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener

import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentCardCvvInputBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.di.CardCvvInputComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal class CardCvvInputFragment : BaseViewModelFragment<CpFragmentCardCvvInputBinding>() {

    /**
     * Built on first access and shared by viewModel and imageLoader. It needs the arguments set by
     * newInstance; without them requireArguments throws.
     */
    private val component: CardCvvInputComponent by lazy {
        CardCvvInputComponent.create(
            paymentId = paymentId,
            cardsParams = requireArguments().getParcelable(ARG_CARD_PARAMS)!!,
            selectedPocket = requireArguments().getParcelable(ARG_SELECTED_POCKET)!!,
        )
    }

    private val viewModel by viewModelsFactory { component.cardCvvInputViewModel }

    private val imageLoader: ImageLoader by lazy { component.imageLoader }

    /**
     * This is a plain field that is not saved to the bundle, so a recreated fragment starts at
     * false again and may reopen the keyboard.
     */
    private var wasKeyboardShown = false

    override val bindingInflater: (LayoutInflater) -> CpFragmentCardCvvInputBinding
        get() = CpFragmentCardCvvInputBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so it is tied to the fragment rather than its view. The result
        // bundle is ignored, and only the arrival of the result is passed on.
        setFragmentResultListener(POCKET_NOT_FOUND_ERROR_REQUEST_KEY) { _, _ ->
            viewModel.onPocketNotFoundErrorDismissed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }
            paymentDetails.setOnClickListener {
                viewModel.onPaymentDetailsClick()
            }
            // Every edit goes to the view model, and the returned state writes the text back
            // through cvv.setText in render.
            cvv.addOnTextChangedListener { viewModel.onCvvChanged(it) }
            cvv.setChevronOnClickListener {
                viewModel.onCvvInfoClick()
            }
            mainButton.setOnClickListener {
                viewModel.onMainButtonClick()
            }
        }

        // Passes render as the callback for the view model's states, so the whole screen is
        // redrawn from each state.
        observeViewState(viewModel, ::render)
    }

    @Suppress("NullableToStringCall")
    fun render(viewState: CardCvvInputViewState) {
        // Every view field is set on each call, including visibility for both card layouts and the
        // message, so nothing from an earlier state is left behind.
        with(binding) {
            paymentDetails.render(viewState.paymentInfoViewState)
            // Payment details can't be tapped while a request is loading.
            paymentDetails.isEnabled = !viewState.isLoading

            // Exactly one of dcCard and regularCardContainer is visible after this block.
            with(viewState.cardViewState) {
                when (this) {
                    is CardViewState.DcCard -> {
                        regularCardContainer.isVisible = false
                        dcCard.isVisible = true
                        imageLoader.loadImage(
                            url = bankIconUrl,
                            defaultIconResId = R.drawable.cp_ic_default_bank,
                            imageView = dcCard.iconLeftImageView,
                        )
                        // statusIcon is an optional drawable resource; null clears the icon.
                        dcCard.statusIcon = statusIcon?.let {
                            AppCompatResources.getDrawable(requireContext(), it)
                        }
                        dcCard.setTitle(title)
                        dcCard.subtitle = bankName
                    }
                    is CardViewState.RegularCard -> {
                        dcCard.isVisible = false
                        regularCardContainer.isVisible = true
                        binding.cardNumber.setText(cardNumber)
                        // The separator appears only when the CVV field beside it is shown.
                        binding.cardNumber.setVerticalSeparatorVisible(viewState.showCvvInput)
                        imageLoader.loadImage(
                            url = bankIconUrl,
                            defaultIconResId = R.drawable.cp_ic_default_bank,
                            imageView = binding.cardNumber.endIconImageView,
                        )
                    }
                }
            }

            cvv.setText(viewState.cvv)
            cvv.isVisible = viewState.showCvvInput
            cvv.isEnabled = !viewState.isLoading

            // Example: if the first state has showCvvInput true, the keyboard opens and the flag
            // becomes true. Later states skip this step, even if the input is hidden and then
            // shown again.
            if (viewState.showCvvInput && !wasKeyboardShown) {
                cvv.showKeyboard()
                wasKeyboardShown = true
            }

            with(viewState.notEnoughMoneyMessage) {
                when (this) {
                    is NotEnoughMoneyMessage.Error -> {
                        notEnoughBalanceError.isVisible = true
                        // The same inline view serves both message kinds, so each branch sets its
                        // icon and type explicitly.
                        notEnoughBalanceError.icon = 
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.cp_ic_error
                            )
                        
                        notEnoughBalanceError.type = CpNotificationInlineComponent.Type.ERROR
                        notEnoughBalanceError.description = (viewState.notEnoughMoneyMessage as NotEnoughMoneyMessage.Error).text
                    }

                    is NotEnoughMoneyMessage.Info -> {
                        notEnoughBalanceError.isVisible = true
                        // The error icon is cleared here, or it would stay from an earlier Error
                        // state.
                        notEnoughBalanceError.icon = null
                        notEnoughBalanceError.type = CpNotificationInlineComponent.Type.NEUTRAL
                        notEnoughBalanceError.description = (viewState.notEnoughMoneyMessage as NotEnoughMoneyMessage.Info).text
                    }

                    null -> {
                        notEnoughBalanceError.isVisible = false
                    }
                }
            }

            // A null message clears the text and hides the view together.
            autorefillInfo.description = viewState.autorefillInfo ?: ""
            autorefillInfo.isVisible = viewState.autorefillInfo != null

            // The progress indicator follows isLoading, while enabled follows isMainButtonEnabled
            // on its own.
            mainButton.setInProgress(viewState.isLoading)
            mainButton.isEnabled = viewState.isMainButtonEnabled
        }
    }

    companion object {
        private const val ARG_CARD_PARAMS = "ARG_CARD_PARAMS"
        private const val ARG_SELECTED_POCKET = "ARG_SELECTED_POCKET"

        /**
         * Stores the arguments under the same keys the component reads back.
         */
        fun newInstance(cardsParams: CardsParams, selectedPocket: Pocket?) =
            CardCvvInputFragment().withArgs(
                ARG_CARD_PARAMS to cardsParams,
                ARG_SELECTED_POCKET to selectedPocket,
            )

        /**
         * This key is public so another screen can post the dismissal result that onCreate listens
         * for.
         */
        const val POCKET_NOT_FOUND_ERROR_REQUEST_KEY = "POCKET_NOT_FOUND_ERROR_REQUEST_KEY"
    }

}
