/*
 * Shows a payment confirmation screen. It builds a DI component from the fragment arguments, gets
 * the view model from that component, and sends taps on the close icon, the announcement close,
 * decline, transfer and the offer link to the view model. The view model's state flow is collected
 * for the life of the view, and each state is drawn by render. A result from the skip-confirmation
 * dialog arrives under a fixed request key. That listener is registered in onCreate and cleared in
 * onDestroy, and the result reaches the view model only when it parses.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSbpPullOutRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.walletIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.di.SbpPullOutComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.SbpPullOutViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.SbpPullOutViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.skipconfirmationbottomsheet.presentation.redesign.SkipConfirmationDialogFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails

internal class SbpPullOutFragment :
    BaseViewModelFragment<CpFragmentSbpPullOutRedesignBinding>() {

    companion object {

        /**
         * newInstance writes these keys and component reads them, so renaming a key means changing
         * both places.
         */
        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"
        private const val ARG_SBP_PAYMENT_DETAILS = "ARG_SBP_PAYMENT_DETAILS"
        private const val ARG_POCKET = "ARG_POCKET"
        private const val ARG_ANNOUNCEMENTS = "ARG_ANNOUNCEMENTS"

        /**
         * Only announcements may really be null. component force-unwraps the summary, payment
         * details and pocket, so a null in any of those throws when component is first read.
         */
        fun newInstance(
            paymentSummary: PaymentSummary?,
            sbpPaymentDetails: SbpPaymentDetails?,
            pocket: Pocket?,
            announcements: AnnouncementsResponse?
        ) = SbpPullOutFragment().withArgs(
            ARG_PAYMENT_SUMMARY to paymentSummary,
            ARG_SBP_PAYMENT_DETAILS to sbpPaymentDetails,
            ARG_POCKET to pocket,
            ARG_ANNOUNCEMENTS to announcements
        )
    }

    /**
     * Lazy, so the arguments are read only when the view model factory first asks for the
     * component, after the arguments bundle is attached.
     */
    private val component by lazy {
        SbpPullOutComponent.create(
            paymentId,
            requireArguments().getParcelable(ARG_ANNOUNCEMENTS),
            requireArguments().getParcelable(ARG_PAYMENT_SUMMARY)!!,
            requireArguments().getParcelable(ARG_SBP_PAYMENT_DETAILS)!!,
            requireArguments().getParcelable(ARG_POCKET)!!
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSbpPullOutRedesignBinding
        get() = CpFragmentSbpPullOutRedesignBinding::inflate

    /**
     * The factory lambda touches component, so the component is built only when the view model is
     * first created.
     */
    private val viewModel: SbpPullOutViewModel by viewModelsFactory { component.sbpPullOutViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so the listener is tied to the fragment's lifecycle rather than
        // its view. A bundle that parseResult cannot read (returns null) is dropped without
        // reaching the view model.
        setFragmentResultListener("skip_confirmation_dialog") { _, bundle ->
            val result = SkipConfirmationDialogFragment.parseResult(bundle) ?: return@setFragmentResultListener
            viewModel.onSkipConfirmationResult(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any result still stored under this key, so it is not handed to a later listener
        // on the same key.
        clearFragmentResult("skip_confirmation_dialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.topAppBar) {
            setTitle(R.string.cp_sbp_pull_out_title)
            setNavigationIcon(R.drawable.cp_ic_close)
            setOnNavigationIconClickListener {
                viewModel.onBackPressed()
            }
        }
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and render
        // never touches a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeViewState()
                .onEach {
                    render(it)
                }.collect()
        }
        binding.announcements.setOnCloseClickListener {
            viewModel.onCloseAnnouncementsClick()
        }
        // Set once here because render never changes the pocket icon.
        binding.pocket.setLeftIcon(walletIcon)
        binding.declineButton.setOnClickListener {
            viewModel.onDeclinePaymentClick()
        }
        binding.transferButton.setOnClickListener {
            viewModel.onTransferClick()
        }
        // Only the clickable part of the offer text triggers onOfferClick.
        binding.offerAgreement.setPartialTextClickable(
            R.string.cp_sbp_pull_out_skip_confirmation_offer_clickable_part
        ) {
            viewModel.onOfferClick()
        }
    }

    private fun render(viewState: SbpPullOutViewState) {
        binding.paymentDetails.setAmount(
            viewState.amount,
            viewState.currencyChar
        )
        binding.paymentDetails.setCommission(
            viewState.commission,
            viewState.currencyChar
        )
        binding.announcements.isVisible = viewState.showAnnouncements
        binding.announcements.description = viewState.announcements

        // With a blank balance, the wallet name becomes the title and the subtitle is emptied.
        // With a balance such as "1 250 ₽", that balance is the title and the wallet name moves to
        // the subtitle.
        if (viewState.accountBalance.isBlank()) {
            binding.pocket.setTitle(R.string.cp_zalvovik_wallet)
            binding.pocket.subtitle = ""
        } else {
            binding.pocket.setTitle(viewState.accountBalance)
            binding.pocket.subtitle = requireContext().getString(R.string.cp_zalvovik_wallet)
        }

        // Each recipient row is hidden when its text is blank, but its title is still set.
        binding.recipientPhone.isVisible = viewState.recipientPhone.isNotBlank()
        binding.recipientPhone.setTitle(viewState.recipientPhone)
        binding.recipientName.isVisible = viewState.recipientName.isNotBlank()
        binding.recipientName.setTitle(viewState.recipientName)
        binding.recipientBank.isVisible = viewState.recipientBank.isNotBlank()
        binding.recipientBank.setTitle(viewState.recipientBank)
        // Reads the visibility set just above, so it must stay after those lines. If only the bank
        // is non-blank, the header shows; if all three are blank, it hides.
        binding.receiverHeader.isVisible = binding.recipientPhone.isVisible ||
                binding.recipientName.isVisible ||
                binding.recipientBank.isVisible

        binding.loader.render(viewState.loaderViewState)
    }
}
