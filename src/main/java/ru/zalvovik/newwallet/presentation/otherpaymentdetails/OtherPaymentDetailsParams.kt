/*
 * Lets an OtherPayment travel as a Parcelable screen argument. Writing and reading both hand the
 * same parcel to OtherPayment's own writeToParcel and CREATOR, so the two sides stay matched only
 * while the payment keeps its own field order.
 */
package ru.zalvovik.newwallet.presentation.otherpaymentdetails

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.otherpayment.OtherPayment

data class OtherPaymentDetailsParams(
    val otherPayment: OtherPayment,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            otherPayment.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtherPaymentDetailsParams> {
        /**
         * Reads back exactly what writeToParcel wrote, because the payment is the only field.
         */
        override fun createFromParcel(parcel: Parcel): OtherPaymentDetailsParams {
            return OtherPaymentDetailsParams(
                otherPayment = OtherPayment.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OtherPaymentDetailsParams?> {
            return arrayOfNulls(size)
        }
    }
}
