/*
 * Parcelable pair of an update-required flag and an optional link. writeToParcel writes an int and
 * then the Uri, and the CREATOR reads them back in that same order.
 */
package ru.zalvovik.newwallet.presentation.versioncheck.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class VersionStatusParams(val isUpdateRequired: Boolean, val uri: Uri?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isUpdateRequired) 1 else 0)
        dest.writeParcelable(uri, flags)
    }

    companion object CREATOR : Parcelable.Creator<VersionStatusParams> {
        override fun createFromParcel(parcel: Parcel): VersionStatusParams {
            val isUpdateRequired = parcel.readInt() != 0
            // Passing this class's loader lets the Uri be rebuilt, and a null written by
            // writeParcelable comes back as null.
            val uri = parcel.readParcelable<Uri>(VersionStatusParams::class.java.classLoader)
            return VersionStatusParams(isUpdateRequired, uri)
        }

        override fun newArray(size: Int): Array<VersionStatusParams?> = arrayOfNulls(size)
    }

}
