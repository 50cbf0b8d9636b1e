/*
 * Hosts the online identification form. It forwards each field's edits and focus loss to
 * OnlineFormViewModel and redraws the form in renderState from each OnlineFormState. The child
 * fragment manager builds its fragments through a custom factory, so the exit confirmation dialog
 * comes from there. The birth date picker returns its choice through a fragment result keyed by a
 * string shared between openSelectCustomStartDate and onDestroy.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.OnlineFormBinding as FragmentOnlineFormBinding
import ru.zalvovik.newwallet.domain.model.DialogRequest
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.dialogs.StartDatePickerDialog
import ru.zalvovik.newwallet.presentation.core.dialog.AlertDialogFragment
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.hideKeyboard
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.showDialog

internal class OnlineFormFragment : InjectableFragment<OnlineFormViewModel, OnlineFormState>() {

    override val layoutResId: Int
        get() = R.layout.fragment_online_form

    override val viewModel: OnlineFormViewModel by viewModels()

    private val binding: FragmentOnlineFormBinding by createBinding(FragmentOnlineFormBinding::bind)

    /**
     * Each read of this getter builds a new callback, created enabled, so back presses open the
     * exit confirmation instead of leaving the screen.
     */
    override val backPressedCallback: OnBackPressedCallback
        get() = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        }

    // Builds the exit confirmation dialog for the child fragment manager
    private val fragmentFactory = object : FragmentFactory() {
        @SuppressLint("ResourceType")
        override fun instantiate(classLoader: ClassLoader, fragmentName: String): AlertDialogFragment {
            return AlertDialogFragment(
                DialogRequest(
                    title = R.string.online_form_alert_title,
                    message = resources.getString(R.string.online_form_alert_message),
                    positiveButtonText = R.string.yes,
                    negativeButtonText = R.string.no,
                    positiveButtonClickListener = {
                        it.dismiss()
                        viewModel.onBackPressed()
                    },
                    negativeButtonClickListener = { }
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because that call restores any saved
        // child fragments and those are built through the factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removes the listener registered in openSelectCustomStartDate under the same key, so a
        // later result is not delivered to this destroyed fragment.
        clearFragmentResultListener("SELECT_START_DATE_DIALOG_REQUEST_KEY")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the quoted phrase inside the text becomes clickable; tapping it asks the view model
        // to open the tax service site.
        binding.onlineFormClickableText.addClickableParts(
            PartialClickableTextData("сайте ФНС России") { viewModel.openInnSite() }
        )
        setupListeners()
        // Runs on every view creation, including after the view is recreated.
        viewModel.onLogged()
    }

    private fun setupListeners() {
        binding.run {
            onlineFormDate.setOnIconClick { openSelectCustomStartDate() }
            onlineFormToolbar.setIconClickListener { showExitDialog() }
            sendButton.setOnClickListener {
                hideKeyboard(sendButton)
                // Only a focused EditText gives up focus here; if another kind of view is focused,
                // it keeps focus.
                view?.findFocus()?.also { (it as? EditText)?.clearFocus() }
                viewModel.checkPlatformVerification()
            }
            onlineFormFirstName.setEditValueListener(viewModel::onFirstNameChanged)
            onlineFormFirstName.setOnFocusLostListener(viewModel::onConsentChanged)
            onlineFormLastName.setEditValueListener(viewModel::onLastNameChanged)
            onlineFormLastName.setOnFocusLostListener(viewModel::onFormSubmitted)
            onlineFormMiddleName.setEditValueListener(viewModel::onPatronymicChanged)
            onlineFormDate.setEditValueListener(viewModel::onBirthDateChanged)
            onlineFormDate.setOnFocusLostListener(viewModel::onAddressRequested)
            onlineFormPassportSeries.setEditValueListener(viewModel::onPassportSeriesChanged)
            onlineFormPassportSeries.setOnFocusLostListener(viewModel::onSecondaryClicked)
            onlineFormPassportNumber.setEditValueListener(viewModel::onPassportNumberChanged)
            onlineFormPassportNumber.setOnFocusLostListener(viewModel::onInnLookupRequested)
            onlineFormDocuments.setEditValueListener(viewModel::onInnChanged, viewModel::onSnilsChanged)
            onlineFormDocuments.setOnSnilsFocusLostListener(viewModel::onSnilsSelected)
            onlineFormDocuments.setOnInnFocusLostListener(viewModel::onInnSelected)
            onlineFormDocuments.setOnTabSelectedListener(viewModel::onDocumentTypeChanged)
        }
    }

    private fun openSelectCustomStartDate() {
        // Registering again under the same key replaces the previous listener, so repeated icon
        // taps do not pile up listeners. A result without the date string is ignored.
        setFragmentResultListener("SELECT_START_DATE_DIALOG_REQUEST_KEY") { _, bundle ->
            bundle.getString("SELECT_START_DATE_DIALOG_RESULT_KEY")?.let { binding.onlineFormDate.setDate(it) }
        }
        // The picker is shown on the parent fragment manager, which the result listener above also
        // uses, so its result reaches this fragment.
        StartDatePickerDialog.newInstance(10).show(
            parentFragmentManager,
            "SELECT_START_DATE_DIALOG_TAG"
        )
    }

    private fun showExitDialog() {
        showDialog(AlertDialogFragment::class.qualifiedName!!)
    }

    @Suppress("CyclomaticComplexMethod")
    override fun renderState(state: OnlineFormState) {
        // Every render sets the error state of every field, so a flag that turns false clears the
        // error it showed before.
        binding.onlineFormFirstName.setErrorState(state.isFirstNameHasError)
        binding.onlineFormLastName.setErrorState(state.isLastNameHasError)
        binding.onlineFormMiddleName.setErrorState(state.isPaternalNameHasError)
        binding.onlineFormDate.setErrorState(state.isBirthDateHasError)
        binding.onlineFormPassportSeries.setErrorState(state.isPassportSeriesHasError)
        binding.onlineFormPassportNumber.setErrorState(state.isPassportNumberHasError)
        binding.onlineFormDocuments.setSnilsErrorState(state.isSnilsHasError)
        binding.onlineFormDocuments.setInnErrorState(state.isInnHasError)
        binding.sendButton.setState(state.sendButtonState)
        // Focus is requested on each render where the flag is true, not only when it changes.
        if (state.hasFocusOnPassportNumber) binding.onlineFormPassportNumber.requestFocus()
        listOf(
            binding.onlineFormFirstName,
            binding.onlineFormLastName,
            binding.onlineFormMiddleName,
            binding.onlineFormDate,
            binding.onlineFormPassportSeries,
            binding.onlineFormPassportNumber,
            binding.onlineFormDocuments
        ).forEach {
            // While work is in progress, all seven inputs are disabled together. The send button
            // is not in this list; its look comes from sendButtonState above.
            it.setEnabled(state.isNotInProgress)
        }
    }

    internal companion object {
        fun newInstance() = OnlineFormFragment()
    }
}
