/*
 * Describes the same three auto-refill states as NewAutoRefillInfoArgs with the same parcel
 * layout; this is the type that AutoRefillArgs carries. AutoRefillArgs writes it with
 * writeParcelable, so the subclass name comes before the payload. readParcelable then picks
 * Undefined, Activated or Deactivated by that name and calls its static CREATOR.
 */
package ru.zalvovik.features.autorefill.impl.navigation

import android.os.Parcel
import android.os.Parcelable

sealed class NewAutoRefillInfoParcelable : Parcelable {

    override fun describeContents(): Int = 0

    data object Undefined : NewAutoRefillInfoParcelable() {

        /**
         * Undefined carries no data but writes a single 1, which its CREATOR reads and ignores to
         * keep writer and reader aligned. createFromParcel always returns the one shared instance.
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
    ) : NewAutoRefillInfoParcelable() {

        /**
         * The order of these writes must match the CREATOR's reads; swapping two of them would
         * silently swap, for example, bankName and phone.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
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
    ) : NewAutoRefillInfoParcelable() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankIconUrl)
            dest.writeString(bankName)
            dest.writeString(phone)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Deactivated> {
                // Each readString is asserted non-null with !!, matching the non-null properties.
                // The payload equals Activated's, so the subclass comes only from the stored class
                // name.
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
