/*
 * Holds a registration status together with an access token, compares instances by both fields,
 * and implements Parcelable so the pair can be passed between Android components.
 */
package ru.zalvovik.features.aida.welcome.api.domain.model

import android.os.Parcel
import android.os.Parcelable

class AuthenticationInfo(

    val status: RegistrationStatus,

    val accessToken: String,

    ): Parcelable {

    val currentStatus: RegistrationStatus
        get() = status

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationInfo) return false
        if (status != other.status) return false
        if (accessToken != other.accessToken) return false
        return true
    }

    /**
     * Mixes both fields with the factor 31, so objects that are equal under equals also share a
     * hash code.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + accessToken.hashCode()
        return result
    }

    override fun toString(): String = "AuthenticationInfo(status=$status, accessToken=$accessToken)"

    /**
     * Writes the status as its enum name, then the token; createFromParcel reads them back in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        dest.writeString(accessToken)
    }

    companion object CREATOR: Parcelable.Creator<AuthenticationInfo> {

        /**
         * Throws if either string read is null, or if the first one is not a RegistrationStatus
         * name.
         */
        override fun createFromParcel(parcelIn: Parcel): AuthenticationInfo {
            return AuthenticationInfo(
                RegistrationStatus.valueOf(parcelIn.readString()!!),
                parcelIn.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AuthenticationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
