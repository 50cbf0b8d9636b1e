/*
 * Holds a bank's id, name and icon, with Gson field names matching the properties, and passes them
 * between Android components as a Parcelable through a hand-written creator.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentOrder(
    @SerializedName("bankId")
    val bankId: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("bankIcon")
    val bankIcon: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankId)
        dest.writeString(bankName)
        dest.writeString(bankIcon)
    }

    companion object CREATOR : Parcelable.Creator<PaymentOrder> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them, and turns any null
         * read into an empty string.
         */
        override fun createFromParcel(parcel: Parcel): PaymentOrder {
            return PaymentOrder(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
            )
        }

        override fun newArray(size: Int): Array<PaymentOrder?> {
            return arrayOfNulls(size)
        }
    }
}
