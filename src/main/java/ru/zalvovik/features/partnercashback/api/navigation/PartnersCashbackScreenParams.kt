/*
 * Wraps a URL string as Android Parcelable screen parameters, written and read back as the only
 * value in the parcel.
 */
package ru.zalvovik.features.partnercashback.api.navigation

import android.os.Parcel
import android.os.Parcelable

data class PartnersCashbackScreenParams(
    val url: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PartnersCashbackScreenParams> {
        override fun createFromParcel(parcel: Parcel): PartnersCashbackScreenParams {
            // A null string read from the parcel becomes an empty url, so url stays non-null.
            return PartnersCashbackScreenParams(parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<PartnersCashbackScreenParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
