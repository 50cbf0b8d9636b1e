/*
 * Carries the requested amount, fee, total and payment flags to the SBP recipient info step
 * through a Parcel. The nullable isFirstPayment is written as a presence marker plus a value only
 * when present. The creator reads the marker first and reads the value only when the marker allows
 * it.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.sbprecipientinfo

import android.os.Parcel
import android.os.Parcelable

data class SbpRecipientInfoParams(
    val isFirstPayment: Boolean?,
    val requestedAmount: String,
    val fee: String,
    val totalAmount: String,
    val isInternalC2CPayment: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The marker is 1 for non-null and 0 for null. False writes 1 then 0, while null
            // writes only 0.
            writeInt(isFirstPayment?.let { 1 } ?: 0)
            if (isFirstPayment != null) writeInt(if (isFirstPayment!!) 1 else 0)
            writeString(requestedAmount)
            writeString(fee)
            writeString(totalAmount)
            writeInt(if (isInternalC2CPayment) 1 else 0)
        }
    }

    class SbpRecipientInfoParamsCreator : Parcelable.Creator<SbpRecipientInfoParams> {
        override fun createFromParcel(parcel: Parcel): SbpRecipientInfoParams {
            return SbpRecipientInfoParams(
                isFirstPayment = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                requestedAmount = parcel.readString() ?: "",
                fee = parcel.readString() ?: "",
                totalAmount = parcel.readString() ?: "",
                isInternalC2CPayment = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SbpRecipientInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * CREATOR forwards both creator methods to a SbpRecipientInfoParamsCreator instance.
     */
    companion object CREATOR : Parcelable.Creator<SbpRecipientInfoParams> by SbpRecipientInfoParamsCreator()
}
