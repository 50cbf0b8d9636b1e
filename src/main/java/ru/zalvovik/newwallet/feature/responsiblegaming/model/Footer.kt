/*
 * Holds a list of footer blocks, mapped from the JSON key blocks and parcelled as a count followed
 * by each block in list order.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("blocks")
    val blocks: List<FooterBlock> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blocks.size)
        for (block in blocks) {
            block.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Footer> {
        override fun createFromParcel(parcel: Parcel): Footer {
            // The leading count sizes the list and bounds the loop, so a footer written with three
            // blocks reads back exactly three.
            val blocksCount = parcel.readInt()
            val blocks = ArrayList<FooterBlock>(blocksCount)
            repeat(blocksCount) {
                blocks += FooterBlock.createFromParcel(parcel)
            }
            return Footer(blocks)
        }

        override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
    }
}
