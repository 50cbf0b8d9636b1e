/*
 * Holds the bank list screen's state: the loading and error flags, the loaded banks and the search
 * text. writeToParcel writes it into a Parcel and CREATOR rebuilds it from one. Both sides must
 * keep the same field order, because Parcel values carry no names.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.bankslist

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.BankInfo
import ru.zalvovik.newwallet.presentation.core.BaseState
import kotlinx.parcelize.parcelableCreator

internal data class SbpBanksListState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val banksList: List<BankInfo> = emptyList(),
    val searchInput: String = "",
) : BaseState {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        // The count is written before the items so the reader knows how many BankInfo records
        // follow. An empty list writes only 0.
        parcel.writeInt(banksList.size)
        for (item in banksList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(searchInput)
    }

    companion object CREATOR : Parcelable.Creator<SbpBanksListState> {

        override fun createFromParcel(parcel: Parcel): SbpBanksListState {
            // Fields are read in exactly the order writeToParcel wrote them. Reordering one side
            // without the other shifts every later read.
            val isLoading = parcel.readInt() != 0
            val isError = parcel.readInt() != 0
            val banksListSize = parcel.readInt()
            val banksList = mutableListOf<BankInfo>().apply {
                repeat(banksListSize) {
                    add(parcelableCreator<BankInfo>().createFromParcel(parcel))
                }
            }
            // writeToParcel writes a non-null string here, so the !! holds for parcels it
            // produced. A null would throw NullPointerException.
            val searchInput = parcel.readString()!!
            return SbpBanksListState(isLoading, isError, banksList, searchInput)
        }

        override fun newArray(size: Int): Array<SbpBanksListState?> = arrayOfNulls(size)
    }
}
