/*
 * Holds the change-email screen's values (the entered email, a title with its color, and two
 * flags) and writes them to a Parcel and back. writeToParcel and createFromParcel handle the
 * fields by position in one fixed order, so the two must be changed together.
 */
package ru.zalvovik.newwallet.presentation.settings.email

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.presentation.core.BaseState

data class ChangeEmailState(
    val email: String = "",
    val title: String,
    val titleColor: Int = ColorResources.dark_0_8,
    val isEmailOk: Boolean = false,
    val isSetCaptchaResult: Boolean = false
) : BaseState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(title)
        parcel.writeInt(titleColor)
        // Each Boolean is written as an int, 1 or 0, and is read back as true when the int is
        // nonzero.
        parcel.writeInt(if (isEmailOk) 1 else 0)
        parcel.writeInt(if (isSetCaptchaResult) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChangeEmailState> {
        /**
         * Reads follow the write order above. The !! calls hold because email and title are
         * non-null Strings when written.
         */
        override fun createFromParcel(parcel: Parcel): ChangeEmailState =
            ChangeEmailState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ChangeEmailState?> = arrayOfNulls(size)

    }
}
