/*
 * Wraps the list of Block items parsed from the JSON key blocks, and parcels it as a count
 * followed by each block's fields written inline, with no per-item type marker.
 */
package ru.zalvovik.newwallet.feature.account.paidnotification.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DescriptionBlock(
        @SerializedName("blocks")
        val blocks: List<Block>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionBlock> = object : Parcelable.Creator<DescriptionBlock> {
            override fun newArray(size: Int): Array<DescriptionBlock?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcelIn: Parcel): DescriptionBlock {
                return DescriptionBlock(parcelIn)
            }
        }
    }

    private constructor(parcel: android.os.Parcel) : this(
            blocks = parcel.run {
                val list = mutableListOf<Block>()
                // The leading count decides how many blocks are read, and a count of zero gives an
                // empty list. Each block consumes its own two strings from the same Parcel.
                repeat(parcel.readInt()) {
                    list.add(Block.CREATOR.createFromParcel(parcel))
                }
                list
            }
    )

    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The size must come first because the reader uses it to know where the list ends.
        parcel.writeInt(blocks.size)
        blocks.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
