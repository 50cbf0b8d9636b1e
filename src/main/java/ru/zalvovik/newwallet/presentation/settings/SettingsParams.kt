/*
 * Bundles the settings screen's launch options as a Parcelable. The nested confirmation case is
 * written first, then two flags as ints, and createFromParcel reads them back in that same order.
 */
package ru.zalvovik.newwallet.presentation.settings

import android.os.Parcel
import android.os.Parcelable

data class SettingsParams(
    val autoSendEmailConfirmation: AutoSendEmailConfirmation,
    val isEmailChanged: Boolean,
    val needTrackConfirmEmail: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the concrete class name, so readParcelable can pick Needed's or
        // NotNeeded's CREATOR through the given class loader.
        parcel.writeParcelable(autoSendEmailConfirmation, flags)
        parcel.writeInt(if (isEmailChanged) 1 else 0)
        parcel.writeInt(if (needTrackConfirmEmail) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsParams> {
        override fun createFromParcel(parcel: Parcel): SettingsParams {
            return SettingsParams(
                parcel.readParcelable(SettingsParams::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SettingsParams?> {
            return arrayOfNulls(size)
        }
    }
}
