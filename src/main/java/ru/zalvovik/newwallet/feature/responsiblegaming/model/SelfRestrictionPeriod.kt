/*
 * Describes one self-restriction period choice with its alert, date text, description and period
 * type, keyed for Gson by SerializedName. The alert and the period type sit at either end of the
 * parcel block. Each is written inline through its own writeToParcel and read back through its own
 * CREATOR, with the two strings between them, so the creator's read order must mirror the write
 * order exactly.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelfRestrictionPeriod(

    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("date")
    val date: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("period")
    val period: SelfRestrictionPeriodType
): Parcelable {

    /**
     * Restriction writes one such block for each entry of its period list, right after the list's
     * count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        alert.writeToParcel(this, flags)
        writeString(date)
        writeString(description)
        period.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    @Suppress("EXTERNAL_CLASS_EXTENDS_INTERNAL_INTERFACE")
    @SuppressLint("ParcelClassLoader")
    class SelfRestrictionPeriodCreator: Parcelable.Creator<SelfRestrictionPeriod> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            SelfRestrictionPeriod(
                Alert.CREATOR.createFromParcel(this),
                readString()!!,
                readString()!!,
                SelfRestrictionPeriodType.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SelfRestrictionPeriod>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelfRestrictionPeriod> = SelfRestrictionPeriodCreator()
    }
}
