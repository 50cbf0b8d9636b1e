/*
 * Turns user input on the sign-up form into SignUpStore intents and redraws the form from each
 * SignUpStore.State. The constructor wires every listener once, so edits, focus losses, toolbar
 * clicks and button clicks leave this class only through dispatch. Render pushes store state back
 * into the fields, error labels, password rule icons and processing overlay. The fragment calls
 * onBackPressed and onInterruptSignUp to feed outside events into the same intent stream.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.redesign

import android.view.View

import androidx.core.view.isVisible

import com.dravotra.mvi.BindingView

import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSignupRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboardAndClearFocus
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.initRegistrationMenu
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setPartialClickableText
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.updatePasswordStartIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpView

internal class SignUpViewImpl(
    binding: () -> CpFragmentSignupRedesignBinding,
    loggerFactory: LoggerFactory,
) : BindingView<CpFragmentSignupRedesignBinding, SignUpStore.State, SignUpStore.Intent>(binding),
    SignUpView {

    private val logger: Logger = loggerFactory.create("SignUpViewImpl")

    init {
        binding().apply {
            topAppBar.toolbar.initRegistrationMenu(
                onBackClickedAction = { dispatch(SignUpStore.Intent.OnBackPressed) },
                onZalvovikInfoClickedAction = { dispatch(SignUpStore.Intent.OnZalvovikInfoClicked) },
            )
            signUpInfoNotification.setOnCloseClickListener {
                dispatch(SignUpStore.Intent.OnCloseSignUpInfoNotificationClick)
            }
            // Email and password are read from the fields at click time, not from the last
            // rendered state.
            mainButton.setOnClickListener { dispatch(assembleOnSignUpClickedIntent(binding())) }
            email.apply {
                addOnTextChangedListener { newEmail ->
                    dispatch(SignUpStore.Intent.OnEmailChanged(newEmail))
                }
                // Dispatches only when the field loses focus; gaining focus sends nothing.
                setOnFocusChangedListener { hasFocus ->
                    if (!hasFocus) {
                        dispatch(SignUpStore.Intent.OnEmailFocusLost)
                    }
                }
            }
            password.apply {
                addOnTextChangedListener { newPassword ->
                    dispatch(SignUpStore.Intent.OnPasswordChanged(newPassword))
                }
                setOnFocusChangedListener { hasFocus ->
                    if (!hasFocus) {
                        dispatch(SignUpStore.Intent.OnPasswordFocusLost)
                    }
                }
            }
            // If building the partly clickable offer text throws, the text is hidden and the error
            // logged instead of failing the whole screen. On success it is made visible, so the
            // layout's initial visibility does not matter.
            runCatching {
                signUpInfo.setPartialClickableText(
                    template = R.string.cp_sign_up_info,
                    clickablePart = R.string.cp_offer_conditions,
                    placeholders = listOf(R.string.cp_offer_conditions),
                    onClick = { dispatch(SignUpStore.Intent.OnOfferConditionsClicked) }
                )
            }.onFailure { exc ->
                signUpInfo.visibility = View.GONE
                logger.e(exc) { "Failed to set offer text" }
            }.onSuccess {
                signUpInfo.visibility = View.VISIBLE
            }
        }
    }

    override fun render(binding: CpFragmentSignupRedesignBinding, model: SignUpStore.State) {
        binding.apply {
            topAppBar.toolbar.apply {
                setTitle(model.title)
                setNavigationIcon(model.navIcon)
            }
            signUpInfoNotification.isVisible = model.isSignUpInfoNotificationVisible
            // The phone number from state passes through CpPhoneFormatter before it is shown.
            phoneNumber.setText(CpPhoneFormatter.format(model.phoneNumber))
            email.setText(model.email)
            password.setText(model.password)
            phoneNumber.setError(model.phoneNumberError)
            // Error values are turned into text using the field's own resources.
            email.error = model.emailError.getString(email.resources)
            password.error = model.passwordError.getString(password.resources)
            // Each password rule row takes its icon from its own boolean flag in state.
            minEightSymbols.updatePasswordStartIcon(model.minSymbolsChecked)
            oneLatinCapitalLetter.updatePasswordStartIcon(model.oneLatinCapitalLetterChecked)
            oneSmallLatinLetter.updatePasswordStartIcon(model.oneSmallLatinLetterChecked)
            oneDigit.updatePasswordStartIcon(model.oneDigitChecked)
            oneSpecCharacter.updatePasswordStartIcon(model.oneSpecialCharacterChecked)
            mainButton.isEnabled = model.isProcessButtonEnabled
            processingView.apply {
                isVisible = model.isProcessViewVisible
                setTitle(model.processingViewTitle)
            }
            // Visibility is set just above, so this check follows model.isProcessViewVisible.
            // While the processing view shows, the keyboard is hidden and focus is cleared.
            if (processingView.isVisible) {
                root.hideKeyboardAndClearFocus()
            }
        }
    }

    /**
     * Sends the same intent as the toolbar back button, so the store handles both paths alike.
     */
    override fun onBackPressed() {
        dispatch(SignUpStore.Intent.OnBackPressed)
    }

    override fun onInterruptSignUp() {
        dispatch(SignUpStore.Intent.OnInterruptSignUp)
    }

    /**
     * Arguments are positional: password text first, then email text.
     */
    private fun assembleOnSignUpClickedIntent(
        binding: CpFragmentSignupRedesignBinding
    ): SignUpStore.Intent.OnSignUpClicked {
        return SignUpStore.Intent.OnSignUpClicked(
            binding.password.text,
            binding.email.text
        )
    }
}
