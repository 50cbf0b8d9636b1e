/*
 * Hosts the payment screen: it shows the view model's state and forwards user taps to it.
 * VtbPayParams arrive in the fragment arguments under one key. The component is built lazily from
 * them and supplies the view model through viewModelsFactory. onViewCreated wires the click
 * listeners first, then collects view states for the view's lifetime, and render applies each
 * state to the loader, payment details and announcement banner.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentVtbPayRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.di.VtbPayComponent

internal class VtbPayFragment : BaseViewModelFragment<CpFragmentVtbPayRedesignBinding>() {

    companion object {

        private const val ARG_VTB_PAY_PARAMS = "ARG_VTB_PAY_PARAMS"

        fun newInstance(vtbPayParams: VtbPayParams) =
            VtbPayFragment().withArgs(ARG_VTB_PAY_PARAMS to vtbPayParams)
    }

    /**
     * Lazy, so requireArguments runs only on first use, after the arguments set by newInstance are
     * attached.
     */
    private val vtbPayComponent by lazy {
        val vtbPayParams = requireArguments().getParcelable<VtbPayParams>(ARG_VTB_PAY_PARAMS)
        // The !! throws if the fragment was created without newInstance and so has no params under
        // ARG_VTB_PAY_PARAMS.
        VtbPayComponent.create(paymentId, vtbPayParams!!)
    }
    /**
     * The factory lambda reads vtbPayComponent, so the component is first built when the view
     * model is first requested.
     */
    private val viewModel: VtbPayViewModel by viewModelsFactory { vtbPayComponent.vtbPayViewModel }

    override val bindingInflater: (LayoutInflater) -> CpFragmentVtbPayRedesignBinding
        get() = CpFragmentVtbPayRedesignBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setOnNavigationIconClickListener {
            viewModel.onBackClick()
        }
        // The icon follows the SDK-wide icon theme: DARK gets the mono drawable, LIGHT the
        // coloured one.
        binding.vtbPayItem.setLeftIcon(
            when (InternalPaymentProviderSdk.iconTheme) {
                InternalPaymentProviderSdk.IconTheme.DARK -> R.drawable.cp_ic_vtb_pay_mono
                InternalPaymentProviderSdk.IconTheme.LIGHT -> R.drawable.cp_ic_vtb_pay
            }
        )
        binding.paymentDetails.setOnClickListener {
            viewModel.onPaymentInfoClick()
        }
        binding.mainButton.setOnClickListener {
            viewModel.onMainButtonClick()
        }
        binding.announcements.setOnCloseClickListener(viewModel::onCloseAnnouncementClick)
        with(viewLifecycleOwner) {
            // The scope belongs to the view lifecycle owner, so collection pauses below STARTED
            // and ends when the view is destroyed.
            lifecycleScope.launchWhenStarted {
                viewModel.observeViewState()
                    .onEach { render(it) }
                    .collect()
            }
        }
    }

    /**
     * Each state replaces the whole screen: loader, payment info, and the banner's visibility and
     * text are all set from it.
     */
    private fun render(viewState: VtbPayViewState) = with(binding) {
        loader.render(viewState.loaderViewState)
        paymentDetails.render(viewState.paymentInfoViewState)
        announcements.isVisible = viewState.showAnnouncements
        announcements.description = viewState.announcementsText
    }
}
