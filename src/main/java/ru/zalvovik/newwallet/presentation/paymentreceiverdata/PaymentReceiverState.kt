/*
 * Holds six strings and a PaymentButtonState as an immutable BaseState value that can be written
 * into an Android Parcel and rebuilt from it. writeToParcel writes the fields in declaration order
 * and CREATOR reads them back in that same order, so any change to one must be matched in the
 * other.
 */
package ru.zalvovik.newwallet.presentation.paymentreceiverdata

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.common.PaymentButtonState

data class PaymentReceiverState(
        val receiver: String = "",
        val receiverNumber: String = "",
        val bankName: String = "",
        val bik: String = "",
        val correspondentNumber: String = "",
        val purpose: String = "",
        val paymentButtonState: PaymentButtonState = PaymentButtonState.PAY
) : BaseState, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        // Every string field is non-null, so each writeString here can be read back later with !!
        // without throwing.
        parcel.writeString(receiver)
        parcel.writeString(receiverNumber)
        parcel.writeString(bankName)
        parcel.writeString(bik)
        parcel.writeString(correspondentNumber)
        parcel.writeString(purpose)
        // The enum is stored by its constant name, so createFromParcel's valueOf throws
        // IllegalArgumentException if a parcel holds a name that no longer matches any
        // PaymentButtonState constant.
        parcel.writeString(paymentButtonState.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentReceiverState> = object : Parcelable.Creator<PaymentReceiverState> {

            override fun createFromParcel(parcel: Parcel) = PaymentReceiverState(
                    receiver = parcel.readString()!!,
                    receiverNumber = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    bik = parcel.readString()!!,
                    correspondentNumber = parcel.readString()!!,
                    purpose = parcel.readString()!!,
                    paymentButtonState = PaymentButtonState.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentReceiverState>(size)
        }
    }
}
