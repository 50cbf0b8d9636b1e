/*
 * Fragment that shows the email to be confirmed and forwards user actions to its view model.
 * newInstance puts the email into the fragment arguments. The lazy component later reads it back
 * from there and builds the view model through viewModelsFactory. onViewCreated connects the back
 * icon, the main button, the clickable part of the description and the chevron to view model
 * calls, then observes view state. Each state update rewrites the input and the button through
 * render.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentEmailConfirmationBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.di.EmailConfirmationComponent

internal class EmailConfirmationFragment : BaseViewModelFragment<CpFragmentEmailConfirmationBinding>() {

    /**
     * Lazy, so requireArguments runs only on first use, after the arguments are attached. The !!
     * throws if the fragment was built without ARG_EMAIL instead of through newInstance.
     */
    private val component by lazy {
        EmailConfirmationComponent.create(
            paymentId = paymentId,
            email = requireArguments().getString(ARG_EMAIL)!!,
        )
    }

    /**
     * The factory lambda reads component, so the first request for the view model is what builds
     * the lazy component.
     */
    private val viewModel by viewModelsFactory { component.emailConfirmationViewModel }

    override val bindingInflater: (LayoutInflater) -> CpFragmentEmailConfirmationBinding get() {
        return CpFragmentEmailConfirmationBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setOnNavigationIconClickListener {
            viewModel.onBackPress()
        }
        binding.mainButton.setOnClickListener {
            viewModel.onMainButtonClick()
        }
        // The clickable part of this text and the chevron below both lead to onChangeEmailClick.
        binding.otherEmailDescription.setPartialTextClickable(R.string.cp_email_confirmation_other_email_description_clickable_part) {
            viewModel.onChangeEmailClick()
        }
        binding.emailInput.setChevronOnClickListener {
            viewModel.onChangeEmailClick()
        }
        // Tint the chevron icon
        binding.emailInput.chevron?.let { chevron ->
            DrawableCompat.setTint(
                DrawableCompat.wrap(chevron),
                ContextCompat.getColor(requireContext(), R.color.cp_icon_neutral_subtle)
            )
        }
        // Observation starts after all listeners are set.
        observeViewState(viewModel, ::render)
    }

    private fun render(viewState: EmailConfirmationViewState) = with(binding) {
        emailInput.text = viewState.email
        // The input is disabled on every render, so the email can only be changed through
        // onChangeEmailClick.
        emailInput.isEnabled = false
        mainButton.setInProgress(viewState.isLoading)
    }

    companion object {

        /**
         * Key shared by newInstance when writing the email and the component when reading it.
         */
        private const val ARG_EMAIL = "ARG_EMAIL"

        fun newInstance(
            email: String,
        ): EmailConfirmationFragment {
            return EmailConfirmationFragment().withArgs(ARG_EMAIL to email)
        }
    }
}
