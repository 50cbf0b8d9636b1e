/*
 * Models a card with icon URL, title, amount and channel, parcelled as two strings, then the
 * amount in ZalvovikMoney's own format, then the channel.
 */
package ru.zalvovik.newwallet.feature.main.components.newpartners.adapter

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

data class NewFavoriteCard(
    val iconUrl: String,
    val title: String,
    val amount: ZalvovikMoney,
    val channel: String
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike FavoritePaymentItem, the amount sits between title and channel here, and the creator
     * must keep this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(title)
        amount.writeToParcel(parcel, flags)
        parcel.writeString(channel)
    }


    class NewFavoriteCardCreator : Parcelable.Creator<NewFavoriteCard> {
        override fun createFromParcel(parcel: Parcel): NewFavoriteCard {
            // Arguments are evaluated in the order written, so reading the amount third keeps the
            // channel string in its place.
            return NewFavoriteCard(
                iconUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                amount = ZalvovikMoney.CREATOR.createFromParcel(parcel),
                channel = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewFavoriteCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = NewFavoriteCardCreator()
    }
}
