/*
 * Parcelable arguments for the sign-in SMS code step. writeToParcel flattens them field by field
 * into a Parcel and CREATOR rebuilds them in the same order; the SignInType enum travels as its
 * constant name.
 */
package ru.zalvovik.newwallet.feature.smscode.signin

import android.os.Parcel
import android.os.Parcelable

data class SignInSmsCodeParams(
    val phone: String,
    val session: String,
    val email: String? = null,
    val password: String? = null,
    val timeout: Long = 0,
    val signInType: SignInType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(session)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeLong(timeout)
        // Stored by name; on read, valueOf throws IllegalArgumentException if the name matches no
        // SignInType constant.
        parcel.writeString(signInType.name)
    }

    companion object CREATOR : Parcelable.Creator<SignInSmsCodeParams> {
        /**
         * Reads in the write order; email and password may be null, while phone, session and the
         * type name must be present.
         */
        override fun createFromParcel(parcel: Parcel): SignInSmsCodeParams = SignInSmsCodeParams(
            phone = parcel.readString()!!,
            session = parcel.readString()!!,
            email = parcel.readString(),
            password = parcel.readString(),
            timeout = parcel.readLong(),
            signInType = SignInType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SignInSmsCodeParams?> = arrayOfNulls(size)
    }
}
