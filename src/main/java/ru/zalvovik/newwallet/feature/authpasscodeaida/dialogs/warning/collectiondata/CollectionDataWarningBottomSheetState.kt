/*
 * Holds one boolean of bottom-sheet state and saves it through a Parcel as an int. The write side
 * and read side agree that 1 means true and 0 means false.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida.dialogs.warning.collectiondata

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class CollectionDataWarningBottomSheetState(
        val empty: Boolean = false
) : BaseState {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                        // For example, empty = true is written as 1 and the default false is
                        // written as 0.
                        writeInt(if (empty) 1 else 0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CollectionDataWarningBottomSheetState> {
                override fun createFromParcel(parcel: Parcel): CollectionDataWarningBottomSheetState {
                        // Any non-zero int reads back as true, so 1 restores empty = true and 0
                        // restores false.
                        return CollectionDataWarningBottomSheetState(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<CollectionDataWarningBottomSheetState?> {
                        return arrayOfNulls(size)
                }
        }
}
