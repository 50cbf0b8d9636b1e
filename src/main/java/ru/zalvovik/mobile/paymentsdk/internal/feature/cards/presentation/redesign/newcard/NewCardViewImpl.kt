/*
 * Binds the redesigned new-card form to an MVI model: the card number, CVV, expiry date and card
 * holder inputs, plus the save-card switch. Listeners registered in init turn each edit, focus
 * loss and switch toggle into a `NewCardView.Event` via `dispatch`. `render` writes the model's
 * text, errors and visibility flags back into the widgets. The card number field's end icon runs
 * in one of three modes: scanning, payment-system icon, or bank logo.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.redesign.newcard

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.designsystem.component.CpInputComponent
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpNewCardRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.getPaymentSystemIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard.NewCardView
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard.NewCardView.Event.*
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse

internal class NewCardViewImpl(
    private val imageLoader: ImageLoader,
    private val optionsResponse: OptionsResponse?,
    binding: () -> CpNewCardRedesignBinding,
) : BindingView<CpNewCardRedesignBinding, NewCardView.Model, NewCardView.Event>(binding), NewCardView {

    /**
     * Listeners are registered once, at construction, so every keystroke reaches the model as an
     * event.
     */
    init {
        binding().apply {
            saveCardSwitch.setOnCheckedListener { newValue -> dispatch(OnSaveCardChecked(newValue)) }
            cardNumber.addOnTextChangedListener { newValue -> dispatch(OnCardNumberChanged(newValue)) }
            cvv.addOnTextChangedListener { newValue -> dispatch(OnCardCvvChanged(newValue)) }
            cvv.setChevronOnClickListener { dispatch(OnCvvInfoClicked) }
            expirationDate.addOnTextChangedListener { newValue ->
                val parts = newValue.split("/", limit = 2)
                val month = parts.getOrElse(0) { "" }.trim()
                val year = parts.getOrElse(1) { "" }.trim()
                dispatch(OnCardExpiryDateChanged(month, year))
            }
            cardHolder.addOnTextChangedListener { newValue -> dispatch(OnCardHolderChanged(newValue)) }
            // Focus loss is the only focus change that dispatches an event; gaining focus is
            // ignored.
            cardNumber.setOnFocusChangedListener { hasFocus -> if (!hasFocus) dispatch(OnCardNumberFocusLost) }
            expirationDate.setOnFocusChangedListener { hasFocus -> if (!hasFocus) dispatch(OnCardExpiryDateFocusLost) }
            cvv.setOnFocusChangedListener { hasFocus -> if (!hasFocus) dispatch(OnCardCvvFocusLost) }
            cardHolder.setOnFocusChangedListener { hasFocus -> if (!hasFocus) dispatch(OnCardHolderFocusLost) }
        }
    }

    override fun render(binding: CpNewCardRedesignBinding, model: NewCardView.Model) {
        binding.saveCardSwitch.isChecked = model.cardSaveCardChecked

        binding.cardNumber.setText(model.cardNumber)
        binding.cardNumber.setError(model.cardNumberError)

        binding.cvv.setText(model.cardCvv)
        binding.cvv.setError(model.cardCvvError)
        binding.cvv.setVisibility(if (model.isCardCvvVisible) View.VISIBLE else View.GONE)

        // Month and year are joined with no separator, so "12" and "25" become the text "1225".
        binding.expirationDate.setText("${model.cardExpiryMonth}${model.cardExpiryYear}")
        binding.expirationDate.setError(model.cardExpiryDateError)
        binding.expirationDate.setVisibility(if (model.isCardExpiryVisible) View.VISIBLE else View.GONE)

        binding.cardHolder.setVisibility(if (model.isCardHolderVisible) View.VISIBLE else View.GONE)
        binding.cardHolder.setText(model.cardHolder)
        binding.cardHolder.setError(model.cardHolderError)

        binding.saveCardSwitch.setVisibility(if (model.saveCardBlockVisible) View.VISIBLE else View.GONE)
        binding.saveCardDescription.setVisibility(if (model.saveCardBlockVisible) View.VISIBLE else View.GONE)

        // A non-empty bank code always wins and shows the bank logo. Otherwise an empty number
        // shows the scan icon and a non-empty one shows the payment-system icon.
        if (model.bankCode.isEmpty()) {
            if (model.cardNumber.isEmpty()) {
                setScanMode(binding.cardNumber)
            } else {
                setPaymentSystemMode(binding.cardNumber, model.cardNumber, imageLoader)
            }
        } else {
            setBankMode(binding.cardNumber, model.bankCode, optionsResponse?.baseImageUrl, imageLoader)
        }
    }

    /**
     * With no base URL this returns before touching anything, so the previous end icon and its
     * click listener stay. The pending load is cancelled first so an older logo can't land after
     * the new one, and the click listener is cleared so tapping the logo no longer starts a scan.
     */
    private fun setBankMode(component: CpInputComponent, bankCode: String, baseImageUrl: String?, loader: ImageLoader) {
        baseImageUrl ?: return
        loader.cancel(component.endIconImageView)
        loader.loadImage(
            url = ImageUrlGenerator.createUrlForBank(bankCode, baseImageUrl),
            defaultIconResId = null,
            imageView = component.endIconImageView,
        )
        component.setEndIconOnClickListener(null)
    }

    private fun setPaymentSystemMode(component: CpInputComponent, cardNumber: String, loader: ImageLoader) {
        // Cancels any bank logo load still pending on the end icon so it can't overwrite the
        // payment-system icon. If `getPaymentSystemIcon` returns null, the current icon and
        // listener are left unchanged, for example the scan icon.
        component.findViewById<ImageView>(R.id.text_input_end_icon)?.let(loader::cancel)
        val iconRes = getPaymentSystemIcon(cardNumber)
        iconRes?.let {
            component.setEndIconOnClickListener(null)
            component.setEndIconDrawable(it)
        }
    }

    /**
     * The scan drawable is tinted with the accent color after it is set, and tapping it dispatches
     * `OnScanCardClicked`.
     */
    private fun setScanMode(component: CpInputComponent) {
        component.setEndIconOnClickListener { dispatch(OnScanCardClicked) }
        component.setEndIconDrawable(R.drawable.cp_ic_scan_outlined)
        component.endIcon?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(component.context, R.color.cp_icon_accent))
        }
    }

    /**
     * Forwards the scanner's text to the model as an event; `render` then shows whatever number
     * the model holds.
     */
    override fun onScanResult(result: String) {
        dispatch(OnScanCardResult(result))
    }
}
