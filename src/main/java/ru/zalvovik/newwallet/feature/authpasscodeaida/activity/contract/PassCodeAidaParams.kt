/*
 * Arguments for the pass code screen: a block reason, an optional URI string and a biometry flag,
 * made Parcelable by hand.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida.activity.contract

import android.os.Parcel
import android.os.Parcelable

data class PassCodeAidaParams(
    val reason: BlockScreenReason,
    val uriString: String? = null,
    val showBiometryIfEnabled: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and createFromParcel must read them in the same order.
     * The reason is written as its enum name and the flag as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason.name)
        dest.writeString(uriString)
        dest.writeInt(if (showBiometryIfEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PassCodeAidaParams> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PassCodeAidaParams(
                reason = BlockScreenReason.valueOf(readString()!!),
                uriString = readString(),
                showBiometryIfEnabled = readInt() != 0
            )
        }

        /**
         * Each slot starts as null, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<PassCodeAidaParams?> = arrayOfNulls(size)
    }
}
