/*
 * Keeps the tab screen's state (the selected item id, menu visibility, a profile badge flag and
 * the isOpenReg flag) and saves it to a Parcel and restores it by position.
 */
package ru.zalvovik.newwallet.presentation.tabs

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.R.id as IdResources
import ru.zalvovik.newwallet.presentation.core.BaseState

data class TabsState(
        val selectedItem: Int = IdResources.wallet,
        val isVisibleMenu: Boolean = true,
        val showProfileBadge: Boolean = false,
        val isOpenReg: Boolean = false
) : BaseState, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes four ints in field order. createFromParcel reads them back in the same order, so a
     * new field must be added to both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedItem)
        parcel.writeInt(if (isVisibleMenu) 1 else 0)
        parcel.writeInt(if (showProfileBadge) 1 else 0)
        parcel.writeInt(if (isOpenReg) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TabsState> {
        /**
         * Each flag is rebuilt by comparing with 0, so a written 1 returns true. selectedItem
         * comes back as whatever int was saved, not the wallet default.
         */
        override fun createFromParcel(parcel: Parcel): TabsState =
                TabsState(
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                )

        override fun newArray(size: Int): Array<TabsState?> = arrayOfNulls(size)
    }
}
