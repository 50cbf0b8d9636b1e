/*
 * Holds one message string as screen state and writes it to an Android Parcel, which the CREATOR
 * companion reads back.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class EmailConfirmationState(
    val message: String,
) : BaseState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<EmailConfirmationState> {
        /**
         * A null read becomes an empty message, so a restored state never holds null.
         */
        override fun createFromParcel(parcel: Parcel) = EmailConfirmationState(
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<EmailConfirmationState?> = arrayOfNulls(size)
    }
}
