/*
 * Holds a date filter's start and end as Long values plus a DatePeriod mode, defaulting to zeros
 * and DatePeriod.All, and lets it be passed through an Android Parcel. writeToParcel writes the
 * two longs, then the mode's enum name, and the nested creator reads them back in that order.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FilterPeriodData(
    @SerializedName("periodStart") val periodStart: Long = 0L,
    @SerializedName("periodEnd") val periodEnd: Long = 0L,
    @SerializedName("periodMode") var periodMode: DatePeriod = DatePeriod.All,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(periodStart)
        dest.writeLong(periodEnd)
        dest.writeString(periodMode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterPeriodData> = FilterPeriodDataCreator()
    }

    internal class FilterPeriodDataCreator : Parcelable.Creator<FilterPeriodData> {
        override fun createFromParcel(parcel: Parcel): FilterPeriodData {
            // The mode is rebuilt from its stored name with valueOf, so a name matching no
            // DatePeriod constant throws IllegalArgumentException.
            return FilterPeriodData(
                periodStart = parcel.readLong(),
                periodEnd = parcel.readLong(),
                periodMode = DatePeriod.valueOf(parcel.readString() as String)
            )
        }

        override fun newArray(size: Int): Array<FilterPeriodData?> {
            return arrayOfNulls(size)
        }
    }
}
