/*
 * Shows the email edit form and forwards user actions to `EditEmailViewModel`. The email arrives
 * as a fragment argument. It is read when `component` is first touched, which happens when the
 * view model's factory first runs. Back navigation, button clicks, text edits and clear-icon taps
 * all go to the view model. `render` redraws the input text, clear icon, error, enabled states and
 * progress from each `EditEmailViewState`.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentEmailConfirmationBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.di.EditEmailComponent

internal class EditEmailFragment : BaseViewModelFragment<CpFragmentEmailConfirmationBinding>() {

    companion object {

        private const val ARG_EMAIL = "ARG_EMAIL"

        /**
         * `component` reads the email back with `!!`, so a fragment created without this argument
         * fails with a `NullPointerException` when the component is first built.
         */
        fun newInstance(email: String) = EditEmailFragment().withArgs(
            ARG_EMAIL to email,
        )
    }

    private val component: EditEmailComponent by lazy {
        EditEmailComponent.create(
            paymentId = paymentId,
            email = requireArguments().getString(ARG_EMAIL)!!,
        )
    }
    /**
     * The factory reads `component.editEmailViewModel`, which is what first triggers the lazy
     * `component` above.
     */
    private val viewModel: EditEmailViewModel by viewModelsFactory { component.editEmailViewModel }

    override val bindingInflater: (LayoutInflater) -> CpFragmentEmailConfirmationBinding get() {
        return { inflater -> CpFragmentEmailConfirmationBinding.inflate(inflater) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setOnNavigationIconClickListener {
            viewModel.onBackPressed()
        }
        binding.mainButton.setOnClickListener {
            viewModel.onMainButtonClick()
        }

        // The clear icon starts hidden; `render` shows it once the state holds a non-empty email.
        binding.emailInput.setChevron(null)
        binding.emailInput.addOnTextChangedListener { viewModel.onEmailChanged(it) }
        binding.emailInput.setChevronOnClickListener { viewModel.onClearEmailInputClick() }

        // The system back press and the toolbar navigation icon lead to the same `onBackPressed`
        // call.
        addOnBackPressedListener { viewModel.onBackPressed() }
        observeViewState(viewModel, ::render)
    }

    private fun render(viewState: EditEmailViewState) {
        with(binding) {
            // The text from the view state is written back on every render, so the displayed email
            // always follows the view model's value.
            emailInput.setText(viewState.email)
            emailInput.setChevron(
                when {
                    // For example, an empty email gives `null` and hides the icon, while "a@b"
                    // shows the clear drawable.
                    viewState.email.isEmpty() -> null
                    else -> ContextCompat.getDrawable(requireContext(), R.drawable.cp_ic_clear_input)
                }
            )

            // `takeIf` turns `true` into the error string and `false` into `null`, which clears
            // any shown error.
            emailInput.setError(
                viewState.showInvalidEmailError.takeIf { it }
                    ?.let { getString(R.string.cp_enter_email_error) }
            )

            // While loading, the input is locked and the button shows progress. Whether the button
            // is enabled comes separately from `isMainButtonEnabled`.
            emailInput.setEnabled(viewState.isLoading.not())
            mainButton.setInProgress(viewState.isLoading)
            mainButton.setEnabled(viewState.isMainButtonEnabled)
        }
    }
}
