/*
 * Holds a phone number and an access token for registration. Equality is based on both fields, and
 * the class implements Parcelable by hand so it can be written to and rebuilt from a Parcel.
 */
package ru.zalvovik.features.aida.registration.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Параметры для регистрации.
 *
 * [phoneNumber] - номер телефона.
 */
class RegistrationParams(
    val phoneNumber: String,
    val accessToken: String = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationParams) return false
        if (phoneNumber != other.phoneNumber) return false
        if (accessToken != other.accessToken) return false
        return true
    }

    /**
     * Combines both fields with the usual 31 multiplier, so it matches equals and equal instances
     * get the same hash.
     */
    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + accessToken.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads the fields back in this same order. Changing the order on only one
     * side would swap the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeString(accessToken)
    }

    override fun toString(): String {
        return "RegistrationParams(phoneNumber=$phoneNumber, accessToken=$accessToken)"
    }

    companion object CREATOR : Parcelable.Creator<RegistrationParams> {
        /**
         * readString()!! throws if a null string was read from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): RegistrationParams {
            return RegistrationParams(
                phoneNumber = parcel.readString()!!,
                accessToken = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegistrationParams?> {
            return Array(size) { null }
        }
    }
}
