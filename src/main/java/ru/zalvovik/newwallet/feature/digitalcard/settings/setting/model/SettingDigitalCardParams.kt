/*
 * Carries a card number and a pin-code flag between screens as a Parcelable. writeToParcel writes
 * the string and then the flag, and CREATOR reads them back in that same order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.model

import android.os.Parcel
import android.os.Parcelable

data class SettingDigitalCardParams(
    val cardNumber: String,
    val hasPinCode: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        // The flag is stored as 1 or 0, and on read any non-zero int becomes true. The write order
        // here must match the read order in createFromParcel.
        dest.writeInt(if (hasPinCode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingDigitalCardParams> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SettingDigitalCardParams> {
        override fun createFromParcel(parcel: Parcel): SettingDigitalCardParams {
            return SettingDigitalCardParams(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SettingDigitalCardParams?> {
            return arrayOfNulls(size)
        }
    }
}
