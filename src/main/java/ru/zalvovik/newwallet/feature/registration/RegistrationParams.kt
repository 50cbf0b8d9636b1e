/*
 * Wraps a phone number so it can pass through a Parcel. writeToParcel stores the one string, and
 * the CREATOR reads it back, so both must keep this single-field layout.
 */
package ru.zalvovik.newwallet.feature.registration

import android.os.Parcel
import android.os.Parcelable

data class RegistrationParams(
    val phoneNumber: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationParams> {
            override fun createFromParcel(parcel: Parcel): RegistrationParams {
                // The non-null assertion turns a null string read into an exception rather than a
                // null phone number.
                return RegistrationParams(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RegistrationParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
    }
}
