/*
 * Holds the display data for one pocket row and implements Parcelable by hand, writing six
 * nullable strings and then an optional enum. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, because a parcel stores no field names. Adding a field
 * means changing both.
 */
package ru.zalvovik.newwallet.feature.account.finances.list.model

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.domain.model.api.AvailableForType

/**
 * Model of the pocket list item.
 */

data class PocketViewItem(
    val code: String?,
    val channel: String?,
    val type: String?,
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val availableFor: AvailableForType?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PocketViewItem> =
            object : Parcelable.Creator<PocketViewItem> {

                // The arguments follow the write order. The int flag tells whether an enum name
                // follows, and valueOf throws on a name that AvailableForType does not define.
                override fun createFromParcel(source: Parcel): PocketViewItem =
                    PocketViewItem(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else AvailableForType.valueOf(source.readString()!!)
                    )

                override fun newArray(size: Int): Array<PocketViewItem?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(code)
            writeString(channel)
            writeString(type)
            writeString(title)
            writeString(subtitle)
            writeString(iconUrl)
            // The flag is 0 for null with no string after it; otherwise it is 1, followed by the
            // enum name.
            if (availableFor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(availableFor.name)
            }
        }
    }
}
