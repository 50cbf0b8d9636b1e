/*
 * Carries the result of the phone sign-in step (phone, session, optional email and password, two
 * flags, a timeout, a PIN and a card mask) as a hand-written Parcelable. writeToParcel and the
 * creator use the same nine-field order. Changing one without the other would shift every later
 * read.
 */
package ru.zalvovik.newwallet.presentation.auth.signinphone.params

import android.os.Parcel
import android.os.Parcelable

data class SignInPhoneResultParams(
    val phone: String,
    val session: String,
    val email: String? = null,
    val password: String? = null,
    val isIllegalPassword: Boolean = false,
    val isDeleteAccount: Boolean = false,
    val timeout: Long = 0,
    val pinCode: String = "",
    val cardNumberMask: String = "",
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SignInPhoneResultParams> = SignInPhoneResultParamsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(session)
        // email and password may be null. Parcel.writeString accepts null and readString returns
        // it, so the creator reads these two without assertions.
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeInt(if (isIllegalPassword) 1 else 0)
        parcel.writeInt(if (isDeleteAccount) 1 else 0)
        // timeout is written as a Long, so the full 64-bit value survives the round trip, and the
        // default of 0 comes back as 0.
        parcel.writeLong(timeout)
        parcel.writeString(pinCode)
        parcel.writeString(cardNumberMask)
    }
    class SignInPhoneResultParamsCreator : Parcelable.Creator<SignInPhoneResultParams> {
        override fun createFromParcel(parcel: Parcel): SignInPhoneResultParams {
            return SignInPhoneResultParams(
                phone = parcel.readString()!!,
                session = parcel.readString()!!,
                email = parcel.readString(),
                password = parcel.readString(),
                isIllegalPassword = parcel.readInt() != 0,
                isDeleteAccount = parcel.readInt() != 0,
                timeout = parcel.readLong(),
                pinCode = parcel.readString()!!,
                cardNumberMask = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SignInPhoneResultParams?> {
            return arrayOfNulls(size)
        }
    }
}
