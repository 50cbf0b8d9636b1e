/*
 * View saved state that carries the parent state and a first-page-loaded flag. writeToParcel
 * writes the parent state and then the flag as an int, and the CREATOR reads them back in that
 * order.
 */
package ru.zalvovik.newwallet.utils

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class WebViewSavedState(
    val superSavedState: Parcelable?,
    val firstPageLoaded: Boolean,
) : View.BaseSavedState(superSavedState) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(superSavedState, flags)
        dest.writeInt(if (firstPageLoaded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WebViewSavedState> {
        override fun createFromParcel(parcel: Parcel) = WebViewSavedState(
            parcel.readParcelable(WebViewSavedState::class.java.classLoader),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<WebViewSavedState?> = arrayOfNulls(size)
    }
}
