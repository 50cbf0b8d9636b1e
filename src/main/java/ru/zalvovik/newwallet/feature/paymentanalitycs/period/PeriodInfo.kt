/*
 * Describes a chosen period as a type plus start and end date-times, with factories for the
 * current month, the previous month and a custom range parsed from strings. The display strings
 * pass through timezone adjustment and the standard formatter each time they are read. Parcelling
 * is done by hand: the type is written as its enum name, then both dates as Serializable values,
 * and they are read back in that same order.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import ru.zalvovik.common.utils.DateUtils
import ru.zalvovik.newwallet.utils.DateTimeUtils
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType

/**
 * Параметры выбранного периода: тип, начало и конец.
 */
data class PeriodInfo(
    val type: PeriodType,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime
) : Parcelable {
    /**
     * Recomputed on each access, not stored.
     */
    val formattedStartDate: String
        get() = formatDate(startDate)

    val formattedEndDate: String
        get() = formatDate(endDate)

    private fun formatDate(date: LocalDateTime): String =
        DateTimeUtils.adjustForTimezone(date).format(DateFormatters.standard())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }

    companion object {
        /**
         * Runs from the start of the current month up to this moment, in local time like the other
         * periods; formatDate adjusts for the time zone.
         */
        fun createCurrentMonth() = PeriodInfo(
            PeriodType.CURRENT_MONTH,
            startDate = DateTimeUtils.startOfMonth(),
            endDate = LocalDateTime.now()
        )

        /**
         * Both strings must match DateFormatters.standard(); otherwise LocalDateTime.parse throws
         * DateTimeParseException.
         */
        fun createCustom(startDate: String, endDate: String) = PeriodInfo(
            PeriodType.CUSTOM,
            LocalDateTime.parse(startDate, DateFormatters.standard()),
            LocalDateTime.parse(endDate, DateFormatters.standard())
        )

        fun createPreviousMonth() = PeriodInfo(
            PeriodType.PREVIOUS_MONTH,
            startDate = DateTimeUtils.startOfLastMonth(),
            endDate = DateUtils.getEndOfPreviousMonth()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PeriodInfo> = object : Parcelable.Creator<PeriodInfo> {
            // A null type string fails on !!, and a name that is not in PeriodType makes valueOf
            // throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = PeriodInfo(
                type = PeriodType.valueOf(parcel.readString()!!),
                startDate = parcel.readSerializable() as LocalDateTime,
                endDate = parcel.readSerializable() as LocalDateTime
            )

            override fun newArray(size: Int): Array<PeriodInfo?> = arrayOfNulls(size)
        }
    }
}
