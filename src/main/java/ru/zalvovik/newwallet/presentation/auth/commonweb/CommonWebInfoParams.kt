/*
 * Carries a single Int named url as parcelable parameters: writeToParcel stores it as one int, and
 * CREATOR.createFromParcel reads that int back.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb

import android.os.Parcel
import android.os.Parcelable

data class CommonWebInfoParams(
    val url: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommonWebInfoParams> {
        override fun createFromParcel(parcel: Parcel): CommonWebInfoParams {
            return with(parcel) {
                CommonWebInfoParams(
                    readInt()
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<CommonWebInfoParams?>(size)
    }

    override fun describeContents() = 0
    /**
     * The expression body returns the Unit result of with, which fits writeToParcel's Unit return
     * type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(url)
    }
}
