/*
 * Success screen for email confirmation. It inflates its binding, sends main-button taps to the
 * view model and shows the loading flag as the button's progress state. The component is built
 * from paymentId the first time it is needed and supplies the view model through the factory.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentEmailConfirmationSuccessBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.di.EmailConfirmationSuccessComponent

internal class EmailConfirmationSuccessFragment :
    BaseViewModelFragment<CpFragmentEmailConfirmationSuccessBinding>() {

    /**
     * Lazy, so paymentId is read only when the view-model factory first asks for the component,
     * not when the fragment is constructed.
     */
    private val component by lazy {
        EmailConfirmationSuccessComponent.create(
            paymentId = paymentId,
        )
    }

    private val viewModel: EmailConfirmationSuccessViewModel by viewModelsFactory { component.emailConfirmationSuccessViewModel }

    override val bindingInflater: (LayoutInflater) -> CpFragmentEmailConfirmationSuccessBinding
        get() = { inflater -> CpFragmentEmailConfirmationSuccessBinding.inflate(inflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainButton.setOnClickListener { viewModel.onMainButtonClick() }
        // Each new state goes to render, which only toggles the button's progress, so state
        // changes never rebuild the layout.
        observeViewState(viewModel) { render(it) }
    }

    private fun render(viewState: EmailConfirmationSuccessViewState) = with(viewState) {
        binding.mainButton.setInProgress(isLoading)
    }

    companion object {
        fun newInstance() = EmailConfirmationSuccessFragment()
    }
}
