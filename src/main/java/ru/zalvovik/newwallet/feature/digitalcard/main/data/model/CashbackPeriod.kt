/*
 * Holds one cashback period as a Long amount and a raw enrollment date string. Gson maps it, and
 * it is also read inline from a CardLoyaltyResponse Parcel.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashbackPeriod(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("loyaltyEnrollmentDate")
    val loyaltyEnrollmentDate: String,
) : Parcelable {

    /**
     * Writes the Long, then the String, and CREATOR reads them in the same order. A nesting
     * CardLoyaltyResponse depends on exactly these two values being written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(loyaltyEnrollmentDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackPeriod> {
            override fun createFromParcel(parcel: Parcel): CashbackPeriod {
                // A null date string throws through !!.
                return CashbackPeriod(
                    amount = parcel.readLong(),
                    loyaltyEnrollmentDate = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CashbackPeriod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
