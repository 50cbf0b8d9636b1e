/*
 * Carries one flag, whether the history report was opened from payment history, as a hand-written
 * Parcelable with value equality. The flag goes into the parcel as an int, 1 for true and 0 for
 * false. Creator reads the int back and turns any nonzero value into true.
 */
package ru.zalvovik.features.historyreport.api.navigation

import android.os.Parcel
import android.os.Parcelable

class HistoryReportScreenParams(
    val isFromPaymentHistory: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HistoryReportScreenParams) {
            return false
        }
        return isFromPaymentHistory == other.isFromPaymentHistory
    }

    override fun hashCode(): Int = isFromPaymentHistory.hashCode()

    override fun toString(): String = "HistoryReportScreenParams(isFromPaymentHistory=$isFromPaymentHistory)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(if (isFromPaymentHistory) 1 else 0)
    }

    class Creator : Parcelable.Creator<HistoryReportScreenParams> {
        override fun createFromParcel(parcel: Parcel): HistoryReportScreenParams {
            return HistoryReportScreenParams(isFromPaymentHistory = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HistoryReportScreenParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryReportScreenParams> = Creator()
    }
}
