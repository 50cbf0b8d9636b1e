/*
 * Carries one bookmaker to the bookmaker details screen as a Parcelable. Equality, hash and text
 * form all come from that bookmaker alone, and the parcel holds only it.
 */
package ru.zalvovik.features.bookmakers.details.api

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker

class BookmakerDetailsScreenParams(
    val bookmaker: Bookmaker
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmakerDetailsScreenParams) return false

        if (bookmaker != other.bookmaker) return false

        return true
    }

    override fun hashCode() = bookmaker.hashCode()

    override fun toString() = "BookmakerDetailsScreenParams(bookmaker=$bookmaker)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bookmaker, flags)
    }

    class ParamsCreator : Parcelable.Creator<BookmakerDetailsScreenParams> {
        /**
         * Reads the single nested parcelable that writeToParcel wrote. If the parcel yields null,
         * the non-null assertion throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = BookmakerDetailsScreenParams(
            parcel.readParcelable<Bookmaker>(BookmakerDetailsScreenParams::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<BookmakerDetailsScreenParams>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BookmakerDetailsScreenParams> = ParamsCreator()
    }
}
