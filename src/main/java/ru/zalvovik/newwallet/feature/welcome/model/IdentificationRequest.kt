/*
 * Holds the phone number for an identification request, mapped by Gson to the "phone" key and
 * passed between Android components as a Parcelable.
 */
package ru.zalvovik.newwallet.feature.welcome.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentificationRequest(
    @SerializedName("phone")
    val phone: String
): Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentificationRequest> {
            // Reads back the one string that writeToParcel wrote; a null string here throws.
            override fun createFromParcel(source: Parcel) = IdentificationRequest(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<IdentificationRequest>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(phone)
    }
}
