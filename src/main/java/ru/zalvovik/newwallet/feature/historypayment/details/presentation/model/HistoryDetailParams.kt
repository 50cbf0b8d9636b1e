/*
 * Carries a payment's id and creation timestamp between Android components by writing both strings
 * to a Parcel and reading them back.
 */
package ru.zalvovik.newwallet.feature.historypayment.details.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryDetailParams(val paymentId: String, val createAt: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.paymentId)
        parcel.writeString(this.createAt)
    }

    companion object CREATOR : Parcelable.Creator<HistoryDetailParams> {
        /**
         * Reads in the same order that writeToParcel writes, and a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): HistoryDetailParams =
            HistoryDetailParams(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<HistoryDetailParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
