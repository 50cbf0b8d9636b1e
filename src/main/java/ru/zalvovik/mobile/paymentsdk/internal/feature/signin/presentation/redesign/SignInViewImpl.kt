/*
 * Connects the redesigned sign-in layout to SignInStore. The init block attaches each widget
 * listener once, and each listener sends the matching Intent through dispatch. Every state that
 * arrives goes through render, which sets all widgets from it, so the screen always shows the
 * latest model. onWrongCaptchaEntered lets the fragment send a captcha-failure intent that comes
 * from outside the layout.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.redesign

import android.view.View

import androidx.core.view.isVisible

import com.dravotra.mvi.BindingView

import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSigninRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboardAndClearFocus
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInView

internal class SignInViewImpl(binding: () -> CpFragmentSigninRedesignBinding) : BindingView<CpFragmentSigninRedesignBinding, SignInStore.State, SignInStore.Intent>(binding), SignInView {

    init {
        with(binding()) {
            topAppBar.setNavigationIcon(R.drawable.cp_ic_arrow_left_back)
            topAppBar.setOnNavigationIconClickListener {
                dispatch(SignInStore.Intent.OnBackPressed)
            }

            // The phone field cannot be edited; its text comes only from model.phoneNumber in
            // render.
            phoneNumber.isEnabled = false

            password.addOnTextChangedListener { text ->
                dispatch(SignInStore.Intent.OnPasswordChanged(text))
            }
            // Only losing focus sends an intent; gaining focus sends nothing.
            password.setOnFocusChangedListener { isFocused ->
                if (!isFocused) {
                    dispatch(SignInStore.Intent.OnPasswordFocusLost)
                }
            }

            captchaView.setOnCaptchaChangedListener {
                dispatch(SignInStore.Intent.CaptchaTextChanged(it))
            }
            captchaView.setOnRefreshClickListener {
                dispatch(SignInStore.Intent.RefreshCaptchaClicked)
            }

            forgotPassword.setOnClickListener { handleForgotPasswordClick(it) }
            mainButton.setOnClickListener { handleSignInClick(it) }
        }
    }

    override fun render(binding: CpFragmentSigninRedesignBinding, model: SignInStore.State) {
        with(binding) {
            topAppBar.toolbar.setTitle(model.title)
            topAppBar.toolbar.setNavigationIcon(model.navIcon)
            // The raw phone number from the state is formatted with CpPhoneFormatter before it is
            // shown.
            phoneNumber.setText(CpPhoneFormatter.format(model.phoneNumber))
            password.setText(model.password)
            // The separator under the password is shown exactly when the captcha block is shown.
            password.setHorizontalSeparatorVisible(model.isCaptchaVisible)
            captchaView.isVisible = model.isCaptchaVisible
            // A null captchaPath keeps the captcha image already set, while a null captchaText
            // clears the field to an empty string.
            model.captchaPath?.let { captchaView.setCaptcha(it) }
            captchaView.setCaptchaText(model.captchaText.orEmpty())
            processingView.isVisible = model.isLoading
            processingView.setTitle(R.string.cp_empty)
            processingView.setSubtitle(R.string.cp_empty)
            // This checks the visibility set just above, so the keyboard is hidden and focus
            // cleared on every render while loading.
            if (processingView.isVisible) {
                binding.root.hideKeyboardAndClearFocus()
            }

            // The button title is fixed; only its enabled state comes from the model.
            mainButton.setTitle(R.string.cp_to_sign_in)
            mainButton.isEnabled = model.isSignInButtonEnable
        }
    }

    /**
     * Called by the fragment when it receives a RESULT_OK "wrong_captcha" result.
     */
    override fun onWrongCaptchaEntered() {
        dispatch(SignInStore.Intent.WrongCaptchaEntered)
    }

    private fun handleForgotPasswordClick(view: View) {
        dispatch(SignInStore.Intent.OnForgotPasswordClicked)
    }

    /**
     * The click only dispatches the intent; whether sign-in proceeds is decided by the store.
     */
    private fun handleSignInClick(view: View) {
        dispatch(SignInStore.Intent.OnSignInClicked)
    }

}
