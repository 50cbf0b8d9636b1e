/*
 * Holds the tokens returned when an OTP is confirmed during authentication. Gson fills it from the
 * JSON keys named in the annotations, and it is parcelled by hand as three strings in field order.
 */
package ru.zalvovik.newwallet.feature.smscode.secondfactor.auth.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.domain.secondfactor.ByOtpConfirmResponse

data class AuthByOtpConfirmResponse(
    @SerializedName("accessToken") override val accessToken: String,
    @SerializedName("refreshToken") override val refreshToken: String,
    @SerializedName("grantToken") val grantToken: String?,
) : ByOtpConfirmResponse, Parcelable {

    /**
     * Exposes the refresh token as the session id, so the two always hold the same value.
     */
    override val sessionId: String
        get() = refreshToken

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(grantToken)
    }

    companion object CREATOR : Parcelable.Creator<AuthByOtpConfirmResponse> {
        override fun createFromParcel(parcel: Parcel) = AuthByOtpConfirmResponse(
            accessToken = requireNotNull(parcel.readString()),
            refreshToken = requireNotNull(parcel.readString()),
            grantToken = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AuthByOtpConfirmResponse>(size)
    }
}
