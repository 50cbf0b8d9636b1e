/*
 * Keeps the list of favorite payment items for the main screen and parcels it as an item count
 * followed by each item's own data. The creator reads the count and then rebuilds that many items
 * with FavoritePaymentItem.CREATOR. For two items the parcel holds 2 and then two item records,
 * while an empty list holds only 0 and reads back empty.
 */
package ru.zalvovik.newwallet.feature.main.components.favorite

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.feature.main.components.favorite.model.FavoritePaymentItem
import ru.zalvovik.newwallet.presentation.core.BaseState

data class MainFavoritePaymentState(
    val items: List<FavoritePaymentItem> = emptyList()
) : BaseState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class MainFavoritePaymentStateCreator : Parcelable.Creator<MainFavoritePaymentState> {
        override fun createFromParcel(parcel: Parcel): MainFavoritePaymentState {
            val size = parcel.readInt()
            val items = mutableListOf<FavoritePaymentItem>()

            var i = 0
            while (i < size) {
                items.add(FavoritePaymentItem.CREATOR.createFromParcel(parcel))
                i++
            }

            return MainFavoritePaymentState(items)
        }

        override fun newArray(size: Int): Array<MainFavoritePaymentState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MainFavoritePaymentStateCreator()
    }
}
