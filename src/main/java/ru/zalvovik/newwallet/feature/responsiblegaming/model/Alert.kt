/*
 * Carries a title and text pair that can pass through an Android Parcel; both strings default to
 * empty.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Alert(
    val title: String = "",
    val text: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert {
            // Reads title then text, the order writeToParcel uses; the non-null assertions hold
            // because both fields are non-null when written.
            return Alert(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
    }
}
