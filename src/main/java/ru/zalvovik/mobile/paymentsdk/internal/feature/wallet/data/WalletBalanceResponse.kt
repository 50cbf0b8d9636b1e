/*
 * Holds a wallet balance total with its item list, decodable with kotlinx.serialization and passed
 * through an Android Parcel by hand-written write and read steps that must keep the same field
 * order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
internal data class WalletBalanceResponse(
    val total: Int,
    val items: List<WalletBalanceItemResponse>,
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Writes the total, then the item count, then each item in list order, and createFromParcel
     * reads them back in exactly this order, so reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(total)
            // list is written as its size followed by each item
            writeInt(items.size)
            for (item in items) {
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletBalanceResponse> = object : Parcelable.Creator<WalletBalanceResponse> {
            override fun createFromParcel(parcel: Parcel): WalletBalanceResponse {
                val total = parcel.readInt()
                val size = parcel.readInt()
                // The capacity is the count read back; when it is zero the loop runs no times and
                // the result has an empty list.
                val items = ArrayList<WalletBalanceItemResponse>(size)
                for (i in 0 until size) {
                    // Each item is read with the Parcelize creator of WalletBalanceItemResponse,
                    // which pairs with the item.writeToParcel calls above.
                    items.add(parcelableCreator<WalletBalanceItemResponse>().createFromParcel(parcel))
                }
                return WalletBalanceResponse(
                    total = total,
                    items = items
                )
            }

            override fun newArray(size: Int): Array<WalletBalanceResponse?> = arrayOfNulls(size)
        }
    }
}
