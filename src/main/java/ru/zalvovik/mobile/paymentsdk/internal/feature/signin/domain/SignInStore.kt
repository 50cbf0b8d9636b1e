/*
 * Defines the sign-in screen's store contract: a parcelable State that the UI renders, Intents the
 * UI sends in, and one-shot Labels the store emits for navigation and dialogs. Because State is
 * Parcelable, the typed credentials and captcha fields can be saved and restored with the screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase

internal interface SignInStore : Store<SignInStore.Intent, SignInStore.State, SignInStore.Label> {

    @Parcelize
    data class State constructor(
        @DrawableRes
        val navIcon: Int = R.drawable.cp_ic_close,
        @StringRes
        val title: Int = R.string.cp_sign_in,
        val phoneNumber: String = "",
        val password: String = "",
        @StringRes val phoneNumberError: Int = R.string.cp_empty,
        @StringRes val passwordError: Int = R.string.cp_empty,
        val isCaptchaVisible: Boolean = false,
        val captchaPath: String? = null,
        val captchaText: String? = null,
        val isLoading: Boolean = false,
    ) : Parcelable {

        /**
         * Derived on each read and never stored. The phone number is not checked. For example,
         * password "abc", not loading, captcha visible and captchaText " " gives false, because
         * blank captcha text blocks sign-in while the captcha is shown.
         */
        val isSignInButtonEnable: Boolean
            get() = password.isNotBlank() && !isLoading && !(isCaptchaVisible && captchaText.isNullOrBlank())
    }

    /**
     * Data-carrying intents pass the latest field text; object intents are payload-free signals.
     */
    sealed class Intent {
        internal data class CaptchaTextChanged(val captchaText: String) : Intent()
        internal data class OnPasswordChanged(val password: String) : Intent()
        internal object OnPasswordFocusLost : Intent()
        internal object OnSignInClicked : Intent()
        internal object WrongCaptchaEntered : Intent()
        internal object OnBackPressed : Intent()
        internal object RefreshCaptchaClicked : Intent()
        internal object OnForgotPasswordClicked : Intent()

    }

    /**
     * Labels are one-time events for the host and are not kept in State.
     */
    sealed class Label {
        internal object Back : Label()
        internal data class OpenSplash(val splashCase: SplashCase) : Label()
        internal data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
        internal data class OpenPasswordRecovery(
            val paymentId: String,
            val paymentSummary: PaymentSummary
        ) : Label()

        /**
         * Carries whether the host should let the system back button act.
         */
        internal data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
    }
}
