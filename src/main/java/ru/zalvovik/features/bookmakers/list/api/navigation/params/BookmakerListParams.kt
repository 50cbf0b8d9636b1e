/*
 * Passes a list of parcelable bookmaker items as a navigation argument. writeToParcel writes the
 * item count and then each item, and createFromParcel reads them back in that same order.
 */
package ru.zalvovik.features.bookmakers.list.api.navigation.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BookmakerListParams(
    val bookmakers: List<Parcelable> = listOf()
) : Parcelable {

    fun hasBookmakers() = bookmakers.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count has to come first because createFromParcel reads it to size the list. For
        // example, two items write 2 and then both items.
        parcel.writeInt(bookmakers.size)
        bookmakers.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BookmakerListParams> {
        // Items are taken as read, without a null check
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BookmakerListParams {
            return BookmakerListParams(
                List(parcel.readInt()) {
                    // Item classes are resolved through the class loader that loaded this class.
                    parcel.readParcelable<Parcelable>(BookmakerListParams::class.java.classLoader)
                } as List<Parcelable>
            )
        }

        override fun newArray(size: Int): Array<BookmakerListParams?> = arrayOfNulls(size)
    }

}
