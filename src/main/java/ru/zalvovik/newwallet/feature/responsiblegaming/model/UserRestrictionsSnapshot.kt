/*
 * Holds the restriction form's input state, four amount inputs and a chosen self-restriction, so
 * it can be saved and restored through an Android Parcel. Each child writes itself to the same
 * parcel in turn, and CREATOR reads the children back in that same order.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcel
import android.os.Parcelable

data class UserRestrictionsSnapshot(
    val onceAmount: AmountInputSnapshot = AmountInputSnapshot(),
    val dayAmount: AmountInputSnapshot = AmountInputSnapshot(),
    val weekAmount: AmountInputSnapshot = AmountInputSnapshot(),
    val monthAmount: AmountInputSnapshot = AmountInputSnapshot(),
    val chosenSelfRestriction: SelfRestrictionSnapshot = SelfRestrictionSnapshot()
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The fields are written back to back with no tags, so any reorder or new field here needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        onceAmount.writeToParcel(dest, flags)
        dayAmount.writeToParcel(dest, flags)
        weekAmount.writeToParcel(dest, flags)
        monthAmount.writeToParcel(dest, flags)
        chosenSelfRestriction.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRestrictionsSnapshot> {
            // Each child creator consumes its own slice of the parcel, so the order of these
            // arguments matters.
            override fun createFromParcel(dest: Parcel) = UserRestrictionsSnapshot(
                onceAmount = AmountInputSnapshot.CREATOR.createFromParcel(dest),
                dayAmount = AmountInputSnapshot.CREATOR.createFromParcel(dest),
                weekAmount = AmountInputSnapshot.CREATOR.createFromParcel(dest),
                monthAmount = AmountInputSnapshot.CREATOR.createFromParcel(dest),
                chosenSelfRestriction = SelfRestrictionSnapshot.CREATOR.createFromParcel(dest)
            )

            override fun newArray(size: Int) = arrayOfNulls<UserRestrictionsSnapshot>(size)
        }
    }
}
