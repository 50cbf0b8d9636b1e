/*
 * Carries a QR identifier, currency and amount, all as strings, through Android parcels with
 * hand-written Parcelable code, so writeToParcel and CREATOR must keep the same field order.
 */
package ru.zalvovik.newwallet.feature.c2binfo.model

import android.os.Parcel
import android.os.Parcelable

data class C2bInfoParam(
    val qrId: String,
    val currency: String,
    val amount: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<C2bInfoParam> {
            override fun createFromParcel(parcel: Parcel): C2bInfoParam {
                // Reads in the order writeToParcel writes: qrId, currency, then amount. The !!
                // throws if a slot was written as null.
                return C2bInfoParam(
                    qrId = parcel.readString()!!,
                    currency = parcel.readString()!!,
                    amount = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<C2bInfoParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrId)
        parcel.writeString(currency)
        parcel.writeString(amount)
    }
}
