/*
 * Holds an error's title, description, button text and code, and writes them to a Parcel as four
 * strings in field order.
 */
package ru.zalvovik.newwallet.feature.c2binfo

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.model.api.ErrorCode

data class C2bErrorState(
    val title: String,
    val description: String,
    val buttonText: String,
    val type: ErrorCode,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(description)
        writeString(buttonText)
        // The enum is stored by its name, so reading restores it with valueOf, which throws for a
        // name that matches no ErrorCode constant.
        writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<C2bErrorState> {

        override fun createFromParcel(parcel: Parcel): C2bErrorState {
            // Reads in write order, and each !! throws if a string comes back null.
            return C2bErrorState(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                buttonText = parcel.readString()!!,
                type = ErrorCode.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<C2bErrorState?> = arrayOfNulls(size)
    }
}
