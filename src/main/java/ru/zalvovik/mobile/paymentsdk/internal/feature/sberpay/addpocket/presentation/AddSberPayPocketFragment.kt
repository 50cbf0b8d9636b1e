/*
 * Shows the screen for adding a pocket and sends every user action to `AddSberPayPocketViewModel`.
 * The view is redrawn from each emitted `AddSberPayPocketViewState`. The component, and through it
 * the view model, is created lazily from the `PaymentScenarioInfo` that `newInstance` stores in
 * the arguments. The fragment must therefore be created through `newInstance`, or the first access
 * to the view model fails.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSberpayAddPocketBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.applyBottomInsetForView
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigitsAndMask
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.di.AddSberPayPocketComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class AddSberPayPocketFragment : BaseViewModelFragment<CpFragmentSberpayAddPocketBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentSberpayAddPocketBinding =
        CpFragmentSberpayAddPocketBinding::inflate

    /**
     * The `!!` throws if the arguments lack `ARG_PAYMENT_SCENARIO_INFO`. That happens when the
     * fragment was created without `newInstance`.
     */
    private val addSberPayComponent: AddSberPayPocketComponent by lazy {

        AddSberPayPocketComponent.create(
            paymentId = paymentId,
            paymentScenarioInfo = requireArguments().getParcelable(ARG_PAYMENT_SCENARIO_INFO)!!,
        )
    }

    /**
     * The factory lambda reads the component getter, which builds a new view model each time the
     * factory is asked for one.
     */
    private val viewModel: AddSberPayPocketViewModel
            by viewModelsFactory { addSberPayComponent.addSberPayPocketViewModel }

    /**
     * Every call sets each widget from the state, so the view carries no state of its own between
     * emissions.
     */
    private fun render(viewState: AddSberPayPocketViewState) = with(binding) {
        paymentDetails.render(viewState.paymentInfoViewState)

        announcements.isVisible = viewState.showAnnouncements
        announcements.description = viewState.announcements

        saveBindingSwitch.isVisible = viewState.isSaveBindingBlockVisible
        saveBindingSwitch.isChecked = viewState.isSaveBindingChecked

        phoneNumber.isEnabled = viewState.isPhoneBeingEdited
        // The field is editable only in edit mode, yet its text is reset from the state on every
        // render.
        phoneNumber.setText(viewState.phoneNumber)

        // In edit mode the chevron shows a close icon with a neutral tint. Otherwise it shows a
        // pencil with an accent tint, which signals that tapping it starts editing.
        if (viewState.isPhoneBeingEdited) {
            phoneNumber.setChevron(
                ContextCompat.getDrawable(requireContext(), R.drawable.cp_ic_close)
            )
            phoneNumber.setChevronIconTint(R.color.cp_icon_neutral_subtle)
        } else {
            phoneNumber.setChevron(
                ContextCompat.getDrawable(requireContext(), R.drawable.cp_edit_pencil)
            )
            phoneNumber.setChevronIconTint(R.color.cp_icon_accent)
        }

        pushDescription.isVisible = viewState.showPushToAppNotification
        // Both pay buttons share the enabled flag, but only one is visible at a time: the old
        // button when `showOldSberPayButton` is true, the new one otherwise.
        sberpayButton.isEnabled = viewState.isSberPayButtonEnabled
        oldSberpayButton.isEnabled = viewState.isSberPayButtonEnabled
        oldSberpayButton.isVisible = viewState.showOldSberPayButton
        sberpayButton.isVisible = !viewState.showOldSberPayButton
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back press and the toolbar arrow both go to `onBackClick`, so the view model
        // handles back navigation in one place.
        addOnBackPressedListener { viewModel.onBackClick() }

        with(binding) {
            topAppBar.setNavigationIcon(R.drawable.cp_arrow_left_back)
            topAppBar.setOnNavigationIconClickListener { viewModel.onBackClick() }

            paymentDetails.setOnClickListener { viewModel.onLegalInfoClick() }
            announcements.setOnCloseClickListener { viewModel.onCloseAnnouncementsClick() }
            // `removePrefix` drops at most one leading "7" and leaves other strings unchanged. For
            // example, "79123" becomes "9123", while "9123" stays "9123".
            phoneNumber.addOnTextChangedListener { s -> viewModel.onPhoneNumberChanged(s.onlyDigitsAndMask().removePrefix("7")) }
            phoneNumber.setChevronOnClickListener { viewModel.onPhoneNumberInputChevronClick() }

            saveBindingSwitch.setOnCheckedListener { isChecked ->
                viewModel.onSaveBindingStateChanged(isChecked)
            }

            sberpayButton.setOnClickListener { viewModel.onPayClick() }
            // Both buttons call `onPayClick`, so payment behaves the same whichever button is
            // visible.
            oldSberpayButton.setOnClickListener { viewModel.onPayClick() }

            // Only the text named by `cp_sberpay_offer_clickable_part` reacts to taps, and it
            // calls `onOfferLinkClick`.
            offerAgreement.setPartialTextClickable(
                clickablePart = R.string.cp_sberpay_offer_clickable_part,
                onClick = viewModel::onOfferLinkClick
            )
            applyBottomInsetForView(offerAgreement)
        }

        // Observation starts only after all listeners are attached, so the first render lands on a
        // fully wired view.
        observeViewState(viewModel, ::render)
    }

    companion object {
        /**
         * This key is shared by `newInstance`, which writes the argument, and the lazy component,
         * which reads it back.
         */
        private const val ARG_PAYMENT_SCENARIO_INFO = "ARG_PAYMENT_SCENARIO_INFO"

        fun newInstance(paymentScenarioInfo: PaymentScenarioInfo): AddSberPayPocketFragment {
            return AddSberPayPocketFragment().withArgs(
                ARG_PAYMENT_SCENARIO_INFO to paymentScenarioInfo
            )
        }
    }
}
