/*
 * Hosts the bank-choice screen for a refill. It builds a DI component from its arguments and takes
 * the view model and the bank adapter from it. It forwards clicks and start/stop events to the
 * view model, and redraws its views from each view state emitted while the view is started.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSbpRefillRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.di.SbpRefillComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillViewState

/**
 * Key that newInstance writes the params under and sbpRefillComponent reads them back from, so
 * both sides must use this same key.
 */
private const val ARG_SBP_REFILL_PARAMS = "ARG_SBP_REFILL_PARAMS"

internal class SbpRefillFragment : BaseViewModelFragment<CpFragmentSbpRefillRedesignBinding>() {

    /**
     * Built lazily on first use, which comes from the view model or the adapter; the !! throws if
     * the fragment was created without newInstance arguments.
     */
    private val sbpRefillComponent: SbpRefillComponent by lazy {
        val arguments: SbpRefillParams = requireArguments().getParcelable(ARG_SBP_REFILL_PARAMS)!!
        SbpRefillComponent.create(
            paymentId,
            arguments.hasBindings,
            arguments.paymentSummary,
            arguments.announcementsResponse,
        )
    }

    /**
     * The view model comes from the component's provider, so reading viewModel first forces the
     * component to be built.
     */
    private val viewModel: SbpRefillViewModel by viewModelsFactory { sbpRefillComponent.sbpRefillViewModel }

    /**
     * A single lazy adapter per fragment instance, reused when the view is recreated; each bank
     * click is sent to the view model.
     */
    private val banksAdapter by lazy {
        sbpRefillComponent.sbpBankAdapterFactoryRedesign.create { viewModel.onBankClick(it) }
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSbpRefillRedesignBinding =
        CpFragmentSbpRefillRedesignBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result of the dialog asking to confirm the payment in another app
        setFragmentResultListener("confirm_payment_in_other_app") { _, _ ->
            viewModel.onConfirmPaymentInOtherAppDialogResult()
        }
    }

    /**
     * Start and stop are mirrored one-to-one to the view model so it can run work only while the
     * screen is visible.
     */
    override fun onStart() {
        super.onStart()

        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()

        viewModel.onStop()
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so it is detached before the view is torn down
        // to keep it from still referencing the old RecyclerView.
        binding.banks.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            banks.adapter = banksAdapter

            mainButton.setOnClickListener {
                viewModel.onPayClick()
            }

            paymentDetails.setOnClickListener {
                viewModel.onLegalInfoClick()
            }

            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }
        }

        // States are collected only while the view lifecycle is at least STARTED, and
        // launchIn(this) ties the collection to that scope so it stops with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeViewState()
                .onEach { render(it) }
                .launchIn(this)
        }

        binding.paymentDetails.setLifecycleOwner(viewLifecycleOwner)

        binding.announcements.setOnCloseClickListener { viewModel.onCloseAnnouncementsClick() }
    }

    /**
     * Whether the bank list is empty picks one of two groups. A non-empty list shows the list, the
     * choose-bank header and the main button. An empty list hides those three and shows the no-app
     * header and description instead.
     */
    private fun render(state: SbpRefillViewState) {
        with(binding) {
            topAppBar.toolbar.setNavigationIcon(state.navigationIcon)
            topAppBar.toolbar.setTitle(state.screenTitle)
            paymentDetails.render(state.paymentInfoViewState)
            announcements.isVisible = state.showAnnouncements
            announcements.description = state.announcementsText
            banksAdapter.b(state.banks)

            if (state.banks.isNotEmpty()) {
                banks.isVisible = true

                chooseBankForPaymentHeader.isVisible = true
                noBankAppInstalledHeader.isGone = true
                noBankAppInstalledDescription.isGone = true

                mainButton.isVisible = true
            } else {
                banks.isGone = true

                chooseBankForPaymentHeader.isGone = true
                noBankAppInstalledHeader.isVisible = true
                noBankAppInstalledDescription.isVisible = true

                mainButton.isGone = true
            }

            // The loader is updated last, after the content under it is already in place.
            loader.render(state.loaderViewState)
        }
    }

    companion object {
        /**
         * This is the only way the fragment gets its params; other construction leaves the
         * arguments missing.
         */
        fun newInstance(sbpRefillParams: SbpRefillParams): SbpRefillFragment {
            return SbpRefillFragment().withArgs(
                ARG_SBP_REFILL_PARAMS to sbpRefillParams
            )
        }
    }
}
