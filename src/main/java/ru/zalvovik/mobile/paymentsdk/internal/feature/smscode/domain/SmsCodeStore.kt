/*
 * Defines the contract of an MVIKotlin store for SMS code entry. Callers send Intent values in,
 * observe State, and receive one-shot Label values for navigation and dialogs. State is made
 * Parcelable by hand, so writeToParcel and CREATOR must handle the fields in the same order.
 * Action is declared alongside and holds only a timer start.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

import android.os.Parcel
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal interface SmsCodeStore :
    Store<SmsCodeStore.Intent, SmsCodeStore.State, SmsCodeStore.Label> {
    /**
     * Only loaderViewState, smsCode and smsTimer have defaults (no loader, empty code, zero
     * timer), so every other field must be passed on construction.
     */
    data class State(
        val loaderViewState: LoaderViewState = LoaderViewState.NoLoading,
        val navIcon: Int,
        val title: Int,
        val description: String,
        val smsCode: String = "",
        val smsTimer: Long = 0,
        val showNoAccessToPhoneButton: Boolean,
        val paymentInfo: PaymentInfoViewState?,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Restoring uses a non-null assertion on this value, so the read fails if the stored
            // parcelable comes back null.
            parcel.writeParcelable(loaderViewState, flags)
            parcel.writeInt(navIcon)
            parcel.writeInt(title)
            parcel.writeString(description)
            parcel.writeString(smsCode)
            parcel.writeLong(smsTimer)
            // The Boolean is stored as the int 1 or 0, and createFromParcel treats any nonzero
            // value as true.
            parcel.writeInt(if (showNoAccessToPhoneButton) 1 else 0)
            // A presence flag precedes the nullable paymentInfo. A null value writes only 0, and
            // the reader then skips the body and yields null. A present value writes 1 and then
            // the object's own fields.
            if (paymentInfo != null) {
                parcel.writeInt(1)
                paymentInfo.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<State> {
            /**
             * Reads mirror the write order: loader, navIcon, title, description, smsCode,
             * smsTimer, button flag, then the optional paymentInfo. Reordering either side shifts
             * every later field.
             */
            override fun createFromParcel(parcel: Parcel) = State(
                loaderViewState = parcel.readParcelable(State::class.java.classLoader)!!,
                navIcon = parcel.readInt(),
                title = parcel.readInt(),
                description = parcel.readString()!!,
                smsCode = parcel.readString()!!,
                smsTimer = parcel.readLong(),
                showNoAccessToPhoneButton = parcel.readInt() != 0,
                paymentInfo = if (parcel.readInt() != 0) PaymentInfoViewState.CREATOR.createFromParcel(parcel) else null,
            )

            override fun newArray(size: Int) = arrayOfNulls<State?>(size)
        }
    }

    sealed class Intent {
        data class OnSmsCodeChanged(val smsCode: String) : Intent()
        data class OnInterruptPaymentDialogResult(val resultCode: Int) : Intent()
        data class OnOtpFromPushInsertConfirmed(val otp: String) : Intent()
        data class OnOtpFromPushIntercepted(val otp: String) : Intent()
        data class OnSmsIntercepted(val message: String) : Intent()
        object OnPaymentDetailsClicked : Intent()
        object OnBackPressed : Intent()
        object OnResendSmsCodeClicked : Intent()
        object OnNoAccessToPhoneClicked : Intent()
    }

    sealed class Label {
        data class OpenNoAccessToPhoneLink(val link: String) : Label()
        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()
        data class OpenStatus(val statusParams: StatusParams) : Label()
        /**
         * When only paymentSummary is given, transferMessage defaults to null and hideSbpLogo
         * defaults to false.
         */
        data class OpenActions(
            val paymentSummary: PaymentSummary,
            val transferMessage: String? = null,
            val hideSbpLogo: Boolean = false,
        ) : Label()

        object OpenSplashFromEmailConfirmation : Label()
        object Back : Label()
        object OpenLegalInfo : Label()
        object OpenPaymentDetails : Label()
        data class ShowOtpInterceptedDialog(val otp: String) : Label()
        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
    }

    sealed class Action {
        /**
         * The remaining time is given in seconds, and the same Long type is used as
         * State.smsTimer.
         */
        data class StartTimer(val remainingSeconds: Long) : Action()
    }
}
