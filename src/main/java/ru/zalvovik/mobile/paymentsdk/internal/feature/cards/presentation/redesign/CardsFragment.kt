/*
 * Runs the card payment screen. It reads CardsParams from its arguments, builds a CardsComponent
 * from paymentId and those params, and takes its binder from that component. In onViewCreated it
 * builds the new-card and saved-card sub-views, wraps them in one CardsViewImpl and hands all
 * three to the binder. Scanner results and the remove-card confirmation result come in through
 * Android result APIs and are passed on to cardsView. onStart and onStop also forward to
 * cardsView, so all of these depend on onViewCreated having run first.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.redesign

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentCardsRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.HasActivityResultLauncher
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsView
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.redesign.newcard.NewCardViewImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.redesign.savedcard.SavedCardViewImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.cardscanner.presentation.CardScannerContract

internal class CardsFragment :
    BaseSdkFragment<CardsView>(R.layout.cp_fragment_cards_redesign),
    HasActivityResultLauncher {

    override val binder: CardsBinder by viewModelsFactory { cardsComponent.cardsBinder }
    /**
     * Assigned only in onViewCreated; being lateinit, any read before that throws instead of being
     * skipped.
     */
    private lateinit var cardsView: CardsView
    private val binding: CpFragmentCardsRedesignBinding by viewBinding(CpFragmentCardsRedesignBinding::bind)
    /**
     * Re-read from the arguments on every access; the non-null assertion throws unless the
     * fragment was built through newInstance, which stores the params under this same key.
     */
    private val cardParams: CardsParams
        get() = requireArguments().getParcelable("INITIAL_PARAMS")!!
    /**
     * Created on first use, which is normally the binder lookup, and then reused by the logger and
     * by every later binder access.
     */
    private val cardsComponent by lazy { CardsComponent.create(paymentId, cardParams) }
    private val loggerFactory by lazy { cardsComponent.loggerFactory }
    private val logger by lazy { loggerFactory.create("CardsFragment") }

    /**
     * Registered during construction, since Android requires result launchers to be registered
     * before the fragment is created. A null result, such as a cancelled scan, is ignored.
     */
    private val cardScannerLauncher = registerForActivityResult(CardScannerContract()) { creditCard ->
        creditCard?.let { cardsView.onScanResult(creditCard.cardNumber) }
    }

    /**
     * Lets other code look up the scanner launcher by key; any other key returns null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? = when (key) {
        CARD_SCANNER_LAUNCHER_KEY -> cardScannerLauncher
        else -> null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that a confirmation result still reaches a recreated fragment.
        // A missing result_code reads as 0, which is not RESULT_OK, so it is treated as a cancel.
        setFragmentResultListener(REMOVE_CARD_CONFIRMATION_REQUEST_KEY) { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            if (resultCode == Activity.RESULT_OK) {
                logger.i { "Got positive result from RemoveCardConfirmation dialog" }
                // The dialog sends back the card it confirmed under this key; a missing card is
                // only logged, and nothing is removed.
                val cardItem = bundle.getParcelable<CardItem.Card>(REMOVE_CARD_CONFIRMATION_CARD_KEY)
                if (cardItem == null) {
                    logger.e { "cardItem is null" }
                } else {
                    cardsView.onRemoveCardConfirmationApproved(cardItem)
                }
            } else {
                logger.i { "User cancelled removing card" }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        cardsView.onStart()
    }

    override fun onStop() {
        super.onStop()
        cardsView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared per paymentId, so both sub-views use the same loader.
        val imageLoader = ImageLoaderComponent.getOrCreate(paymentId).imageLoader
        val newCardView = NewCardViewImpl(
            imageLoader = imageLoader,
            optionsResponse = cardParams.options,
            binding = { binding.newCard }
        )
        val savedCardsView = SavedCardViewImpl(
            binding = { binding },
            imageLoader = imageLoader,
            optionsResponse = cardParams.options
        )
        this.cardsView = CardsViewImpl(
            this::binding,
            newCardView = newCardView,
            savedCardsView = savedCardsView
        )
        // The binder receives the composite view and both sub-views, plus this fragment as its
        // host.
        binder.onViewCreated(this.cardsView, newCardView, savedCardsView, this)
    }

    internal companion object {

        fun newInstance(params: CardsParams) =
            CardsFragment().withArgs("INITIAL_PARAMS" to params)

        const val REMOVE_CARD_CONFIRMATION_REQUEST_KEY = "REMOVE_CARD_CONFIRMATION"
        const val REMOVE_CARD_CONFIRMATION_CARD_KEY = "REMOVE_CARD_CONFIRMATION_CARD_KEY"

        const val CARD_SCANNER_LAUNCHER_KEY = "CARD_SCANNER_LAUNCHER_KEY"
    }
}
