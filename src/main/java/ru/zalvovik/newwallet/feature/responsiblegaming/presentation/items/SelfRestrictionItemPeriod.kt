/*
 * Pairs an Alert with a SelfRestrictionItemPeriodInfo and parcels them back to back by delegating
 * to each one's own writer and Creator. The alert must be written and read first, because the
 * period info's fields follow it directly in the parcel with no length or marker between them.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.responsiblegaming.model.Alert

data class SelfRestrictionItemPeriod(
    val alert: Alert,
    val periodInfo: SelfRestrictionItemPeriodInfo
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        alert.writeToParcel(dest, flags)
        periodInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = SelfRestrictionItemPeriodCreator()
    }

    class SelfRestrictionItemPeriodCreator : Parcelable.Creator<SelfRestrictionItemPeriod> {
        override fun createFromParcel(parcel: Parcel): SelfRestrictionItemPeriod {
            return SelfRestrictionItemPeriod(
                alert = Alert.CREATOR.createFromParcel(parcel),
                periodInfo = SelfRestrictionItemPeriodInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SelfRestrictionItemPeriod?> =
            arrayOfNulls(size)
    }
}
