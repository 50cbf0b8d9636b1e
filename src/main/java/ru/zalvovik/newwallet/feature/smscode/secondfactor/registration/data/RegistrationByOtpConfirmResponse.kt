/*
 * Holds the access token, the refresh token and an optional grant token returned once a
 * registration OTP is confirmed. Gson fills it from JSON using the annotated keys, and it is
 * carried as a Parcelable.
 */
package ru.zalvovik.newwallet.feature.smscode.secondfactor.registration.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.domain.secondfactor.ByOtpConfirmResponse

/**
 * grantToken is private, so it can be reached only inside this class, including its parcel
 * methods.
 */
internal data class RegistrationByOtpConfirmResponse(
    @SerializedName("accessToken")
    override val accessToken: String,

    @SerializedName("refreshToken")
    override val refreshToken: String,

    @SerializedName("grantToken")
    private val grantToken: String?,
) : ByOtpConfirmResponse {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three strings in this order, and createFromParcel reads them back in the same order,
     * so adding a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(grantToken)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationByOtpConfirmResponse> {

            // The two token reads assert non-null and throw if the parcel held null there.
            // grantToken is read without an assertion because it is nullable.
            override fun createFromParcel(parcel: Parcel): RegistrationByOtpConfirmResponse {
                return RegistrationByOtpConfirmResponse(
                    accessToken = parcel.readString()!!,
                    refreshToken = parcel.readString()!!,
                    grantToken = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<RegistrationByOtpConfirmResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
