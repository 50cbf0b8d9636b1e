/*
 * Holds a phone number, a new password and an SMS code as one value that can go through kotlinx
 * serialization or an Android Parcel. writeToParcel writes the three strings in a fixed order and
 * CREATOR reads them back in that same order. equals and hashCode both use all three fields.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.newpassword.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
internal class NewPasswordRequest(
    val phone: String,
    val password: String,
    val sms: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewPasswordRequest> {

            override fun createFromParcel(parcel: Parcel): NewPasswordRequest {
                // The reads run left to right, so they must match the write order of phone,
                // password, then sms. A null string read from the parcel becomes an empty string
                // instead of failing.
                return NewPasswordRequest(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<NewPasswordRequest?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(password)
        dest.writeString(sms)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewPasswordRequest) return false
        if (phone != other.phone) return false
        if (password != other.password) return false
        if (sms != other.sms) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next hash. For hashes 1, 2 and 3 the result
        // is (1*31+2)*31+3 = 1026.
        var result = phone.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + sms.hashCode()
        return result
    }

    override fun toString(): String =
        "NewPasswordRequest(phone=$phone, password=$password, sms=$sms)"

}
