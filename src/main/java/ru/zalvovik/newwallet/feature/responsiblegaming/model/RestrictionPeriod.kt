/*
 * Describes a restriction period, keyed for Gson by SerializedName. It writes its three fields to
 * a Parcel as strings in the order description, enum name, title, and the creator reads them back
 * in that same order.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.AmountPeriodName

data class RestrictionPeriod(

    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: AmountPeriodName,
    @SerializedName("title")
    val title: String
): Parcelable {

    /**
     * Restriction.writeToParcel also calls this inline, so these three strings sit in the middle
     * of that parcel's layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(description)
        writeString(name.name)
        writeString(title)
    }

    override fun describeContents() = 0

    @Suppress("EXTERNAL_CLASS_EXTENDS_INTERNAL_INTERFACE")
    @SuppressLint("ParcelClassLoader")
    class RestrictionPeriodCreator: Parcelable.Creator<RestrictionPeriod> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            RestrictionPeriod(
                readString()!!,
                AmountPeriodName.valueOf(readString()!!),
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RestrictionPeriod>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RestrictionPeriod> = RestrictionPeriodCreator()
    }
}
