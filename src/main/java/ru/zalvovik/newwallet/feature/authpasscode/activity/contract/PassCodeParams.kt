/*
 * Carries a nullable string and two flags through an Android Parcel, writing the string first and
 * then each flag as a 1 or 0 int.
 */
package ru.zalvovik.newwallet.feature.authpasscode.activity.contract

import android.os.Parcel
import android.os.Parcelable

data class PassCodeParams(
    val uriString: String? = null,
    val isAppEnter: Boolean,
    val showBiometryIfEnabled: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(uriString)
            writeInt(if (isAppEnter) 1 else 0)
            writeInt(if (showBiometryIfEnabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PassCodeParams> {

        override fun createFromParcel(parcel: Parcel): PassCodeParams =
            PassCodeParams(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<PassCodeParams?> = arrayOfNulls(size)
    }
}
