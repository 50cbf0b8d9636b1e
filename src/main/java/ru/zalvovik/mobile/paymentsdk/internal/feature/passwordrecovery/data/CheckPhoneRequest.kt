/*
 * Carries a phone number and a captcha answer as one value for kotlinx serialization and Android
 * Parcel transfer. Equality covers both strings. writeToParcel and CREATOR must keep the same
 * order: phone, then captcha.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.passwordrecovery.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
internal class CheckPhoneRequest(
    val phone: String,
    val captcha: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckPhoneRequest> {

            override fun createFromParcel(parcel: Parcel): CheckPhoneRequest {
                // Arguments are evaluated left to right, so the first string read is the phone and
                // the second is the captcha. A null read becomes an empty string.
                return CheckPhoneRequest(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            }

            override fun newArray(size: Int): Array<CheckPhoneRequest?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(captcha)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckPhoneRequest) return false
        if (phone != other.phone) return false
        if (captcha != other.captcha) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * phone hash + captcha hash. For hashes 1 and 2 this gives
        // 33, and swapping the values gives 63.
        var result = phone.hashCode()
        result = 31 * result + captcha.hashCode()
        return result
    }

    override fun toString(): String = "CheckPhoneRequest(phone=$phone, captcha=$captcha)"
}
