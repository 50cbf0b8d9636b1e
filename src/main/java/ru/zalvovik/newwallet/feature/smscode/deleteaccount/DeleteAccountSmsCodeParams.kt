/*
 * Parcelable arguments for the delete-account SMS code step: phone, session, an optional email and
 * a timeout. writeToParcel flattens them into a Parcel and CREATOR rebuilds them in the same field
 * order.
 */
package ru.zalvovik.newwallet.feature.smscode.deleteaccount

import android.os.Parcel
import android.os.Parcelable

data class DeleteAccountSmsCodeParams(
    val phone: String,
    val session: String,
    val email: String? = null,
    val timeout: Long = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(session)
        parcel.writeString(email)
        parcel.writeLong(timeout)
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountSmsCodeParams> {
        /**
         * Reads phone, session, email and timeout, the order writeToParcel uses; email may come
         * back null, while a null phone or session throws.
         */
        override fun createFromParcel(parcel: Parcel): DeleteAccountSmsCodeParams = DeleteAccountSmsCodeParams(
            phone = parcel.readString()!!,
            session = parcel.readString()!!,
            email = parcel.readString(),
            timeout = parcel.readLong()
        )

        override fun newArray(size: Int): Array<DeleteAccountSmsCodeParams?> = arrayOfNulls(size)
    }
}
