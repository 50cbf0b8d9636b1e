/*
 * Wraps the "cvc2" value from a Gson-decoded response in a private field and moves it through a
 * Parcel as one string.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CvcResponse(
    @SerializedName("cvc2")
    private val cvc2: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvc2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CvcResponse> {
            override fun createFromParcel(parcel: Parcel): CvcResponse {
                // The single string is read back as the value; if the Parcel held null, !! throws
                // NullPointerException.
                return CvcResponse(cvc2 = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CvcResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
