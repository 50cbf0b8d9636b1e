/*
 * Makes a one-flag parameter object for the remove-account screen Parcelable, storing the flag as
 * an int 1 or 0 and rebuilding it through the static CREATOR field.
 */
package ru.zalvovik.newwallet.presentation.settings.remove.params

import android.os.Parcel
import android.os.Parcelable

data class RemoveAccountParams(val isErrorScreen: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isErrorScreen) 1 else 0)
    }

    class ParamsCreator : Parcelable.Creator<RemoveAccountParams> {

        override fun createFromParcel(parcel: Parcel) : RemoveAccountParams {
            // Any nonzero int is read as true, so the 1 written by writeToParcel comes back as
            // true.
            return RemoveAccountParams(parcel.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<RemoveAccountParams>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAccountParams> = ParamsCreator()
    }
}
