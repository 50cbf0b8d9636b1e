/*
 * Holds the sign-in-by-phone screen's flags and the entered phone text, and writes them to and
 * reads them from an Android Parcel by hand. writeToParcel and the nested creator must handle the
 * six fields in the same order, because a Parcel is read back by position. The CREATOR field
 * exposes that creator to the framework.
 */
package ru.zalvovik.newwallet.presentation.auth.signinphone

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

data class SignInPhoneState(
    val isValidPhone: Boolean = false,
    val phoneValue: String = "",
    val isProgressVisible: Boolean = false,
    val isFieldDisable: Boolean = false,
    val isSetPhone: Boolean = false,
    val isSetCaptchaResult: Boolean = false,
) : BaseState {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SignInPhoneState> = SignInPhoneStateCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false, and the creator maps any
        // nonzero value back to true.
        parcel.writeInt(if (isValidPhone) 1 else 0)
        parcel.writeString(phoneValue)
        parcel.writeInt(if (isProgressVisible) 1 else 0)
        parcel.writeInt(if (isFieldDisable) 1 else 0)
        parcel.writeInt(if (isSetPhone) 1 else 0)
        parcel.writeInt(if (isSetCaptchaResult) 1 else 0)
    }

    class SignInPhoneStateCreator : Parcelable.Creator<SignInPhoneState> {
        override fun createFromParcel(parcel: Parcel): SignInPhoneState {
            return SignInPhoneState(
                isValidPhone = parcel.readInt() != 0,
                phoneValue = parcel.readString()!!,
                isProgressVisible = parcel.readInt() != 0,
                isFieldDisable = parcel.readInt() != 0,
                isSetPhone = parcel.readInt() != 0,
                isSetCaptchaResult = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SignInPhoneState?> {
            return arrayOfNulls(size)
        }
    }
}
