package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

data class ZalvovikCashback(
    @SerializedName("loyaltyLevel")
    val loyaltyLevel: String? = null,
    @SerializedName("amount")
    val amount: ZalvovikMoney? = null,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The int before amount is a presence flag: 0
     * means null, and anything else means a ZalvovikMoney follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ZalvovikMoney.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyLevel)
        // A presence flag precedes the optional amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion itself is named CREATOR, so the class gets a static CREATOR field, which is
     * the name Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<ZalvovikCashback> {
        override fun createFromParcel(parcel: Parcel): ZalvovikCashback {
            return ZalvovikCashback(parcel)
        }

        override fun newArray(size: Int): Array<ZalvovikCashback?> {
            return arrayOfNulls(size)
        }
    }
}
