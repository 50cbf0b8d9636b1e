/*
 * Bundles phone, email, a consent flag, a PIN and a timeout so they can travel through a Parcel.
 * createFromParcel mirrors the write order exactly: string, string, int, string, long. A mismatch
 * in either method would shift every later field.
 */
package ru.zalvovik.newwallet.feature.smscode.secondfactor.registration.model

import android.os.Parcel
import android.os.Parcelable

data class RegistrationSmsCodeParams(
        val phone: String,
        val email: String,
        val isAdultAndOfferAccepted: Boolean,
        val pin: String,
        val timeout: Long) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RegistrationSmsCodeParams> {

        override fun createFromParcel(parcel: Parcel): RegistrationSmsCodeParams {
            // Each string read uses a non-null assertion, so a null phone, email or pin in the
            // Parcel fails with an exception.
            return RegistrationSmsCodeParams(
                    phone = parcel.readString()!!,
                    email = parcel.readString()!!,
                    isAdultAndOfferAccepted = parcel.readInt() != 0,
                    pin = parcel.readString()!!,
                    timeout = parcel.readLong())
        }

        override fun newArray(size: Int): Array<RegistrationSmsCodeParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeInt(if (isAdultAndOfferAccepted) 1 else 0)
        dest.writeString(pin)
        dest.writeLong(timeout)
    }
}
