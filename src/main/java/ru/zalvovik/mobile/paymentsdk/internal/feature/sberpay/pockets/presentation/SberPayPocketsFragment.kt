/*
 * Shows the SberPay pocket selection screen and forwards every user action to a view model.
 * newInstance stores the scenario info and pockets in the arguments bundle, the lazily built
 * component reads them back, and the view model comes from that component. onViewCreated attaches
 * the listeners and the list adapter first and then starts observing, so each emitted state goes
 * to render, which redraws the whole screen. The adapter is attached to the list in onViewCreated
 * and detached in onDestroyView.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSberpayPocketsBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.applyBottomInsetForView
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.di.SberPayPocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SberPayPocketsFragment : BaseViewModelFragment<CpFragmentSberpayPocketsBinding>() {

    companion object {
        private const val ARG_PAYMENT_SCENARIO_INFO = "ARG_PAYMENT_SCENARIO_INFO"
        private const val ARG_POCKETS = "ARG_POCKETS"

        /**
         * The pockets are copied into an ArrayList so the component can read them back with
         * getParcelableArrayList.
         */
        fun newInstance(
            paymentScenarioInfo: PaymentScenarioInfo,
            pockets: List<Pocket>
        ) = SberPayPocketsFragment().withArgs(
            ARG_PAYMENT_SCENARIO_INFO to paymentScenarioInfo,
            ARG_POCKETS to ArrayList(pockets)
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSberpayPocketsBinding =
        CpFragmentSberpayPocketsBinding::inflate

    /**
     * Built on first access, so the arguments must already be set. A missing scenario info throws
     * on the !!, while missing pockets become an empty list.
     */
    private val sberPayPocketsComponent by lazy {
        SberPayPocketsComponent.create(
            paymentId = paymentId,
            paymentScenarioInfo = requireArguments().getParcelable<PaymentScenarioInfo>(ARG_PAYMENT_SCENARIO_INFO)!!,
            pockets = requireArguments().getParcelableArrayList<Pocket>(ARG_POCKETS) ?: emptyList()
        )
    }
    private val viewModel by viewModelsFactory { sberPayPocketsComponent.sberPayPocketsViewModel }

    /**
     * Built once per fragment and shared by every view it creates. A tap on a row calls
     * viewModel.onPocketClick with that row's state.
     */
    private val adapter by lazy { createSberPayPocketAdapter(viewModel::onPocketClick) }

    /**
     * Each call sets every view from the state, so the screen depends only on the latest state and
     * not on earlier calls.
     */
    fun render(viewState: SberPayPocketsViewState) {
        with(binding.topAppBar.toolbar) {
            setTitle(viewState.titleResId)
            setNavigationIcon(R.drawable.cp_arrow_left_back)
        }

        binding.paymentDetails.render(viewState.paymentInfoViewState)

        binding.announcements.isVisible = viewState.showAnnouncements
        binding.announcements.description = viewState.announcements

        adapter.setItems(viewState.pockets)

        // Both pay buttons share one enabled flag, and exactly one of them is visible. For
        // example, showOldSberPayButton = true shows oldSberpayButton and hides sberpayButton.
        binding.sberpayButton.isEnabled = viewState.isSberPayButtonEnabled
        binding.oldSberpayButton.isEnabled = viewState.isSberPayButtonEnabled
        binding.oldSberpayButton.isVisible =
            viewState.showOldSberPayButton
        binding.sberpayButton.isVisible = !viewState.showOldSberPayButton
    }

    /**
     * The adapter lives as long as the fragment, but the RecyclerView is rebuilt with each view.
     * Detaching the adapter here drops its link to the destroyed list.
     */
    override fun onDestroyView() {
        binding.pockets.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back action and the toolbar arrow both call onBackClick, so back is handled
        // the same way either way.
        addOnBackPressedListener {
            viewModel.onBackClick()
        }
        with(binding) {
            topAppBar.setNavigationIcon(R.drawable.cp_arrow_left_back)
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }
            paymentDetails.setOnClickListener {
                viewModel.onLegalInfoClick()
            }
            announcements.setOnCloseClickListener {
                viewModel.onCloseAnnouncementsClick()
            }

            pockets.adapter = adapter
            // With no item animator, a change to a pocket's checked state redraws the row at once,
            // with no change animation.
            pockets.itemAnimator = null

            setUpAndPay.setOnClickListener {
                viewModel.onSetUpAndPayClick()
            }
            // Both pay buttons call onPayClick, since render shows only one of them at a time.
            sberpayButton.setOnClickListener {
                viewModel.onPayClick()
            }
            oldSberpayButton.setOnClickListener {
                viewModel.onPayClick()
            }
            // Only the part of the text given by cp_sberpay_offer_clickable_part calls
            // onOfferLinkClick.
            offerAgreement.setPartialTextClickable(
                R.string.cp_sberpay_offer_clickable_part,
                viewModel::onOfferLinkClick
            )
        }

        applyBottomInsetForView(binding.offerAgreement)

        // Observing starts last, so listeners and the adapter are in place before the first
        // render.
        observeViewState(viewModel, ::render)
    }

}
