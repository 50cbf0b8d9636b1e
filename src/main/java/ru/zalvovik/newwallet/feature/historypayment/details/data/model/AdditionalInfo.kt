/*
 * A title and subtitle pair that can travel through an Android Parcel, written and read back as
 * two strings in the same order.
 */
package ru.zalvovik.newwallet.feature.historypayment.details.data.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfo(
    val title: String,
    val subtitle: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        /**
         * Reads the two strings in the order writeToParcel wrote them; the !! throws if either
         * string in the parcel is null.
         */
        override fun createFromParcel(parcel: Parcel) = AdditionalInfo(
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AdditionalInfo>(size)
    }
}
