/*
 * Carries a transfer type between Android components through a Parcel. The transfer type is the
 * only field, and it is written as a nested parcelable. That write in writeToParcel and the read
 * in createFromParcel have to stay symmetric, or the object rebuilt from the Parcel would be
 * wrong.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.presentation

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.feature.paymenttransfer.model.TransferType

data class PaymentTransferParams(val transferType: TransferType) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentTransferParams> {
            override fun createFromParcel(parcel: Parcel): PaymentTransferParams {
                // This class's class loader is passed so the nested TransferType can be resolved
                // when it is read back.
                val transferType = parcel.readParcelable<TransferType>(PaymentTransferParams::class.java.classLoader)
                // If the Parcel yields null here, the non-null assertion throws instead of
                // building params with a null type.
                return PaymentTransferParams(transferType!!)
            }

            override fun newArray(size: Int): Array<PaymentTransferParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(transferType, flags)
    }

    override fun describeContents() = 0
}
