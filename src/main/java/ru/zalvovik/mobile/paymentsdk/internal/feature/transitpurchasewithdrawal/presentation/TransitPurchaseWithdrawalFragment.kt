/*
 * Shows the transit purchase withdrawal screen and forwards user actions to its view model. The
 * arguments packed by newInstance are read lazily into a TransitPurchaseWithdrawalComponent, which
 * supplies the view model through viewModelsFactory. Clicks on the app bar navigation icon, the
 * payment details, the main button and the announcement close button each call one view-model
 * method. Every view state the view model emits is drawn by render.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentTransitPurchaseWithdrawalBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.di.TransitPurchaseWithdrawalComponent

internal class TransitPurchaseWithdrawalFragment :
    BaseViewModelFragment<CpFragmentTransitPurchaseWithdrawalBinding>() {

    /**
     * Lazy, so the arguments bundle is read only on first use, once the fragment already carries
     * its arguments. The payment summary must be present, otherwise the non-null assertion throws.
     * The announcements may be absent, and then null is passed on.
     */
    private val component by lazy {
        TransitPurchaseWithdrawalComponent.create(
            paymentId = paymentId,
            paymentSummary = requireArguments().getParcelable(ARG_PAYMENT_SUMMARY)!!,
            announcementsResponse = requireArguments().getParcelable(ARG_ANNOUNCEMENTS)
        )
    }

    private val viewModel by viewModelsFactory { component.getTransitPurchaseWithdrawalViewModel() }

    override val bindingInflater: (LayoutInflater) -> CpFragmentTransitPurchaseWithdrawalBinding =
        CpFragmentTransitPurchaseWithdrawalBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Listeners are attached before observeViewState, so every control is wired by the
            // time the first state is drawn.
            topAppBar.setOnNavigationIconClickListener { viewModel.onBackPressed() }
            paymentDetails.setOnClickListener { viewModel.onPaymentDetailsClick() }
            mainButton.setOnClickListener { viewModel.onMainButtonClick() }
            announcements.setOnCloseClickListener { viewModel.onCloseAnnouncementsClick() }
        }
        observeViewState(viewModel, ::render)
    }

    /**
     * While isLoading is true, the payment details block is disabled and the main button shows
     * progress. When it turns false, both return to their normal state. The announcement banner
     * always gets the state's text, but its visibility comes only from showAnnouncements.
     */
    private fun render(viewState: TransitPurchaseWithdrawalViewState) = with(binding) {
        paymentDetails.render(viewState.paymentInfoViewState)
        paymentDetails.isEnabled = !viewState.isLoading
        mainButton.isInProgress = viewState.isLoading
        announcements.description = viewState.announcementsText
        announcements.isVisible = viewState.showAnnouncements
    }

    companion object {

        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"
        private const val ARG_ANNOUNCEMENTS = "ARG_ANNOUNCEMENTS"

        /**
         * These argument keys pair with the ones read in component, so both sides must change
         * together.
         */
        fun newInstance(
            paymentSummary: PaymentSummary,
            announcements: AnnouncementsResponse?
        ): TransitPurchaseWithdrawalFragment {
            return TransitPurchaseWithdrawalFragment().withArgs(
                ARG_PAYMENT_SUMMARY to paymentSummary,
                ARG_ANNOUNCEMENTS to announcements
            )
        }
    }

}
