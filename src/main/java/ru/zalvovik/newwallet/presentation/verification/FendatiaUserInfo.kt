/*
 * Carries a verification token, email and phone across Android components as a Parcelable.
 * writeToParcel writes the three strings in that order, and UserInfoCreator, exposed through the
 * CREATOR field Android looks up, reads them back in the same order.
 */
package ru.zalvovik.newwallet.presentation.verification

import android.os.Parcel
import android.os.Parcelable

data class FendatiaUserInfo(
    val token: String,
    val email: String,
    val phone: String
) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(email)
        dest.writeString(phone)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<FendatiaUserInfo> =
            UserInfoCreator()
    }

    class UserInfoCreator : Parcelable.Creator<FendatiaUserInfo> {
        /**
         * Each !! throws if a string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            FendatiaUserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) =
            arrayOfNulls<FendatiaUserInfo>(size)
    }
}
