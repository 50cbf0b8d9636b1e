/*
 * Describes a self-restriction period with an accent flag, a name, a title and a month count, read
 * from JSON by Gson and parcelled field by field.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

data class PeriodType(
    @SerializedName("isAccent")
    private val isAccent: Boolean,
    @SerializedName("name")
    private val name: SelfRestrictionPeriodName,
    @SerializedName("title")
    private val title: String,
    @SerializedName("months")
    private val months: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The accent flag is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isAccent) 1 else 0)
        // The enum goes out by its constant name so createFromParcel can rebuild it with valueOf,
        // which throws if the name matches no constant.
        parcel.writeString(name.name)
        parcel.writeString(title)
        parcel.writeInt(months)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodType> {
        override fun createFromParcel(parcel: Parcel): PeriodType {
            return PeriodType(
                parcel.readInt() != 0,
                SelfRestrictionPeriodName.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PeriodType?> = arrayOfNulls(size)
    }
}
