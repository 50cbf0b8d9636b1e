/*
 * Holds one url string as a BaseState and flattens it to a Parcel as a single string, which
 * CREATOR reads back.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class ServicePointsState(
    val url: String
) : BaseState {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ServicePointsState> {
        override fun createFromParcel(parcel: Parcel): ServicePointsState {
            // If the Parcel holds a null string, this fails with NullPointerException, so a
            // restored url is never null.
            return ServicePointsState(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServicePointsState?> {
            return arrayOfNulls(size)
        }
    }
}
