/*
 * Carries the identification value from a response, read by Gson from the "identification" key and
 * passed between Android components as a Parcelable.
 */
package ru.zalvovik.newwallet.feature.welcome.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentificationResponse(
    @SerializedName("identification")
    val identification: String = "UNKNOWN"
): Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentificationResponse> {
            // Reads back the one string that writeToParcel wrote, so the "UNKNOWN" default is
            // never used here; a null string throws.
            override fun createFromParcel(source: Parcel) = IdentificationResponse(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<IdentificationResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(identification)
    }
}
