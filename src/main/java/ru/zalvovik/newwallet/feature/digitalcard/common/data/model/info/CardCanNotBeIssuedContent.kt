/*
 * Wraps a list of content blocks and writes it to a parcel as a count followed by each block's own
 * data. Reading rebuilds the list by reading back that many blocks.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CardCanNotBeIssuedContent(
    @SerializedName("blocks") val blocks: List<Content>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader when to stop: with two blocks the parcel holds 2 and then
        // both block payloads, and with none it holds just 0.
        parcel.writeInt(blocks.size)
        blocks.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardCanNotBeIssuedContent> =
            object : Parcelable.Creator<CardCanNotBeIssuedContent> {
                override fun createFromParcel(parcel: Parcel): CardCanNotBeIssuedContent {
                    val size = parcel.readInt()
                    val list = ArrayList<Content>(size)
                    var index = 0
                    // Reads exactly size blocks, each consuming its own data from the parcel in
                    // turn.
                    while (index != size) {
                        list.add(Content.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    return CardCanNotBeIssuedContent(list)
                }

                override fun newArray(size: Int): Array<CardCanNotBeIssuedContent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
