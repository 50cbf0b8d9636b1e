/*
 * Keeps the partners list and header info for the main screen and parcels them as a list count,
 * each BookmakerItem's data, then the header. The creator reads the same sequence, so a list of
 * three writes 3, then three item records, then the header record.
 */
package ru.zalvovik.newwallet.feature.main.components.partners

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.feature.main.components.common.HeaderInfo
import ru.zalvovik.newwallet.feature.main.components.partners.adapterdelegate.BookmakerItem
import ru.zalvovik.newwallet.presentation.core.BaseState

data class MainPartnersState(
    val partnersList: List<BookmakerItem> = emptyList(),
    val headerInfo: HeaderInfo = HeaderInfo()
) : BaseState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(partnersList.size)
        val bookmakerItemIterator = partnersList.iterator()
        while (bookmakerItemIterator.hasNext()) {
            bookmakerItemIterator.next().writeToParcel(parcel, flags)
        }
        // The header comes after all items, so the creator can only read it once the loop has
        // consumed every item.
        headerInfo.writeToParcel(parcel, flags)
    }

    class MainPartnersStateCreator : Parcelable.Creator<MainPartnersState> {
        override fun createFromParcel(parcel: Parcel): MainPartnersState {
            val size: Int = parcel.readInt()
            val bookmakerItems: MutableList<BookmakerItem> = ArrayList()

            var i = 0
            while (i < size) {
                bookmakerItems.add(BookmakerItem.CREATOR.createFromParcel(parcel))
                i++
            }

            // Read last, matching its place in writeToParcel.
            val headerInfo = HeaderInfo.CREATOR.createFromParcel(parcel)

            return MainPartnersState(bookmakerItems, headerInfo)
        }

        override fun newArray(size: Int): Array<MainPartnersState?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR = MainPartnersStateCreator()
    }

}
