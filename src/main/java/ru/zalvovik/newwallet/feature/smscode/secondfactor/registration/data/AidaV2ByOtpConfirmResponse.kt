/*
 * Holds the tokens and the registration status returned once an OTP is confirmed in the V2 flow.
 * Gson reads it from JSON, and it travels as a Parcelable. The JSON key "registration" maps to
 * typeRegistration, and the unannotated fields use their property names. The parcel order is
 * access token, registration name, refresh token, then grant token.
 */
package ru.zalvovik.newwallet.feature.smscode.secondfactor.registration.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.domain.secondfactor.ByOtpConfirmResponse
import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus as RegistrationType

internal data class AidaV2ByOtpConfirmResponse(

    @SerializedName("accessToken")
    override val accessToken: String,

    @SerializedName("registration")
    val typeRegistration: RegistrationType,

    override val refreshToken: String,

    private val grantToken: String?,
) : ByOtpConfirmResponse {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * grantToken may be null. writeString accepts null and readString returns null for it, which
     * is why only that read lacks a non-null assertion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(typeRegistration.name)
        parcel.writeString(refreshToken)
        parcel.writeString(grantToken)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AidaV2ByOtpConfirmResponse> {

            // valueOf throws if the stored name is not a RegistrationType constant.
            override fun createFromParcel(parcel: Parcel): AidaV2ByOtpConfirmResponse {
                return AidaV2ByOtpConfirmResponse(
                    accessToken = parcel.readString()!!,
                    typeRegistration = RegistrationType.valueOf(parcel.readString()!!),
                    refreshToken = parcel.readString()!!,
                    grantToken = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<AidaV2ByOtpConfirmResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
