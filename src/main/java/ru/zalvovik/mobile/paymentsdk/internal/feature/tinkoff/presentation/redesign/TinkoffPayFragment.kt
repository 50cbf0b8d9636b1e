/*
 * Shows a payment screen whose state and actions live in a view model taken from a component built
 * from the fragment's arguments. Clicks on the app bar, payment details, main button and
 * announcement close are forwarded to the view model. While the view is started, each emitted view
 * state is applied to the loader, payment details and announcements. The fragment must be created
 * through newInstance, since the component reads its parameters from the arguments on first use.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentTinkoffPayRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.di.TinkoffPayComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayViewState

internal class TinkoffPayFragment : BaseViewModelFragment<CpFragmentTinkoffPayRedesignBinding>() {

    /**
     * Lazy, so the arguments are read only when the view model is first needed; a missing
     * parameter fails on the non-null assertion.
     */
    private val tinkoffPayComponent by lazy {
        TinkoffPayComponent.create(
            paymentId = paymentId,
            tinkoffPayParams = requireArguments().getParcelable(ARG_TINKOFF_PAY_PARAMS)!!
        )
    }

    /**
     * The view model comes from the shared component, so both use the same parameters.
     */
    private val viewModel by viewModelsFactory {
        tinkoffPayComponent.getTinkoffPayViewModel()
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentTinkoffPayRedesignBinding
        get() = CpFragmentTinkoffPayRedesignBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        topAppBar.setOnNavigationIconClickListener {
            viewModel.onBackClick()
        }
        tinkoffPayItem.setLeftIcon(
            drawableRes = when (InternalPaymentProviderSdk.iconTheme) {
                InternalPaymentProviderSdk.IconTheme.DARK -> R.drawable.cp_ic_tinkoff_pay_dark
                InternalPaymentProviderSdk.IconTheme.LIGHT -> R.drawable.cp_ic_tinkoff_pay
            }
        )
        paymentDetails.setOnClickListener {
            viewModel.onPaymentInfoClick()
        }
        mainButton.setOnClickListener {
            viewModel.onMainButtonClick()
        }
        announcements.setOnCloseClickListener(viewModel::onCloseAnnouncementClick)
        // Bound to the view lifecycle, so collection pauses below STARTED and ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeViewState()
                .onEach(::render)
                .collect()
        }
    }

    /**
     * Every emission sets all four views, so a stale value never lingers from an earlier state.
     */
    private fun render(viewState: TinkoffPayViewState) = with(binding) {
        loader.render(viewState.loaderViewState)
        paymentDetails.render(viewState.paymentInfoViewState)
        announcements.isVisible = viewState.showAnnouncements
        announcements.description = viewState.announcementsText
    }

    companion object {

        private const val ARG_TINKOFF_PAY_PARAMS = "ARG_TINKOFF_PAY_PARAMS"

        /**
         * Stores the params under the key that the lazy component reads back.
         */
        fun newInstance(tinkoffPayParams: TinkoffPayParams) =
            TinkoffPayFragment().withArgs(
                ARG_TINKOFF_PAY_PARAMS to tinkoffPayParams
            )
    }
}
