/*
 * Models one favorite payment with logo, title, channel and amount, parcelled as the three strings
 * followed by the amount in ZalvovikMoney's own format.
 */
package ru.zalvovik.newwallet.feature.main.components.favorite.model

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

data class FavoritePaymentItem(
    val logo: String,
    val title: String,
    val channel: String,
    val amount: ZalvovikMoney
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(title)
        parcel.writeString(channel)
        amount.writeToParcel(parcel, flags)
    }

    class FavoritePaymentItemCreator : Parcelable.Creator<FavoritePaymentItem> {
        override fun createFromParcel(parcel: Parcel): FavoritePaymentItem {
            // Kotlin evaluates arguments in the order written, so the reads run logo, title,
            // channel, amount, matching writeToParcel; reordering these lines would mix up the
            // fields.
            return FavoritePaymentItem(
                logo = parcel.readString()!!,
                title = parcel.readString()!!,
                channel = parcel.readString()!!,
                amount = ZalvovikMoney.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FavoritePaymentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = FavoritePaymentItemCreator()
    }
}
