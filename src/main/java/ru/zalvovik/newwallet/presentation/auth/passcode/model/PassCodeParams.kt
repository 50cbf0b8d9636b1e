/*
 * Wraps an optional Uri passed to the passcode screen. It parcels the Uri with writeParcelable,
 * which also records null, so a missing Uri comes back as null.
 */
package ru.zalvovik.newwallet.presentation.auth.passcode.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PassCodeParams(
    val uri: Uri? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassCodeParams> {
        override fun createFromParcel(parcel: Parcel): PassCodeParams {
            // Recreates the Uri through this class's class loader. The read returns null when null
            // was written.
            return PassCodeParams(parcel.readParcelable<Uri>(PassCodeParams::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<PassCodeParams?> {
            return arrayOfNulls(size)
        }
    }
}
