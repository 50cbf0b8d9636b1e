/*
 * Holds the settings screen's list of feature items and parcels it as a count followed by each
 * item's own data. The creator reads the count first, then rebuilds that many items through
 * SettingFeatureItem.CREATOR.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list.SettingFeatureItem
import ru.zalvovik.newwallet.presentation.core.BaseState
import java.util.ArrayList

class SettingDigitalCardState(
    val listFeatures: List<SettingFeatureItem>,
) : BaseState {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many items follow; for two items the parcel
        // holds 2, then item one's data, then item two's.
        parcel.writeInt(listFeatures.size)
        listFeatures.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = SettingDigitalCardStateCreator()
    }

    class SettingDigitalCardStateCreator : Parcelable.Creator<SettingDigitalCardState> {
        override fun createFromParcel(parcel: Parcel): SettingDigitalCardState = SettingDigitalCardState(
            ArrayList<SettingFeatureItem>().apply {
                // A count of zero runs no reads and gives an empty list.
                repeat(parcel.readInt()) {
                    add(SettingFeatureItem.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<SettingDigitalCardState?> = arrayOfNulls(size)
    }
}
