/*
 * Records the state of the self-restriction control: whether it is enabled, whether its toggle is
 * checked and which period, if any, is chosen. The base class derives validity from isPeriodUnset,
 * so a checked toggle with no period is invalid while an unchecked toggle is valid. The parcel
 * holds two boolean ints, then a null flag, and the period name only when one is set.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

/**
 * The defaults give an enabled, unchecked snapshot with no period, which is valid and, by the base
 * class rule, unchanged.
 */
data class SelfRestrictionSnapshot(
    override val isEnabled: Boolean = true,
    override val isToggleChecked: Boolean = false,
    val periodName: SelfRestrictionPeriodName? = null,
): RestrictionItemSnapshot(isEnabled, isToggleChecked), Parcelable {

    override val isPeriodUnset get() = periodName == null

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isEnabled) 1 else 0)
        writeInt(if (isToggleChecked) 1 else 0)
        if (periodName == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(periodName.name)
        }
        Unit
    }

    override fun describeContents() = 0

    @Suppress("EXTERNAL_CLASS_EXTENDS_INTERNAL_INTERFACE")
    @SuppressLint("ParcelClassLoader")
    class SelfRestrictionSnapshotCreator: Parcelable.Creator<SelfRestrictionSnapshot> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            SelfRestrictionSnapshot(
                readInt() != 0,
                readInt() != 0,
                if (readInt() == 0) null else {
                    SelfRestrictionPeriodName.valueOf(readString()!!)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SelfRestrictionSnapshot>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelfRestrictionSnapshot> = SelfRestrictionSnapshotCreator()
    }
}
