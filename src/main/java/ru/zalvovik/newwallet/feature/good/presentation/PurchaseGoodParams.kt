/*
 * Bundles a good with a wallet amount for a Parcel: the good's fields go first, then the amount as
 * a Serializable, and the constructor reads them back in that order.
 */
package ru.zalvovik.newwallet.feature.good.presentation

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import ru.zalvovik.newwallet.feature.good.model.GoodInfoResponse

internal data class PurchaseGoodParams(
    val goodInfoResponse: GoodInfoResponse,
    val walletAmount: BigDecimal,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        GoodInfoResponse.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        goodInfoResponse.writeToParcel(parcel, flags)
        parcel.writeSerializable(walletAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseGoodParams> {
        override fun createFromParcel(parcel: Parcel): PurchaseGoodParams {
            return PurchaseGoodParams(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseGoodParams?> {
            return arrayOfNulls(size)
        }
    }
}
