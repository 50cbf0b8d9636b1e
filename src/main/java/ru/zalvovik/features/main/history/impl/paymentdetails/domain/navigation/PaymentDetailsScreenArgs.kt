/*
 * Bundles a payment id with a list of payments as a Parcelable screen argument. The list is
 * written as a count followed by each PaymentDataArgs in order, and the reader rebuilds it in that
 * same order. The extension at the end passes the whole object to NavigationArgsMapper to form the
 * presenter's params.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation

import android.os.Parcel
import android.os.Parcelable

internal class PaymentDetailsScreenArgs(
    val paymentId: String,
    val payments: List<PaymentDataArgs>,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentDetailsScreenArgs) return false

        if (paymentId != other.paymentId) return false
        if (payments != other.payments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentId.hashCode()
        result = 31 * result + payments.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentDetailsScreenArgs(paymentId=$paymentId, payments=$payments)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        // The size prefix tells the reader how many nested payments to parse; an empty list writes
        // only 0.
        dest.writeInt(payments.size)
        payments.forEach { it.writeToParcel(dest, flags) }
    }

    internal companion object CREATOR : Parcelable.Creator<PaymentDetailsScreenArgs> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailsScreenArgs {
            val paymentId = parcel.readString()!!
            val itemsSize = parcel.readInt()
            // The capacity is preset from the stored count, and each repeat step consumes one full
            // PaymentDataArgs from the parcel.
            val payments = ArrayList<PaymentDataArgs>(itemsSize)
            repeat(itemsSize) {
                payments.add(PaymentDataArgs.CREATOR.createFromParcel(parcel))
            }
            return PaymentDetailsScreenArgs(
                paymentId = paymentId,
                payments = payments,
            )
        }

        override fun newArray(size: Int): Array<PaymentDetailsScreenArgs?> = arrayOfNulls(size)
    }
}

/** The presenter's params (api form) for these screen args. */
internal fun PaymentDetailsScreenArgs.toPaymentDetailsParams() = NavigationArgsMapper.toApiScreenArgs(this)
