/*
 * Carries a single flag for the main screen through a Parcel, stored as one int written as 1 or 0
 * and read back as true for any non-zero value.
 */
package ru.zalvovik.newwallet.feature.main

import android.os.Parcel
import android.os.Parcelable

data class MainParams(
    val isOpenReg: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MainParams> {
        override fun createFromParcel(parcel: Parcel): MainParams {
            return MainParams(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MainParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOpenReg) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
