/*
 * Carries a list of content items, a title and an args string through an Android Parcel.
 * writeToParcel and ParamsCreator share one layout: the item count, then each item, then the
 * title, then the args.
 */
package ru.zalvovik.newwallet.presentation.support.topicdetail

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentItemResult

data class TopicDetailParams(
        val content: List<BlockedInfoContentItemResult>,
        val title: String,
        val args: String,
): Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The count is written first so that createFromParcel knows how many items to read
                // back. An empty list writes 0 and reads back as an empty list.
                parcel.writeInt(content.size)
                content.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeString(title)
                parcel.writeString(args)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<TopicDetailParams> = ParamsCreator()
        }
}

class ParamsCreator : Parcelable.Creator<TopicDetailParams> {
        override fun createFromParcel(parcel: Parcel): TopicDetailParams {
                val contentSize = parcel.readInt()
                val contents = ArrayList<BlockedInfoContentItemResult>(contentSize).apply {
                        // The range 1..contentSize runs contentSize times, so a count of 0 reads
                        // no items.
                        for (it in 1..contentSize) {
                                add(BlockedInfoContentItemResult.CREATOR.createFromParcel(parcel))
                        }
                }
                // Both strings were written from non-null fields, so their reads are asserted
                // non-null. They must come after the items to match the write order.
                val title = parcel.readString()!!
                val args = parcel.readString()!!
                return TopicDetailParams(
                        content = contents,
                        title = title,
                        args = args
                )
        }

        override fun newArray(size: Int): Array<TopicDetailParams?> = arrayOfNulls(size)
}
