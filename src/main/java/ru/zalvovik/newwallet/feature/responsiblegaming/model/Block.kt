/*
 * Groups a footer, a list of restrictions and a title, mapped from JSON by Gson field names and
 * parcelled by hand. The parcel layout is footer, restriction count, each restriction, then title.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Block(
    @SerializedName("footer")
    val footer: Footer,
    @SerializedName("restrictions")
    val restrictions: List<Restriction>,
    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        footer.writeToParcel(parcel, flags)
        // The count prefix tells createFromParcel how many restrictions to read back; an empty
        // list writes 0 and reads none.
        parcel.writeInt(restrictions.size)
        for (restriction in restrictions) {
            restriction.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Block> {
        override fun createFromParcel(parcel: Parcel): Block {
            val footer = Footer.createFromParcel(parcel)
            val restrictionsCount = parcel.readInt()
            // Reads in exactly the write order; reading out of order would misalign every later
            // field.
            val restrictions = ArrayList<Restriction>(restrictionsCount)
            repeat(restrictionsCount) {
                restrictions += Restriction.CREATOR.createFromParcel(parcel)
            }
            val title = parcel.readString()!!
            return Block(footer, restrictions, title)
        }

        override fun newArray(size: Int): Array<Block?> = arrayOfNulls(size)
    }
}
