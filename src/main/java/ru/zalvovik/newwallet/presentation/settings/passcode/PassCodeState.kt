/*
 * Keeps the pass code screen's entered code, its error and repeat-match flags, the input stage and
 * a toolbar icon value. It saves these to a Parcel and restores them through the private creator
 * behind CREATOR. Fields are written and read by position, so a new field must be added to both
 * sides in the same place.
 */
package ru.zalvovik.newwallet.presentation.settings.passcode

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.component.SetupPassCodeView
import ru.zalvovik.newwallet.presentation.core.BaseState

internal data class PassCodeState(
    val code: String = "",
    val isCurrentError: Boolean = false,
    val isCorrectRepeat: Boolean = false,
    val pinInputState: SetupPassCodeView.State = SetupPassCodeView.State.CURRENT_CODE,
    val toolbarIcon: Int = 0
) : BaseState {

    private class PassCodeStateCreator : Parcelable.Creator<PassCodeState> {
        override fun createFromParcel(source: Parcel) = PassCodeState(
            code = source.readString().orEmpty(),
            isCurrentError = source.readInt() != 0,
            isCorrectRepeat = source.readInt() != 0,
            pinInputState = SetupPassCodeView.State.valueOf(source.readString().orEmpty()),
            toolbarIcon = source.readInt()
        )

        override fun newArray(size: Int): Array<PassCodeState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(code)
            // Booleans travel as 1 or 0, and on reading any nonzero value counts as true.
            writeInt(if (isCurrentError) 1 else 0)
            writeInt(if (isCorrectRepeat) 1 else 0)
            // The stage is stored by its enum name, and valueOf throws if that name no longer
            // matches a constant.
            writeString(pinInputState.name)
            writeInt(toolbarIcon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassCodeState> = PassCodeStateCreator()
    }
}
