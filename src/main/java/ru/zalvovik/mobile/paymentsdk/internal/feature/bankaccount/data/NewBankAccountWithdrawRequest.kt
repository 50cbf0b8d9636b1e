/*
 * Carries the fields of a bank-account withdraw request, which can be serialized with
 * kotlinx.serialization and also passed through an Android Parcel. Parcel stores values by
 * position without names, so writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. If one side changes without the other, every later field is misread.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
internal data class NewBankAccountWithdrawRequest(
    val channel: String,
    val recipientAccount: String,
    val recipientBic: String,
    val paymentPurpose: String? = null,
    val rememberPocket: Boolean? = null,
    val dradadexTid: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(recipientAccount)
        parcel.writeString(recipientBic)
        parcel.writeString(paymentPurpose)
        // A nullable Boolean is written as a presence flag, followed by the value only when present
        val rememberPocket = this.rememberPocket
        if (rememberPocket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rememberPocket) 1 else 0)
        }
        parcel.writeString(dradadexTid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewBankAccountWithdrawRequest> {
            override fun createFromParcel(parcel: Parcel): NewBankAccountWithdrawRequest {
                // Null in any of the first three strings throws at !!. A rememberPocket flag of 0
                // gives null, and the pair 1,0 gives false.
                return NewBankAccountWithdrawRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<NewBankAccountWithdrawRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
