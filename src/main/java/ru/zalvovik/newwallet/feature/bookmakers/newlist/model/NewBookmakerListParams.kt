/*
 * Carries a list of any Parcelable bookmakers through a Parcel as a count followed by each
 * element. Each element is written with writeParcelable, which stores its class so reading can
 * rebuild it with this class's loader.
 */
package ru.zalvovik.newwallet.feature.bookmakers.newlist.model

import android.os.Parcel
import android.os.Parcelable

data class NewBookmakerListParams(
    val bookmakers: List<Parcelable>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(bookmakers.size)
        bookmakers.forEach { bookmaker ->
            parcel.writeParcelable(bookmaker, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewBookmakerListParams> {

        // Elements are stored as read, without a null check
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = NewBookmakerListParams(
            bookmakers = mutableListOf<Parcelable?>().apply {
                // Reads exactly as many elements as the leading count. The cast to
                // List<Parcelable> does not check the elements at runtime.
                repeat(parcel.readInt()) {
                    add(
                        parcel.readParcelable(NewBookmakerListParams::class.java.classLoader)
                    )
                }
            } as List<Parcelable>,
        )

        override fun newArray(size: Int): Array<NewBookmakerListParams?> = arrayOfNulls(size)
    }
}
