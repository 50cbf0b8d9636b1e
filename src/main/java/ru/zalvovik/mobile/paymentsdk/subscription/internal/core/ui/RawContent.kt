/*
 * UiText variant holding a literal string, parcelled as that single string. Restoring asserts the
 * read string is non-null, so a parcel without one throws NullPointerException.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

import android.os.Parcel
import android.os.Parcelable

internal data class RawContent(val rawString: String) : UiText(), Parcelable {
    companion object CREATOR : Parcelable.Creator<RawContent> {
        override fun createFromParcel(parcel: Parcel) = RawContent(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RawContent>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(rawString)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Raw(rawString=$rawString)"
}
