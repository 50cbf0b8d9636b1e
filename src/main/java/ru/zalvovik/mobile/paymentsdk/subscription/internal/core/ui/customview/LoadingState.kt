/*
 * Custom view state for loading, holding a title and a description as UiText. Both are written
 * with writeParcelable and read back in the same order using UiText's class loader. Each read
 * asserts non-null, so a parcel holding a null entry throws on restore.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText

internal data class LoadingState(
    val title: UiText,
    val description: UiText,
) : CustomViewState(), Parcelable {
    companion object CREATOR : Parcelable.Creator<LoadingState> {
        override fun createFromParcel(parcel: Parcel) = LoadingState(
            title = parcel.readParcelable(UiText::class.java.classLoader)!!,
            description = parcel.readParcelable(UiText::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LoadingState>(size)
    }

    /**
     * The order must match createFromParcel: title first, then description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(title, flags)
        writeParcelable(description, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Loading(title=$title, description=$description)"
}
