/*
 * Holds a period filter as start and end Long values plus a PeriodMode, with Gson field names
 * fixed by SerializedName, and parcels them by hand. writeToParcel writes start, end and then the
 * mode's enum name, and CREATOR reads them back in that order. The defaults of 0, 0 and All make a
 * no-argument instance the baseline that HistoryFilter treats as an unfiltered period.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.data.model.DatePeriod as PeriodMode

/**
 * Сущность с данными перида временных меток.
 */

@SuppressLint("ParcelCreator")
data class FilterPeriodData(
    /** Идентификатор начального дня периода. */
    @SerializedName("periodStart") val periodStart: Long = 0L,

    /** Идентификатор конечного дня периода. */
    @SerializedName("periodEnd") val periodEnd: Long = 0L,

    @SerializedName("periodMode") var periodMode: PeriodMode = PeriodMode.All,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(periodStart)
        parcel.writeLong(periodEnd)
        // The mode is stored by its constant name, not by ordinal, so reordering the enum does not
        // break reading, but renaming a constant does.
        parcel.writeString(periodMode.name)
    }

    companion object CREATOR : Parcelable.Creator<FilterPeriodData> {
        override fun createFromParcel(parcel: Parcel): FilterPeriodData {
            // valueOf throws if the stored name matches no PeriodMode constant, and the non-null
            // assertion throws if the string is missing.
            return FilterPeriodData(
                periodStart = parcel.readLong(),
                periodEnd = parcel.readLong(),
                periodMode = PeriodMode.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FilterPeriodData?> {
            return arrayOfNulls(size)
        }
    }
}
