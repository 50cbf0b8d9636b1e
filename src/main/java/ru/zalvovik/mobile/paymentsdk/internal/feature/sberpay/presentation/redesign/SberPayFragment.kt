/*
 * Shows the SberPay payment screen. It sends each user action on its views to a SberPayViewModel
 * call and redraws the whole screen from each view state the model emits. newInstance packs the
 * arguments, and they are read lazily to build a SberPayComponent, which supplies the view model.
 * The view model is told when the fragment starts and stops, and states are collected only while
 * the view lifecycle is started.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSberpayRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.di.SberPayComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation.SberPayViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation.SberPayViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SberPayFragment : BaseViewModelFragment<CpFragmentSberpayRedesignBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentSberpayRedesignBinding =
        CpFragmentSberpayRedesignBinding::inflate

    /**
     * Lazy, so the arguments are read only when the view model is first needed. requireArguments
     * throws if the fragment has no arguments, and each !! throws if its key is missing, which is
     * why instances should come from newInstance.
     */
    private val sberPayComponent by lazy {
        SberPayComponent.create(
            paymentId = paymentId,
            paymentScenarioInfo = requireArguments().getParcelable(ARG_PAYMENT_SCENARIO_INFO)!!,
            pocket = requireArguments().getParcelable(ARG_POCKET)!!
        )
    }

    private val viewModel: SberPayViewModel by viewModelsFactory { sberPayComponent.sberPayViewModel }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back action and the toolbar arrow both go to onBackClick, so back behaviour
        // is decided in one place.
        addOnBackPressedListener { viewModel.onBackClick() }

        with(binding) {
            with(topAppBar) {
                setNavigationIcon(R.drawable.cp_arrow_left_back)
                setOnNavigationIconClickListener { viewModel.onBackClick() }
            }

            paymentDetails.setOnClickListener { viewModel.onLegalInfoClick() }

            announcements.setOnCloseClickListener { viewModel.onCloseAnnouncementsClick() }

            // the view model receives the number without the leading country code
            phoneNumber.addOnTextChangedListener { newPhoneNumber ->
                viewModel.onPhoneNumberChanged(newPhoneNumber.onlyDigits().removePrefix("7"))
            }

            saveBindingSwitch.setOnCheckedListener {
                viewModel.onSaveBindingStateChanged(it)
            }

            setUpAndPayButton.setOnClickListener { viewModel.onSetUpAndPayClick() }
            // Both SberPay buttons start the same action; render keeps only one of them visible.
            sberpayButton.setOnClickListener { viewModel.onSberPayClick() }
            oldSberpayButton.setOnClickListener { viewModel.onSberPayClick() }
        }

        // The collector is tied to the view lifecycle, so it pauses when the view stops, resumes
        // when it restarts, and is cancelled when the view is destroyed. This keeps render from
        // touching views that no longer exist.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeViewState()
                .onEach { render(it) }
                .collect()
        }
    }

    /**
     * Each call sets every view property from the given state, so the screen never depends on what
     * an earlier state left behind.
     */
    fun render(state: SberPayViewState) = with(binding) {
        with(topAppBar) {
            toolbar.setTitle(state.titleResId)
            // The navigation icon is set again on every render, as well as once in onViewCreated.
            toolbar.setNavigationIcon(R.drawable.cp_arrow_left_back)
        }

        paymentDetails.render(state.paymentInfoViewState)

        announcements.isVisible = state.showAnnouncements
        announcements.description = state.announcements

        saveBindingSwitch.isVisible = state.isSaveBindingBlockVisible
        saveBindingSwitch.isChecked = state.isSaveBindingChecked

        saveBindingDescription.isVisible = state.isSaveBindingBlockVisible
        // saveBindingToggleDescription is a string resource id, resolved here even when the block
        // is hidden.
        saveBindingDescription.text = getString(state.saveBindingToggleDescription)

        phoneNumber.isVisible = state.isPhoneNumberBlockVisible
        phoneNumber.setText(state.phoneNumber)
        // phoneNumberErrorResId is passed straight to the phone field, which decides how to show
        // or clear the error.
        phoneNumber.setError(state.phoneNumberErrorResId)
        sberpayPushMessage.isVisible = state.isPhoneNumberBlockVisible

        cardNumberMessage.isVisible = state.isPayingCardMessageBlockVisible
        cardNumberMessage.text = state.payingCardMessage
        cardNumberMessageDescription.isVisible = state.isPayingCardMessageBlockVisible

        setUpAndPayButton.isVisible = state.isSetUpAndPayButtonVisible

        sberpayButton.isEnabled = state.isSberPayButtonEnabled
        oldSberpayButton.isEnabled = state.isSberPayButtonEnabled

        // Exactly one SberPay button is shown. For example, showOldSberPayButton = true shows
        // oldSberpayButton and hides sberpayButton. Both buttons share one enabled flag.
        oldSberpayButton.isVisible = state.showOldSberPayButton
        sberpayButton.isVisible = state.showOldSberPayButton.not()
    }

    companion object {
        private const val ARG_PAYMENT_SCENARIO_INFO = "ARG_PAYMENT_SCENARIO_INFO"
        private const val ARG_POCKET = "ARG_POCKET"
        private const val ARG_WITH_SBER_PAY_SDK = "ARG_WITH_SBER_PAY_SDK"

        /**
         * The keys used here must match the ones sberPayComponent reads back with getParcelable.
         */
        fun newInstance(
            paymentScenarioInfo: PaymentScenarioInfo,
            pocket: Pocket,
            withSberPaySdk: Boolean
        ): SberPayFragment =
            SberPayFragment().withArgs(
                ARG_PAYMENT_SCENARIO_INFO to paymentScenarioInfo,
                ARG_POCKET to pocket,
                ARG_WITH_SBER_PAY_SDK to withSberPaySdk
            )
    }
}
