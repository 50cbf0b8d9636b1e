/*
 * Carries the two civil-servant report flags into the available-balance screen through
 * hand-written Parcelable code. Each Boolean is written as an Int, 1 or 0, and read back in the
 * same order.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation

import android.os.Parcel
import android.os.Parcelable

public data class AvailableBalanceParams(
    val isReportForCivilServantAvailable: Boolean,
    val isReportOnlyForCivilServant: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isReportForCivilServantAvailable) 1 else 0)
        parcel.writeInt(if (isReportOnlyForCivilServant) 1 else 0)
    }

    public companion object CREATOR: Parcelable.Creator<AvailableBalanceParams> {

        override fun newArray(size: Int): Array<AvailableBalanceParams?> = arrayOfNulls(size)

        /**
         * Reads the fields in the order writeToParcel wrote them, since a Parcel stores no names.
         * Any nonzero Int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): AvailableBalanceParams {
            return AvailableBalanceParams(
                isReportForCivilServantAvailable = parcel.readInt() != 0,
                isReportOnlyForCivilServant = parcel.readInt() != 0
            )
        }
    }

    override fun describeContents() = 0

}
