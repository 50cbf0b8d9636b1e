/*
 * Groups five string fields and parcels them as strings in declaration order. Empty strings are
 * the defaults, and the reader maps any null back to an empty string, so after a round trip every
 * field is non-null.
 */
package ru.zalvovik.newwallet.presentation.rating.grade

import android.os.Parcel
import android.os.Parcelable

data class TechnicalInfo(
    val appVersion: String = "",
    val versionOs: String = "",
    val modelPhone: String = "",
    val phone: String = "",
    val email: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(appVersion)
            writeString(versionOs)
            writeString(modelPhone)
            writeString(phone)
            writeString(email)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechnicalInfo> {
        override fun createFromParcel(parcel: Parcel): TechnicalInfo {
            // These readString calls must stay in the same order as the writeString calls above.
            return TechnicalInfo(
                appVersion = parcel.readString() ?: "",
                versionOs = parcel.readString() ?: "",
                modelPhone = parcel.readString() ?: "",
                phone = parcel.readString() ?: "",
                email = parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<TechnicalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
