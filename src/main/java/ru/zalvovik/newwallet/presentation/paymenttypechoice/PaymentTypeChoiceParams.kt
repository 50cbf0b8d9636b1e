/*
 * Carries one flag, whether a digital card has been issued, through a Parcel as a single int.
 */
package ru.zalvovik.newwallet.presentation.paymenttypechoice

import android.os.Parcel
import android.os.Parcelable

data class PaymentTypeChoiceParams(
    val hasIssuedDigitalCard: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasIssuedDigitalCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentTypeChoiceParams> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeChoiceParams {
            // Any nonzero int reads as true. writeToParcel writes only 1 or 0, so true is stored
            // as 1, false as 0, and both come back unchanged.
            return PaymentTypeChoiceParams(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PaymentTypeChoiceParams?> {
            return arrayOfNulls(size)
        }
    }
}
