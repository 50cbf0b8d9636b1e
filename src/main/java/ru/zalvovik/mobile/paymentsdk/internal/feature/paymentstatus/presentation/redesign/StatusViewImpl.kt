/*
 * Maps each StatusStore.State onto the redesigned status layout and turns user actions into
 * StatusStore intents. Click listeners are attached once, at construction, and dispatch intents
 * for the three buttons, the payment details block and the toolbar close icon. render rewrites
 * every widget from the whole state. Optional parts (payment details, icon badge, both messages,
 * SBP recipient details, secondary and tertiary buttons, debug text) are hidden when their value
 * is null or blank.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign

import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dravotra.mvi.BindingView

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentStatusRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render as renderPaymentDetails
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.domain.StatusStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.SbpPaymentDetailsState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusView

internal class StatusViewImpl(
    binding: () -> CpFragmentStatusRedesignBinding
) : BindingView<CpFragmentStatusRedesignBinding, StatusStore.State, StatusStore.Intent>(binding),
    StatusView {

    /**
     * binding() is called here, so the layout binding must already exist when this view is
     * constructed.
     */
    init {
        with(binding()) {
            mainButton.setOnClickListener { dispatch(StatusStore.Intent.OnMainButtonClicked) }
            secondaryButton.setOnClickListener { dispatch(StatusStore.Intent.OnSecondaryButtonClicked) }
            tertiaryButton.setOnClickListener { dispatch(StatusStore.Intent.OnTertiaryButtonClicked) }
            paymentDetails.setOnClickListener { dispatch(StatusStore.Intent.OnPaymentDetailsClicked) }
            topAppBar.setOnNavigationIconClickListener {
                dispatch(StatusStore.Intent.OnCloseClicked)
            }
        }
    }

    /**
     * Each widget is set or reset on every call, so nothing from an earlier state carries over.
     */
    override fun render(binding: CpFragmentStatusRedesignBinding, model: StatusStore.State) {
        if (model.paymentInfoViewState == null) {
            binding.paymentDetails.isGone = true
        } else {
            binding.paymentDetails.isVisible = true
            binding.paymentDetails.renderPaymentDetails(model.paymentInfoViewState)
        }
        val resources = binding.root.resources

        binding.statusIcon.setImageResource(model.icon)
        // A null tint clears the colour filter, so a tint from an earlier state does not stay on
        // the new icon.
        if (model.iconTint == null) {
            binding.statusIcon.colorFilter = null
        } else {
            binding.statusIcon.setColorFilter(
                ContextCompat.getColor(binding.statusIcon.context, model.iconTint)
            )
        }

        // When the badge is null, the view is only hidden. Its old image stays set until a new
        // badge arrives.
        binding.statusIconBadge.isVisible = model.statusIconBadge != null
        model.statusIconBadge?.let {
            binding.statusIconBadge.setImageResource(it)
        }


        binding.title.text = model.title.getString(resources)
        // Messages are parsed as HTML, and LinkMovementMethod makes their links clickable. A
        // message that resolves to blank text, such as "  ", hides its view.
        binding.message1.isVisible = model.message1.getString(resources).isNotBlank()
        binding.message1.text = HtmlCompat.fromHtml(model.message1.getString(resources), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.message1.movementMethod = LinkMovementMethod.getInstance()

        binding.message2.isVisible = model.message2.getString(resources).isNotBlank()
        binding.message2.text = HtmlCompat.fromHtml(model.message2.getString(resources), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.message2.movementMethod = LinkMovementMethod.getInstance()

        renderSbpDetails(model.sbpPaymentDetails, binding)

        // The main button always shows. The secondary and tertiary buttons are hidden when their
        // state is null, and their title falls back to "".
        binding.mainButton.setTitle(model.mainButtonState.text.getString(resources))
        binding.secondaryButton.isVisible = model.secondaryButtonState != null
        binding.secondaryButton.setTitle(model.secondaryButtonState?.text?.getString(resources) ?: "")
        binding.tertiaryButton.isVisible = model.tertiaryButtonState != null
        binding.tertiaryButton.setTitle(model.tertiaryButtonState?.text?.getString(resources) ?: "")
        // The debug text is shown only when it is non-null and not blank.
        binding.debugErrorMessage.isVisible = !model.debugErrorMessage.isNullOrBlank()
        binding.debugErrorMessage.text = model.debugErrorMessage.orEmpty()
        binding.sbpLogo.isVisible = model.showSbpIcon
    }

    /**
     * Each row's visibility is computed before the null return. With null details, the container
     * and all three rows are hidden, and the texts keep their earlier values.
     */
    private fun renderSbpDetails(
        sbpPaymentDetails: SbpPaymentDetailsState?,
        binding: CpFragmentStatusRedesignBinding
    ) {
        binding.sbpDetails.isVisible = sbpPaymentDetails != null

        binding.recipientName.isVisible = !sbpPaymentDetails?.recipientName.isNullOrBlank()
        binding.recipientPhone.isVisible = !sbpPaymentDetails?.recipientPhone.isNullOrBlank()
        binding.recipientBankName.isVisible = !sbpPaymentDetails?.recipientBankName.isNullOrBlank()

        if (sbpPaymentDetails == null) return

        binding.recipientName.text = sbpPaymentDetails.recipientName
        binding.recipientPhone.text = sbpPaymentDetails.recipientPhone
        binding.recipientBankName.text = sbpPaymentDetails.recipientBankName
    }

    /**
     * Back presses go to the store as an intent and are not handled here.
     */
    override fun onBackPressed() {
        dispatch(StatusStore.Intent.OnBackPressed)
    }
}
