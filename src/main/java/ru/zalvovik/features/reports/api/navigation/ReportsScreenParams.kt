/*
 * Carries the list of report types to the reports screen and makes it Parcelable by hand.
 * writeToParcel stores the count first and then each enum constant's name. The private Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so the two must change
 * together.
 */
package ru.zalvovik.features.reports.api.navigation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.reports.api.ReportType

/**
 * Reports screen params.
 *
 * @property reportTypes Report types passed to the reports screen.
 */
public data class ReportsScreenParams(
    val reportTypes: List<ReportType>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        reportTypes = parcel.run {
            val itemsSize = readInt()
            val reportTypesArray = ArrayList<ReportType>(itemsSize)

            repeat(itemsSize) {
                // valueOf throws if a stored name matches no ReportType constant, and !! throws if
                // the string is null.
                reportTypesArray += ReportType.valueOf(readString()!!)
            }

            return@run reportTypesArray
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(reportTypes.size)
            reportTypes.forEach { writeString(it.name) }
        }
    }

    public companion object CREATOR : Parcelable.Creator<ReportsScreenParams> {

        override fun createFromParcel(parcel: Parcel): ReportsScreenParams = ReportsScreenParams(
            parcel = parcel
        )

        override fun newArray(size: Int): Array<ReportsScreenParams?> {
            return arrayOfNulls(size)
        }

    }

}
