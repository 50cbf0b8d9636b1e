/*
 * Bundles the phone, PIN and a timeout for an authentication SMS-code step, parcelled by hand as
 * two strings and then a long.
 */
package ru.zalvovik.newwallet.feature.smscode.secondfactor.auth.model

import android.os.Parcel
import android.os.Parcelable

data class AuthSmsCodeParams(
    val phone: String,
    val pin: String,
    val timeout: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthSmsCodeParams> {
            override fun createFromParcel(parcel: Parcel) =
                AuthSmsCodeParams(
                    phone = requireNotNull(parcel.readString()),
                    pin = requireNotNull(parcel.readString()),
                    timeout = parcel.readLong()
                )

            override fun newArray(size: Int) = arrayOfNulls<AuthSmsCodeParams>(size)
        }
    }

    override fun describeContents() =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(phone)
            writeString(pin)
            writeLong(timeout)
        }
    }
}
