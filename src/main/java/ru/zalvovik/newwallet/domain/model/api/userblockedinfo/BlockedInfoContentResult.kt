/*
 * Groups a title with an optional list of BlockedInfoContentItemResult blocks for the blocked-user
 * info and carries it as a Parcelable. The list is parceled by handing off to each block's own
 * writeToParcel and CREATOR. This class only adds the presence flag and the count around them.
 */
package ru.zalvovik.newwallet.domain.model.api.userblockedinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
class BlockedInfoContentResult(
    @SerializedName("title") val title: String? = null,
    @SerializedName("blocks") val blocks: List<BlockedInfoContentItemResult>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedInfoContentResult) return false

        if (title != other.title) return false
        if (blocks != other.blocks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (blocks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlockedInfoContentResult(title=$title, blocks=$blocks)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Blocks are written back to back with no per-item marker, so the reader relies on the
        // count to know where the list ends. For example, two blocks give 1, 2, then the fields of
        // each block in turn.
        blocks?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { el -> el.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BlockedInfoContentResult> {
        override fun createFromParcel(parcel: Parcel): BlockedInfoContentResult =
            BlockedInfoContentResult(
                title = parcel.readString(),
                blocks = parcel.readInt()
                    .let {
                        // A 0 flag restores null, while a 1 with a count of 0 restores an empty
                        // list.
                        if (it == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<BlockedInfoContentItemResult>(size)
                            for (i in 0 until size) {
                                list.add(BlockedInfoContentItemResult.CREATOR.createFromParcel(parcel))
                            }

                            list
                        }
                    }
            )

        override fun newArray(size: Int): Array<BlockedInfoContentResult?> = arrayOfNulls(size)
    }
}
