/*
 * Carries a title and a list of Content blocks that map from JSON and are passed between Android
 * components as a hand-written Parcelable. writeToParcel and CREATOR must keep the same order:
 * title, block count, then each block.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CardCanNotBeIssuedContent(
    @SerializedName(
        value ="title"
    )
    val title: String? = null,
    @SerializedName(
        value ="blocks"
    )
    val blocks: List<Content>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardCanNotBeIssuedContent> = object :Parcelable.Creator<CardCanNotBeIssuedContent> {
            override fun createFromParcel(parcel: Parcel): CardCanNotBeIssuedContent {
                val title = parcel.readString()
                // The count sizes the list and sets how many blocks are read, so zero yields an
                // empty list.
                val size = parcel.readInt()
                return CardCanNotBeIssuedContent(
                    title = title,
                    blocks = ArrayList<Content>(size).apply {
                        repeat(size) {
                            add(Content.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(i: Int): Array<CardCanNotBeIssuedContent?> = arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            writeString(title)
            writeInt(blocks.size)
            blocks.forEach {
                // Each block is written in list order, which is the order createFromParcel reads
                // them back through Content.CREATOR.
                it.writeToParcel(parcel, i)
            }
        }
    }
}
