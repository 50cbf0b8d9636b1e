/*
 * Shows the new-card entry form and keeps it in sync with NewCardViewModel. The DI component is
 * built lazily from paymentId and the CardsParams arguments; the component supplies the view model
 * and image loader. In onViewCreated every input, switch and button forwards its events to the
 * view model, and each emitted NewCardViewState is redrawn in full by render. Scanner results come
 * back through cardScannerLauncher, which navigation code fetches by key through
 * getActivityResultLauncher.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import ru.zalvovik.mobile.designsystem.component.CpInputComponent
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentNewCardBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.HasActivityResultLauncher
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.di.NewCardComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cardscanner.presentation.CardScannerContract

internal class NewCardFragment : BaseViewModelFragment<CpFragmentNewCardBinding>(), HasActivityResultLauncher {

    /**
     * Built on first access, not at construction, because it needs the fragment arguments. It
     * throws if ARG_CARD_PARAMS is missing, so the fragment must be created through newInstance.
     */
    private val component: NewCardComponent by lazy {
        NewCardComponent.create(
            paymentId,
            requireArguments().getParcelable(ARG_CARD_PARAMS)!!,
        )
    }

    private val viewModel: NewCardViewModel by viewModelsFactory { component.newCardViewModel }
    /**
     * Comes from the same component as the view model, so both share one dependency graph.
     */
    private val imageLoader: ImageLoader by lazy { component.imageLoader }

    override val bindingInflater: (LayoutInflater) -> CpFragmentNewCardBinding
        get() = CpFragmentNewCardBinding::inflate

    /**
     * Registered as a field initializer because AndroidX only accepts registration before the
     * fragment reaches STARTED. A null result, as from a cancelled scan, is ignored, so the
     * entered number stays unchanged.
     */
    private val cardScannerLauncher = registerForActivityResult(CardScannerContract()) { card ->
        if (card != null) {
            viewModel.onScanResult(card.cardNumber)
        }
    }

    /**
     * Sets every widget from the state on each call, so the view holds no state of its own beyond
     * what the view model last emitted.
     */
    fun render(viewState: NewCardViewState) = with(binding) {
        topAppBar.setTitle(viewState.toolbarTitle)
        paymentDetails.render(viewState.paymentInfoViewState)
        paymentDetails.isEnabled = !viewState.isLoading

        cardNumber.text = viewState.cardNumber
        cardNumber.setError(viewState.cardNumberError)
        // An empty or whitespace-only number, e.g. "" or "  ", gives the scan icon. Any other
        // text, e.g. "4", shows the bank icon instead.
        if (viewState.cardNumber.isBlank()) {
            cardNumber.setScanMode()
        } else {
            cardNumber.setBankMode(viewState.bankIcon)
        }

        expirationDate.isVisible = viewState.showCardExpirationInput
        // The two parts are joined with no separator, e.g. month "07" and year "25" give "0725", which the
        // field (type expirationDate) shows as "07/25".
        expirationDate.text = viewState.expirationMonth + viewState.expirationYear
        expirationDate.setError(viewState.cardExpirationDateError)

        expirationDateWarning.isVisible = viewState.showExpirationDateWarning

        cvv.isVisible = viewState.showCvvInput
        cvv.text = viewState.cardCvv
        cvv.setError(viewState.cardCvvError)

        cardHolder.isVisible = viewState.showCardHolderInput
        cardHolder.text = viewState.cardHolder
        cardHolder.setError(viewState.cardHolderError)

        saveCardSwitch.isVisible = viewState.showSaveCardBlock
        saveCardDescription.isVisible = viewState.showSaveCardBlock
        saveCardSwitch.isChecked = viewState.isSaveCardChecked

        mainButton.setTitle(viewState.mainButtonTitle)

        // All inputs are locked while loading, so the user cannot edit the data while a request
        // runs.
        cardNumber.isEnabled = !viewState.isLoading
        expirationDate.isEnabled = !viewState.isLoading
        cvv.isEnabled = !viewState.isLoading
        cardHolder.isEnabled = !viewState.isLoading
        saveCardSwitch.isEnabled = !viewState.isLoading

        // Progress and enabled are set separately, so the button's enabled flag follows
        // isMainButtonEnabled even while loading.
        mainButton.setInProgress(viewState.isLoading)
        mainButton.isEnabled = viewState.isMainButtonEnabled
    }

    private fun CpInputComponent.setBankMode(bankIcon: BankIcon) {
        // Cancels any pending image load into the end icon first, so an earlier Url load cannot
        // finish later and overwrite a newer icon.
        imageLoader.cancel(endIconImageView)
        when (bankIcon) {
            BankIcon.None -> setEndIcon(null)
            is BankIcon.Resource -> setEndIconDrawable(bankIcon.iconResId)
            is BankIcon.Url -> imageLoader.loadImage(
                url = bankIcon.imageUrl,
                defaultIconResId = null,
                imageView = this.endIconImageView,
            )
        }
        // Drops the scan listener set by setScanMode, so tapping a bank icon does nothing.
        setEndIconOnClickListener(null)
    }

    private fun CpInputComponent.setScanMode() {
        setEndIconOnClickListener { viewModel.onScanCardClick() }
        setEndIconDrawable(R.drawable.cp_ic_scan_outlined)
        // Skips tinting when the component has no end icon drawable.
        endIcon?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(
                    context,
                    R.color.cp_icon_accent,
                )
            )
        }
    }

    /**
     * Returns null for any unknown key.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? = when (key) {
        CARD_SCANNER_LAUNCHER_KEY -> cardScannerLauncher
        else -> null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            topAppBar.setOnNavigationIconClickListener { viewModel.onBackClick() }
            paymentDetails.setOnClickListener { viewModel.onPaymentDetailsClick() }

            cardNumber.addOnTextChangedListener { viewModel.onCardNumberChanged(it) }
            // Only loss of focus is forwarded; gaining focus is ignored.
            cardNumber.setOnFocusChangedListener { if (it.not()) viewModel.onCardNumberFocusLost() }

            expirationDate.addOnTextChangedListener { viewModel.onExpirationDateChanged(it) }
            expirationDate.setOnFocusChangedListener { if (it.not()) viewModel.onExpirationDateFocusLost() }

            cvv.addOnTextChangedListener { viewModel.onCvvChanged(it) }
            cvv.setChevronOnClickListener { viewModel.onCvvInfoClick() }
            cvv.setOnFocusChangedListener { if (it.not()) viewModel.onCvvFocusLost() }

            cardHolder.addOnTextChangedListener { viewModel.onCardHolderChanged(it) }
            cardHolder.setOnFocusChangedListener { if (it.not()) viewModel.onCardHolderFocusLost() }

            saveCardSwitch.setOnCheckedListener { viewModel.onSaveCardSwitchChanged(it) }

            mainButton.setOnClickListener { viewModel.onMainButtonClick() }
        }
        // Starts observing only after all listeners are attached, so every event has its view
        // model callback in place once rendering starts.
        observeViewState(viewModel) { render(it) }
    }

    companion object {
        /**
         * Public so that callers outside this fragment can request the scanner launcher by this
         * key.
         */
        const val CARD_SCANNER_LAUNCHER_KEY = "CARD_SCANNER_LAUNCHER_KEY"
        private const val ARG_CARD_PARAMS = "ARG_CARD_PARAMS"

        /**
         * Stores the params under the same key the lazy component reads.
         */
        fun newInstance(cardsParams: CardsParams) = NewCardFragment().withArgs(
            ARG_CARD_PARAMS to cardsParams,
        )
    }
}
