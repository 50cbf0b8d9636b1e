/*
 * Holds the selected tab and the bookmaker items as screen state and writes them to a Parcel by
 * hand. The tab goes first, then the item count, then each item. createFromParcel must read in
 * that same order, because a Parcel stores values without field names.
 */
package ru.zalvovik.newwallet.feature.bookmakers.list.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.bookmakers.list.adapterdelegate.BookmakerItem
import ru.zalvovik.newwallet.presentation.core.BaseState

data class BookmakerListState(
    val selectedTab: Int = 0,
    val items: List<BookmakerItem> = listOf(),
) : BaseState {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(selectedTab)
        writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BookmakerListState> {

        override fun createFromParcel(parcel: Parcel) = BookmakerListState(
            selectedTab = parcel.readInt(),
            items = mutableListOf<BookmakerItem>().apply {
                // The count written before the items says how many to read, so a count of zero
                // gives an empty list.
                repeat(parcel.readInt()) {
                    add(BookmakerItem.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<BookmakerListState?> = arrayOfNulls(size)
    }
}
