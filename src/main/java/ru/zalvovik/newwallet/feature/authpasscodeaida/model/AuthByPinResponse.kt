/*
 * Models the three tokens of a PIN sign-in response. Gson maps the JSON keys through
 * @SerializedName, and the Parcelable methods copy the same three strings in declaration order.
 * createFromParcel passes them positionally, so the write order must match the constructor
 * parameter order.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthByPinResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("grantToken")
    private val grantToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(accessToken)
            writeString(grantToken)
            writeString(refreshToken)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthByPinResponse> {
        override fun createFromParcel(parcel: Parcel): AuthByPinResponse {
            // Arguments are positional: accessToken, then grantToken, then refreshToken. A null at
            // any position throws on !!.
            return AuthByPinResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthByPinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
