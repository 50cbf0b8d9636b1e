/*
 * Keeps the tutorial's current page index and page count, and parcels both as two ints in that
 * order. pageCount defaults to the size of TutorialPages.pages when a state is built without it.
 */
package ru.zalvovik.newwallet.presentation.auth.tutorial

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.auth.tutorial.model.TutorialPages
import ru.zalvovik.newwallet.presentation.core.BaseState

data class TutorialState(
    val currentPageIndex: Int = 0,
    val pageCount: Int = TutorialPages.pages.size,
) : BaseState {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TutorialState> = TutorialStateCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPageIndex)
        // The restored pageCount comes from the parcel, not from TutorialPages, so a restored
        // state keeps the count it had when it was written.
        parcel.writeInt(pageCount)
    }

    class TutorialStateCreator : Parcelable.Creator<TutorialState> {
        override fun createFromParcel(parcel: Parcel): TutorialState {
            // Reads must follow writeToParcel's order: index first, then count.
            return TutorialState(
                currentPageIndex = parcel.readInt(),
                pageCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TutorialState?> {
            return arrayOfNulls(size)
        }
    }
}
