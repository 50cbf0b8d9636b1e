/*
 * Describes one selectable self-restriction period option and flattens its seven fields into a
 * Parcel, writing booleans as 1/0 ints, the period name as its enum constant string and months as
 * a raw int. The Creator reads them back in the identical order, so adding or reordering a field
 * needs the same change on both sides.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

data class SelfRestrictionItemPeriodInfo(
    val isAccent: Boolean,
    val name: SelfRestrictionPeriodName,
    val title: String,
    val months: Int,
    val description: String,
    var isSelected: Boolean,
    val isEnabled: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAccent) 1 else 0)
        dest.writeString(name.name)
        dest.writeString(title)
        dest.writeInt(months)
        dest.writeString(description)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = SelfRestrictionItemPeriodInfoCreator()
    }

    class SelfRestrictionItemPeriodInfoCreator : Parcelable.Creator<SelfRestrictionItemPeriodInfo> {
        override fun createFromParcel(parcel: Parcel): SelfRestrictionItemPeriodInfo {
            // SelfRestrictionPeriodName.valueOf throws IllegalArgumentException if the stored
            // string is not one of its constant names.
            return SelfRestrictionItemPeriodInfo(
                isAccent = parcel.readInt() != 0,
                name = SelfRestrictionPeriodName.valueOf(parcel.readString().orEmpty()),
                title = parcel.readString().orEmpty(),
                months = parcel.readInt(),
                description = parcel.readString().orEmpty(),
                isSelected = parcel.readInt() != 0,
                isEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelfRestrictionItemPeriodInfo?> =
            arrayOfNulls(
                size
            )
    }
}
