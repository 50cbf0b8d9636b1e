/*
 * Defines the contract of an MVIKotlin store for a sign-up screen. The view sends Intent values
 * for typing, focus changes and clicks. The store exposes a Parcelable State to render and emits
 * Label values for one-off effects such as navigation, dialogs and toggling the system back
 * button. Only the types are declared here; the reducing logic belongs to whatever implements this
 * interface.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

internal interface SignUpStore : Store<SignUpStore.Intent, SignUpStore.State, SignUpStore.Label> {

    sealed class Intent {
        data class OnEmailChanged(val email: String) : Intent()
        data class OnPasswordChanged(val password: String) : Intent()
        object OnEmailFocusLost : Intent()
        object OnPasswordFocusLost : Intent()
        object OnInterruptSignUp : Intent()

        object OnOfferConditionsClicked : Intent()
        object OnZalvovikInfoClicked : Intent()
        object OnCloseSignUpInfoNotificationClick : Intent()
        object OnBackPressed : Intent()

        /**
         * Carries both field values with the click itself, alongside the per-keystroke
         * OnEmailChanged and OnPasswordChanged intents.
         */
        data class OnSignUpClicked(val password: String, val email: String) : Intent()
    }


    /**
     * State is Parcelable so it can be written into a Bundle. Every field has a default, so
     * State() describes the initial screen: empty inputs, all password rules unchecked, the
     * process button disabled and the sign-up info notification shown.
     */
    @Parcelize
    data class State(
        @DrawableRes
        val navIcon: Int = R.drawable.cp_ic_close,
        @StringRes
        val title: Int = R.string.cp_zalvovik_registration,
        val isSignUpInfoNotificationVisible: Boolean = true,
        val phoneNumber: String = "",
        val email: String = "",
        val password: String = "",
        @StringRes
        val phoneNumberError: Int = R.string.cp_empty,
        val emailError: ResourceString = ResourceString.Res(R.string.cp_empty),
        val passwordError: ResourceString = ResourceString.Res(R.string.cp_empty),
        val minSymbolsChecked: Boolean = false,
        val oneLatinCapitalLetterChecked: Boolean = false,
        val oneSmallLatinLetterChecked: Boolean = false,
        val oneDigitChecked: Boolean = false,
        val oneSpecialCharacterChecked: Boolean = false,
        val isProcessButtonEnabled: Boolean = false,
        val isProcessViewVisible: Boolean = false,
        val processingViewTitle: Int = R.string.cp_payment_processing_request,
    ) : Parcelable

    /**
     * Labels are one-shot events for the view to act on, unlike State, which the store keeps and
     * re-renders.
     */
    sealed class Label {
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
        data class OpenSmsCode(
            val case: SmsCodeCase,
            val phone: String,
            val sendMessageResponse: SendMessageResponse
        ) : Label()

        data class OpenOfferConditions(val offerUrl: String) : Label()
        object OpenZalvovikInfo : Label()
        data class OpenStatus(val statusParams: StatusParams) : Label()
        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
        object OnInterruptSignUp : Label()
    }
}
