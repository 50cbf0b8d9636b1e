/*
 * Holds the recipient phone, message and next button state for the SBP recipient info screen. It
 * is parcelled as three strings in a fixed order, and the creator reads them back in that same
 * order.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.sbprecipientinfo

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.presentation.core.BaseState

data class SbpRecipientInfoState(
    val recipientPhone: String = "",
    val recipientMessage: String = "",
    val nextButtonState: ButtonState = ButtonState.DISABLE,
) : BaseState, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientPhone)
        parcel.writeString(recipientMessage)
        // The button state is written by constant name and restored with valueOf.
        parcel.writeString(nextButtonState.name)
    }

    class SbpRecipientInfoStateCreator : Parcelable.Creator<SbpRecipientInfoState> {
        override fun createFromParcel(parcel: Parcel): SbpRecipientInfoState {
            return SbpRecipientInfoState(
                recipientPhone = parcel.readString() ?: "",
                recipientMessage = parcel.readString() ?: "",
                nextButtonState = ButtonState.valueOf(value = parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<SbpRecipientInfoState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * CREATOR forwards both creator methods to a SbpRecipientInfoStateCreator instance.
     */
    companion object CREATOR : Parcelable.Creator<SbpRecipientInfoState> by SbpRecipientInfoStateCreator()
}
