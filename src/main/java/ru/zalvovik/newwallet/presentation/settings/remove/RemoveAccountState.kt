/*
 * Holds the remove account screen's phone, button state and error flag. It writes them to a Parcel
 * as a string, an enum name and a 0 or 1 int, and the private creator reads them back in that same
 * order.
 */
package ru.zalvovik.newwallet.presentation.settings.remove

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.presentation.core.BaseState

data class RemoveAccountState(
    val phone: String = "",
    val buttonState: ButtonState = ButtonState.DISABLE,
    val isError: Boolean = false
) : BaseState {

    private class RemoveAccountStateCreator : Parcelable.Creator<RemoveAccountState> {
        override fun createFromParcel(source: Parcel) = RemoveAccountState(
            phone = source.readString().orEmpty(),
            buttonState = ButtonState.valueOf(source.readString().orEmpty()),
            isError = source.readInt() != 0
        )

        override fun newArray(size: Int): Array<RemoveAccountState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(phone)
            writeString(buttonState.name)
            writeInt(if (isError) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAccountState> = RemoveAccountStateCreator()
    }
}
