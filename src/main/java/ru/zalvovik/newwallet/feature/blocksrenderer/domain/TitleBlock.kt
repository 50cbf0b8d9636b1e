/*
 * Holds a title with its list of blocks, and can be written both with kotlinx.serialization and as
 * a Parcelable. writeToParcel writes the title, then the block count, then each block in turn.
 * createFromParcel must read them back in exactly that order.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TitleBlock(
    val title: String = "",
    val blocks: List<Block>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            // The count goes before the blocks so the reader knows how many to read; an empty list
            // writes only 0.
            writeInt(blocks.size)
            blocks.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleBlock> = object : Parcelable.Creator<TitleBlock> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TitleBlock {
                return TitleBlock(
                    parcel.readString() ?: "",
                    mutableListOf<Block?>().apply {
                        repeat(parcel.readInt()) {
                            // Each block is read with this class's class loader, and
                            // readParcelable returns a nullable value, so the Block? list is cast
                            // to List<Block>.
                            add(parcel.readParcelable(TitleBlock::class.java.classLoader))
                        }
                    } as List<Block>
                )
            }

            override fun newArray(size: Int): Array<TitleBlock?> {
                return arrayOfNulls(size)
            }
        }
    }

}
