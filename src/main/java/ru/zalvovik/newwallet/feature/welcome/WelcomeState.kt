/*
 * Holds the welcome feature's state and flattens it into a Parcel, nested captcha info included.
 * writeToParcel appends the CaptchaInfo fields inline rather than as a separate parcelable.
 * createFromParcel reads them straight through CaptchaInfo.CREATOR, so both sides must keep that
 * block last and in the same order.
 */
package ru.zalvovik.newwallet.feature.welcome

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class WelcomeState(
    val isLoading: Boolean = false,
    val phoneNumber: String = "",
    val continueButtonEnable: Boolean = false,
    val captchaInput: String? = null,
    val captchaInfo: CaptchaInfo = CaptchaInfo()
) : BaseState {
    companion object CREATOR : Parcelable.Creator<WelcomeState> {

        override fun createFromParcel(parcel: Parcel): WelcomeState {
            return WelcomeState(
                isLoading = parcel.readInt() != 0,
                phoneNumber = parcel.readString()!!,
                continueButtonEnable = parcel.readInt() != 0,
                captchaInput = parcel.readString(),
                captchaInfo = CaptchaInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WelcomeState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeString(phoneNumber)
        dest.writeInt(if (continueButtonEnable) 1 else 0)
        dest.writeString(captchaInput)
        captchaInfo.writeToParcel(dest, flags)
    }
}
