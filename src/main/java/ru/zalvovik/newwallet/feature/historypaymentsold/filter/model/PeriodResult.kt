/*
 * Carries a chosen period, made of an optional mode plus start and end values, through a Parcel.
 * The mode is written as a presence flag followed by its enum name, then both bounds, and
 * createFromParcel reads the values in that same order.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.filter.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.data.model.DatePeriod as PeriodMode

data class PeriodResult(val periodMode: PeriodMode?, val periodStart: Long, val periodEnd: Long) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // When the mode is null, only 0 is written and no string follows, so the reader must
            // check the flag before reading a name.
            if (this@PeriodResult.periodMode != null) {
                writeInt(1)
                writeString(this@PeriodResult.periodMode.name)
            } else {
                writeInt(0)
            }
            writeLong(this@PeriodResult.periodStart)
            writeLong(this@PeriodResult.periodEnd)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PeriodResult> = PeriodResultCreator()
    }

    class PeriodResultCreator : Parcelable.Creator<PeriodResult> {

        override fun createFromParcel(source: Parcel): PeriodResult {
            // Kotlin evaluates these arguments left to right, so the flag and name are read before
            // the start and then the end value, matching the write order.
            return PeriodResult(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the stored name is not a
                        // constant of DatePeriod.
                        PeriodMode.valueOf(source.readString()!!)
                    },
                    source.readLong(),
                    source.readLong()
            )
        }

        override fun newArray(size: Int): Array<PeriodResult?> {
            return arrayOfNulls(size)
        }
    }
}
