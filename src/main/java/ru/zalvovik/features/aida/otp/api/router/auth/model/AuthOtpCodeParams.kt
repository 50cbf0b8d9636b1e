/*
 * Carries a phone, pin and timeout as a Parcelable so they can travel in an Android Bundle or
 * Intent; createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package ru.zalvovik.features.aida.otp.api.router.auth.model

import android.os.Parcel
import android.os.Parcelable

data class AuthOtpCodeParams(
    val phone: String,
    val pin: String,
    val timeout: Long,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AuthOtpCodeParams> {

        /**
         * Both strings are asserted with !!, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): AuthOtpCodeParams {
            return AuthOtpCodeParams(
                phone = parcel.readString()!!,
                pin = parcel.readString()!!,
                timeout = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AuthOtpCodeParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(pin)
        parcel.writeLong(timeout)
    }
}
