/*
 * Wraps a single Long timeout, 0 by default, so it can be written into a Parcel and rebuilt from
 * it.
 */
package ru.zalvovik.newwallet.presentation.paymentsms

import android.os.Parcel
import android.os.Parcelable

data class PaymentSmsParams(val timeout: Long = 0) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSmsParams> = object : Parcelable.Creator<PaymentSmsParams> {

            // Reads back the one long that writeToParcel wrote, so any added field needs a
            // matching write and read in the same order.
            override fun createFromParcel(parcel: Parcel) = PaymentSmsParams(parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<PaymentSmsParams>(size)
        }
    }
}
