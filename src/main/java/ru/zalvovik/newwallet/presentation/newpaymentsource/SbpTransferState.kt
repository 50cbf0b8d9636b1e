/*
 * Holds the recipient phone and message of an SBP transfer as an immutable value that can be
 * written to a Parcel.
 */
package ru.zalvovik.newwallet.presentation.newpaymentsource

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

internal data class SbpTransferState(
    val recipientPhone: String = "",
    val message: String = ""
) : BaseState {

    /**
     * Builds a new instance from both values; updateSbpTransfer passes the current value for
     * whichever field is unchanged.
     */
    fun copyWith(recipientPhone: String, message: String) = SbpTransferState(
        recipientPhone,
        message
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientPhone)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<SbpTransferState> {
        override fun createFromParcel(parcel: Parcel): SbpTransferState {
            // Reads the two strings in the order writeToParcel writes them, phone first and then
            // message.
            return SbpTransferState(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SbpTransferState?> {
            return arrayOfNulls(size)
        }
    }
}
