/*
 * Custom view state that carries a plain-string title and description and is parcelled as two
 * strings. createFromParcel reads them in the order writeToParcel writes them and asserts each is
 * non-null.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview

import android.os.Parcel
import android.os.Parcelable

internal data class WaitForClientConfirmation(
    val title: String,
    val description: String
) : CustomViewState(), Parcelable {
    companion object CREATOR : Parcelable.Creator<WaitForClientConfirmation> {
        override fun createFromParcel(parcel: Parcel) = WaitForClientConfirmation(
            title = parcel.readString()!!,
            description = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<WaitForClientConfirmation>(size)
    }

    /**
     * Swapping these two writes would swap title and description on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
    }

    override fun describeContents(): Int = 0
}
