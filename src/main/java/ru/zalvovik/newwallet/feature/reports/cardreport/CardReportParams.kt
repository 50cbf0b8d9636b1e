/*
 * Carries a list of report types through an Android Parcel by writing a count and then each enum
 * constant's name, and reading them back in the same order.
 */
package ru.zalvovik.newwallet.feature.reports.cardreport

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportType

data class CardReportParams(
    val reportTypes: List<ReportType>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(reportTypes.size)
        reportTypes.forEach {
            writeString(it.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CardReportParams> {
        /**
         * The stored count sizes the list, so an empty list reads back empty; a name that matches
         * no ReportType constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): CardReportParams = with(parcel) {
            CardReportParams(
                reportTypes = List(readInt()) { ReportType.valueOf(readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<CardReportParams?> {
            return arrayOfNulls(size)
        }
    }
}
