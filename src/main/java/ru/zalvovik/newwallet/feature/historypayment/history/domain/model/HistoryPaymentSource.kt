/*
 * Holds a history payment source's title, subtitle and icon as nullable strings, and parcels them
 * in that fixed order.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryPaymentSource(
    val title: String?,
    val subtitle: String?,
    val icon: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryPaymentSource> = object : Parcelable.Creator<HistoryPaymentSource> {
            // Each readString call consumes the next string, so the argument order must match
            // writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): HistoryPaymentSource {
                return HistoryPaymentSource(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HistoryPaymentSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings are written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
    }
}
