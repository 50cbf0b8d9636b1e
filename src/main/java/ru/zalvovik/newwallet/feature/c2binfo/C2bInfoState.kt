/*
 * Holds a screen's state: QR amount, recipient and description shown against the wallet amount,
 * validation and progress flags, button state and an optional nested error. writeToParcel and
 * createFromParcel must list the fields in the same order, because the Parcel stores only values.
 * Booleans become ints, the enum becomes its name, and the nullable error is preceded by a
 * presence flag.
 */
package ru.zalvovik.newwallet.feature.c2binfo

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.design.buffer.components.GgButtonComponent
import ru.zalvovik.newwallet.presentation.core.BaseState

data class C2bInfoState(
    val currentAmountOfWallet: String,
    val qrAmount: String,
    val qrRecipientName: String,
    val qrDescription: String,
    val isValidAmount: Boolean,
    val isInsufficientFunds: Boolean,
    val invalidAmountDescription: String,
    val buttonState: GgButtonComponent.State,
    val isShowProgressValidate: Boolean,
    val isButtonEnabled: Boolean,
    val insufficientFundsDescriptionError: String,
    val c2bErrorState: C2bErrorState?,
    val isProgressVisible: Boolean,
) : BaseState {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(currentAmountOfWallet)
        writeString(qrAmount)
        writeString(qrRecipientName)
        writeString(qrDescription)
        // Booleans are written as 1 or 0, and reading treats any nonzero value as true.
        writeInt(if (isValidAmount) 1 else 0)
        writeInt(if (isInsufficientFunds) 1 else 0)
        writeString(invalidAmountDescription)
        // Stored by name and restored with GgButtonComponent.State.valueOf, which throws for an
        // unknown name.
        writeString(buttonState.name)
        writeInt(if (isShowProgressValidate) 1 else 0)
        writeInt(if (isButtonEnabled) 1 else 0)
        writeString(insufficientFundsDescriptionError)
        // A flag of 0 or 1 tells the reader whether the error's four strings follow. Without it, a
        // null error could not be told apart from a present one.
        if (c2bErrorState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested state writes its fields straight into this parcel instead of using
            // writeParcelable, so no class name is stored. Reading must therefore call
            // C2bErrorState.createFromParcel directly.
            c2bErrorState.writeToParcel(parcel, flags)
        }
        // This is written after the optional error, so the reader must consume the error first, or
        // this flag would be read from the wrong position.
        writeInt(if (isProgressVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<C2bInfoState> {

        override fun createFromParcel(parcel: Parcel): C2bInfoState {
            return C2bInfoState(
                currentAmountOfWallet = parcel.readString()!!,
                qrAmount = parcel.readString()!!,
                qrRecipientName = parcel.readString()!!,
                qrDescription = parcel.readString()!!,
                isValidAmount = parcel.readInt() != 0,
                isInsufficientFunds = parcel.readInt() != 0,
                invalidAmountDescription = parcel.readString()!!,
                buttonState = GgButtonComponent.State.valueOf(parcel.readString()!!),
                isShowProgressValidate = parcel.readInt() != 0,
                isButtonEnabled = parcel.readInt() != 0,
                insufficientFundsDescriptionError = parcel.readString()!!,
                c2bErrorState = if (parcel.readInt() == 0) {
                    null
                } else {
                    C2bErrorState.createFromParcel(parcel)
                },
                isProgressVisible = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<C2bInfoState?> {
            return arrayOfNulls(size)
        }
    }
}
