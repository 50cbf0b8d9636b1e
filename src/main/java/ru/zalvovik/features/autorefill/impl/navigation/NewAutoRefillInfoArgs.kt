/*
 * A sealed Parcelable type for the auto-refill state: undefined, or an activated or deactivated
 * bank link with its icon URL, bank name and phone. Each subclass needs its own static CREATOR,
 * because Parcel.writeParcelable stores the concrete class name and readParcelable looks up that
 * class's CREATOR. Activated and Deactivated write identical payloads, so only that stored class
 * name tells them apart.
 */
package ru.zalvovik.features.autorefill.impl.navigation

import android.os.Parcel
import android.os.Parcelable

sealed class NewAutoRefillInfoArgs : Parcelable {

    override fun describeContents(): Int = 0

    data object Undefined : NewAutoRefillInfoArgs() {

        /**
         * The singleton has no fields, so it writes one int 1. The CREATOR reads and discards that
         * int, and writer and reader advance the parcel by the same four bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Undefined> {
            override fun createFromParcel(parcel: Parcel) = Undefined.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<Undefined?> = arrayOfNulls(size)
        }
    }

    data class Activated(
        val bankIconUrl: String,
        val bankName: String,
        val phone: String,
    ) : NewAutoRefillInfoArgs() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written as bankIconUrl, bankName, phone. The CREATOR must read them in that order,
            // or the values land in the wrong properties, since all three are plain strings.
            dest.writeString(bankIconUrl)
            dest.writeString(bankName)
            dest.writeString(phone)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Activated> {
                override fun createFromParcel(parcel: Parcel) = Activated(
                    bankIconUrl = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    phone = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<Activated?> = arrayOfNulls(size)
            }
        }
    }

    data class Deactivated(
        val bankIconUrl: String,
        val bankName: String,
        val phone: String,
    ) : NewAutoRefillInfoArgs() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same layout as Activated; only the class name recorded by writeParcelable separates
            // the two on reading.
            dest.writeString(bankIconUrl)
            dest.writeString(bankName)
            dest.writeString(phone)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Deactivated> {
                override fun createFromParcel(parcel: Parcel) = Deactivated(
                    bankIconUrl = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    phone = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<Deactivated?> = arrayOfNulls(size)
            }
        }
    }
}
