/*
 * Defines the contract of the MVI store behind the legal info screen. The UI sends two intents,
 * and the store starts itself with a single bootstrap action. It exposes a parcelable screen state
 * and emits one-off labels for navigation and error dialogs. Because the state is parcelable, it
 * can be saved and restored across process recreation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

internal interface LegalInfoStore : Store<LegalInfoStore.Intent, LegalInfoStore.State, LegalInfoStore.Label> {

    sealed class Intent {
        object OnMainButtonClick : Intent()
        object OnBackPressed : Intent()
    }

    sealed class Action {
        /**
         * Init is the only action, and the store's bootstrapper dispatches it once so the screen
         * starts loading.
         */
        object Init : Action()
    }

    /**
     * The state is parcelable because the factory saves it with a state keeper and restores it as
     * the initial state. Defaults give a close icon, no items, no loading and the standard
     * processing title.
     */
    @Parcelize
    data class State(
        @DrawableRes val navIcon: Int = R.drawable.cp_ic_close,
        @StringRes val title: Int,
        val items: List<PaymentInfoItem> = emptyList(),
        val description: String,
        @StringRes val mainButtonTitleResId: Int,
        val isLoading: Boolean = false,
        @StringRes val processingViewTitle: Int = R.string.cp_payment_processing_request,
        val showSbpLogo: Boolean,
    ) : Parcelable {
        /**
         * The button is hidden exactly when the title resource is cp_empty, so a case without a
         * main button supplies that resource instead of a separate flag.
         */
        val showMainButton: Boolean
            get() = mainButtonTitleResId != R.string.cp_empty
    }

    sealed class Label {
        object Back : Label()
        /**
         * Published when the payment summary has DSL and the screen is not a confirmation screen;
         * the current screen is replaced by the DSL one.
         */
        object ReplaceWithDslScreen : Label()
        data class OpenSmsCode(
            val sendMessageResponse: SendMessageResponse,
            val case: SmsCodeCase,
            val phoneNumber: String,
        ) : Label()

        /**
         * Carries an already configured error, with SEND_REQUEST behaviour for load failures or
         * DISMISS_DIALOG for failures while handling an intent.
         */
        data class ShowBehaviorErrorDialog(
            val behaviorError: BehaviorError,
        ) : Label()
    }
}
