/*
 * Holds the state of the poll screen shown after account deletion and writes it to and reads it
 * from a Parcel. Booleans become ints 1 or 0, enums become their names, and the nullable
 * selectedReason gets a presence flag in front. CREATOR must read each value in exactly the order
 * writeToParcel writes it, or later fields are read from the wrong bytes.
 */
package ru.zalvovik.newwallet.presentation.auth.afterdeletepoll

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.presentation.core.BaseState

data class AfterDeletePollState(
    val phone: String = "",
    val buttonState: ButtonState = ButtonState.DISABLE,
    val isError: Boolean = false,
    val selectedReason: SelectedReason? = null,
    val isPollEnabled: Boolean = true,
    val isSetCaptchaResult: Boolean = false
) : BaseState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(buttonState.name)
        parcel.writeInt(if (isError) 1 else 0)
        // A 0/1 flag goes first so the reader knows whether a name follows; for example, null
        // writes only 0, while a set reason writes 1 and then its name.
        if (selectedReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(selectedReason.name)
        }
        parcel.writeInt(if (isPollEnabled) 1 else 0)
        parcel.writeInt(if (isSetCaptchaResult) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AfterDeletePollState> {
        override fun createFromParcel(parcel: Parcel): AfterDeletePollState = AfterDeletePollState(
            phone = parcel.readString()!!,
            buttonState = ButtonState.valueOf(parcel.readString()!!),
            isError = parcel.readInt() != 0,
            selectedReason = when (parcel.readInt()) {
                0 -> null
                else -> SelectedReason.valueOf(parcel.readString()!!)
            },
            isPollEnabled = parcel.readInt() != 0,
            isSetCaptchaResult = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AfterDeletePollState?> = arrayOfNulls(size)
    }
}
