/*
 * Holds a money amount as a string with its currency code, which defaults to RUR, and carries it
 * through Gson field names, kotlinx serialization and Android parcels. writeToParcel and CREATOR
 * must agree on field order: amount first, then currency code.
 */
package ru.zalvovik.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZalvovikMoney(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("currencyCode") val currencyCode: String? = RUR
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currencyCode)
    }

    override fun describeContents() = 0

    companion object {
        const val RUR = "RUR"

        private val EMPTY = ZalvovikMoney(amount = "0.00", currencyCode = RUR)

        @JvmField
        val CREATOR: Parcelable.Creator<ZalvovikMoney> = object : Parcelable.Creator<ZalvovikMoney> {
            // A null written for either field reads back as null, so the RUR default applies only
            // when a constructor call omits currencyCode, not when unparcelling.
            override fun createFromParcel(parcel: Parcel) = ZalvovikMoney(
                amount = parcel.readString(),
                currencyCode = parcel.readString()
            )

            override fun newArray(size: Int): Array<ZalvovikMoney?> = arrayOfNulls(size)
        }
    }

}
