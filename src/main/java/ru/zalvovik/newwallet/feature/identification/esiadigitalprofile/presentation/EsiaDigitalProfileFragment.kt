/*
 * Drives a form for a person's name, passport series and number, and SNILS, forwarding each input
 * event to EsiaDigitalProfilePresenter and drawing each EsiaDigitalProfileState it gets back
 * through renderState. bindListeners wires the views once the view exists. The toolbar icon and
 * the system back press both open the same confirmation dialog, and a child FragmentFactory
 * installed in onCreate builds that dialog. Only the dialog's positive button tells the presenter
 * to go back. Focus jumps between the two passport fields as they fill or empty.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.Layout2
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.EsiaFormBinding as FragmentEsiaDigitalProfileBinding
import ru.zalvovik.newwallet.domain.model.DialogRequest
import ru.zalvovik.newwallet.presentation.core.dialog.AlertDialogFragment
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.showDialog
import ru.zalvovik.newwallet.utils.viewBinding

class EsiaDigitalProfileFragment : BaseStateFragment<EsiaDigitalProfilePresenter, EsiaDigitalProfileState>() {


    /**
     * viewModels() scopes the presenter to this fragment, so it keeps its state across
     * configuration changes while the fragment stays alive.
     */
    override val viewModel: EsiaDigitalProfilePresenter by viewModels()

    @get:LayoutRes
    override val layoutResId: Int
        get() = Layout2.fragment_esia_digital_profile

    /**
     * The callback is created enabled, so a back press runs showExitDialog instead of simply
     * leaving the screen.
     */
    override val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    private val binding by viewBinding(FragmentEsiaDigitalProfileBinding::bind)

    // Every child fragment created here is the exit confirmation dialog
    private val childFragmentFactory = object : FragmentFactory() {
        // Both classLoader and className are ignored. Whatever name is requested, the result is
        // the exit dialog, with its message text resolved from resources at the moment of
        // creation.
        override fun instantiate(classLoader: ClassLoader, className: String): AlertDialogFragment =
            AlertDialogFragment(DialogRequest(
                title = StringResourceIds.online_form_alert_title,
                message = resources.getString(StringResourceIds.online_form_alert_message),
                positiveButtonText = StringResourceIds.yes,
                negativeButtonText = StringResourceIds.no,
                positiveButtonClickListener = {
                    it.dismiss()
                    viewModel.onBackPressed()
                },
                negativeButtonClickListener = {
                }
            ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because that call restores saved child
        // fragments. The dialog has no no-argument constructor, so a restored dialog can only be
        // rebuilt through this factory.
        childFragmentManager.fragmentFactory = childFragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }


    /**
     * Inside apply, this is the binding, which is why the passport callbacks can pass it on to
     * onSeriesChanged and onNumberChanged.
     */
    private fun bindListeners() = binding.apply {
        flashMessageView.setOnCloseClickListener { viewModel.onFleshMessageShown() }

        toolbar.setIconClickListener { showExitDialog() }

        firstNameInput.setEditValueListener { viewModel.onFirstNameChanged(it) }
        firstNameInput.setOnFocusLostListener { viewModel.onFirstNameChecked() }

        middleNameInput.setEditValueListener { viewModel.onLastNameChanged(it) }
        middleNameInput.setOnFocusLostListener { viewModel.onLastNameChecked() }

        lastNameInput.setEditValueListener { viewModel.onPaternalNameChanged(it) }
        // Series and number edits go through local helpers, not straight to the presenter, so the
        // focus can also be moved.
        passportSeriesInput.setEditValueListener { onSeriesChanged(this, it) }
        passportSeriesInput.setOnFocusLostListener { viewModel.onPassportSeriesChecked() }

        passportNumberInput.setEditValueListener { onNumberChanged(this, it) }
        passportNumberInput.setOnFocusLostListener { viewModel.onPassportNumberChecked() }

        snilsInput.setEditValueListener { viewModel.onSnilsInput(it) }
        snilsInput.setOnFocusLostListener { viewModel.onSnilsChecked() }

        snilsClickableText.addClickableParts(
            PartialClickableTextData(
                clickablePart = getString(StringResourceIds.esia_form_message_snils_clickable_part),
                onClick = ::onSnilsClicked
            )
        )
        passportClickableText.addClickableParts(
            PartialClickableTextData(
                clickablePart = getString(StringResourceIds.esia_form_message_personal_date_clickable_part),
                onClick = ::onPersonalDataClicked
            )
        )

        sendButton.setOnClickListener(::onSubmitClicked)
    }

    // A complete four-character series moves the focus on to the number
    private fun onSeriesChanged(view: FragmentEsiaDigitalProfileBinding, value: String) {
        viewModel.onPassportSeriesChanged(value)
        // For example, typing 4510 reaches length 4 and moves the focus to the number field. 451
        // leaves the focus where it is.
        if (value.length == 4) {
            view.passportNumberInput.setFocus()
        }
    }

    // Clearing the number moves the focus back to the series
    private fun onNumberChanged(view: FragmentEsiaDigitalProfileBinding, value: String) {
        viewModel.onPassportNumberChanged(value)
        // Deleting the last digit yields an empty string, which sends the user back to the series
        // field to keep editing there.
        if (value.isEmpty()) {
            view.passportSeriesInput.setFocus()
        }
    }

    private fun onSnilsClicked() {
        viewModel.onSnilsChanged()
    }

    private fun onPersonalDataClicked() {
        viewModel.onPassportDateChanged()
    }

    private fun onSubmitClicked(v: View) {
        viewModel.submitForm()
    }

    private fun showExitDialog() {
        // Only a class name is passed. childFragmentFactory returns the configured dialog for any
        // name it is asked to instantiate.
        showDialog(AlertDialogFragment::class.java.name)
    }

    /**
     * The passport-date group and snilsClickableText follow isPassportDateVisible. snilsContainer
     * and passportClickableText follow isSnilsDateVisible.
     */
    private fun applyVisibility(state: EsiaDigitalProfileState) = binding.apply {
        pdContainer.isVisible = state.isPassportDateVisible
        passportDateTitle.isVisible = state.isPassportDateVisible
        passportDateContainer.isVisible = state.isPassportDateVisible
        snilsClickableText.isVisible = state.isPassportDateVisible
        snilsContainer.isVisible = state.isSnilsDateVisible
        passportClickableText.isVisible = state.isSnilsDateVisible
    }

    /**
     * Each call rewrites every bound property from the given state, so each render fully reflects
     * the latest state rather than depending on earlier ones.
     */
    override fun renderState(state: EsiaDigitalProfileState) {
        binding.apply {
            flashMessageView.isVisible = state.isShowFleshMessage
            applyVisibility(state)

            firstNameInput.setErrorState(state.isFirstNameHasError)
            middleNameInput.setErrorState(state.isLastNameHasError)

            passportSeriesInput.setErrorState(state.isPassportSeriesHasError)
            passportNumberInput.setErrorState(state.isPassportNumberHasError)

            snilsInput.setErrorState(state.isSnilsHasError)

            sendButton.setState(state.sendButtonState)

            // One flag, isInputEnabled, locks or unlocks all six inputs together.
            listOf(
                firstNameInput,
                middleNameInput,
                lastNameInput,
                passportSeriesInput,
                passportNumberInput,
                snilsInput
            ).forEach { view -> view.isEnabled = state.isInputEnabled }

            // Both isEnabled and isClickable on the two clickable texts follow the same
            // isInputEnabled flag as the inputs.
            passportClickableText.isEnabled = state.isInputEnabled
            passportClickableText.isClickable = state.isInputEnabled
            snilsClickableText.isEnabled = state.isInputEnabled
            snilsClickableText.isClickable = state.isInputEnabled
        }
    }

    companion object {
        /**
         * Takes no arguments and passes nothing to the fragment, so it is the same as calling the
         * constructor.
         */
        fun create(): EsiaDigitalProfileFragment =
            EsiaDigitalProfileFragment()
    }

}
