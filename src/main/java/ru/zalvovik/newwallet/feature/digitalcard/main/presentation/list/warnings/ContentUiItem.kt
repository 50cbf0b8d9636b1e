/*
 * Holds one warning message for the list: an optional title, a text, a type string, an optional
 * button and an optional block reason. It is written to a Parcel field by field, and the CREATOR
 * reads the fields back in the same order. The block reason goes in as a presence flag followed by
 * its enum name.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.warnings

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.data.model.BlockReason
import ru.zalvovik.data.model.ContentButton

data class ContentUiItem(
    val title: String?,
    val text: String,
    val type: String,
    val button: ContentButton?,
    val blockingCode: BlockReason?
) : Parcelable {

    private companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = object : Parcelable.Creator<ContentUiItem> {
            override fun createFromParcel(parcel: Parcel) =
                ContentUiItem(
                    title = parcel.readString(),
                    text = parcel.readString() as String,
                    type = parcel.readString() as String,
                    button = parcel.readParcelable(ContentUiItem::class.java.classLoader),
                    blockingCode = when (parcel.readInt() == 0) {
                        true -> null
                        false -> BlockReason.valueOf(parcel.readString() as String)
                    }
                )

            override fun newArray(size: Int): Array<ContentUiItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeString(title)
            writeString(text)
            writeString(type)
            writeParcelable(button, flags)
            // Presence flag, then the enum name
            if(blockingCode == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeString(blockingCode.name)
            }
        }
    }

}
