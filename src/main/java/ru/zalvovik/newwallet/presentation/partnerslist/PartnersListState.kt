/*
 * Holds the partners list screen's selected tab and its bookmaker items, and writes them to an
 * Android Parcel by hand. writeToParcel puts the tab first, then the item count, then each item's
 * own parcel data. PartnersListCreator reads back in that same order, so the two sides must change
 * together.
 */
package ru.zalvovik.newwallet.presentation.partnerslist

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.main.adapter.MainContentItem

data class PartnersListState(
    val selectedTab: Int = 0,
    val items: List<MainContentItem.BookmakerItem> = listOf()
) : BaseState {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedTab)
        // The count tells createFromParcel how many items to rebuild; an empty list writes 0 and
        // no item data.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnersListState> = PartnersListCreator()
    }

    class PartnersListCreator : Parcelable.Creator<PartnersListState> {
        override fun createFromParcel(inParcel: Parcel): PartnersListState {
            val selectedTab = inParcel.readInt()
            val size = inParcel.readInt()
            val list = ArrayList<MainContentItem.BookmakerItem>(size)
            // For example, a stored size of 3 makes this call the item creator three times, each
            // reading one item's fields in order.
            repeat(size) {
                list.add(MainContentItem.BookmakerItem.CREATOR.createFromParcel(inParcel))
            }
            return PartnersListState(selectedTab, list)
        }

        override fun newArray(size: Int): Array<PartnersListState?> {
            return arrayOfNulls(size)
        }
    }
}
