/*
 * Carries one boolean flag as Android Parcelable screen parameters, stored in the parcel as an
 * int.
 */
package ru.zalvovik.features.main.wallet.api

import android.os.Parcel
import android.os.Parcelable

data class MainScreenParams(
    val isOpenReg: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MainScreenParams> {
        override fun createFromParcel(parcel: Parcel): MainScreenParams {
            // Any nonzero int reads back as true, and writeToParcel only ever writes 1 or 0.
            return MainScreenParams(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MainScreenParams?> {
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
