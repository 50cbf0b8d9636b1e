/*
 * Pairs a LinkedBookmaker with a mutable flag that marks whether it is selected for filtering, and
 * parcels both by hand. The bookmaker's own parcel record is written first, followed by the flag
 * as an Int. CREATOR reads them in the same order, so the bookmaker's creator must consume exactly
 * the data that its writeToParcel wrote.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.LinkedBookmaker

@SuppressLint("ParcelCreator")
data class LinkedBookmakerUiModel(
    /** букмекер **/
    val linkedBookmaker: LinkedBookmaker,
    /** пометка выбран ли букмекер для фильтрации **/
    var isChecked: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        linkedBookmaker.writeToParcel(parcel, flags)
        // The flag is written as 1 or 0. On reading, any nonzero value counts as checked.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LinkedBookmakerUiModel> {
        override fun createFromParcel(parcel: Parcel): LinkedBookmakerUiModel {
            return LinkedBookmakerUiModel(
                linkedBookmaker = LinkedBookmaker.CREATOR.createFromParcel(parcel),
                isChecked = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LinkedBookmakerUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
