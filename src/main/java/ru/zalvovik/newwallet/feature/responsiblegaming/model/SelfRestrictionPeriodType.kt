/*
 * Names one self-restriction period option, with an accent flag, enum name, title and month count,
 * keyed for Gson by SerializedName. It flattens these into a Parcel as int, string, string, int,
 * and the creator reads them back in the same order.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

data class SelfRestrictionPeriodType(

    @SerializedName("isAccent")
    val isAccent: Boolean,
    @SerializedName("name")
    val name: SelfRestrictionPeriodName,
    @SerializedName("title")
    val title: String,
    @SerializedName("months")
    val months: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The accent flag travels as 1 or 0 and is read back as true for any nonzero int.
        writeInt(if (isAccent) 1 else 0)
        writeString(name.name)
        writeString(title)
        writeInt(months)
    }

    override fun describeContents() = 0

    @Suppress("EXTERNAL_CLASS_EXTENDS_INTERNAL_INTERFACE")
    @SuppressLint("ParcelClassLoader")
    class SelfRestrictionPeriodTypeCreator: Parcelable.Creator<SelfRestrictionPeriodType> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            SelfRestrictionPeriodType(
                readInt() != 0,
                SelfRestrictionPeriodName.valueOf(readString()!!),
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SelfRestrictionPeriodType>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelfRestrictionPeriodType> = SelfRestrictionPeriodTypeCreator()
    }
}
