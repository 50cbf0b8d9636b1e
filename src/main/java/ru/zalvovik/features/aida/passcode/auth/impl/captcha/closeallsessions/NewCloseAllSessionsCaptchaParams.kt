/*
 * Parcelable captcha parameters for closing all sessions, holding the captcha type and pin and
 * fixing the screen and analytics operation passed to CaptchaParams. writeToParcel and
 * ParamsCreator must keep the same field order: type name first, then pin.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class NewCloseAllSessionsCaptchaParams(
    override val captchaType: CaptchaType,
    val pin: String,
): CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.CLEAR_ALL_SESSIONS,
    screenAnalytics = AntifraudOperation.CLEAR_ALL_SESSIONS
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only captchaType and pin are written, because the screen and analytics values are fixed in
     * the constructor and come back when createFromParcel calls it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, and valueOf maps it back, throwing IllegalArgumentException
        // if the name is no longer a constant.
        dest.writeString(captchaType.name)
        dest.writeString(pin)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewCloseAllSessionsCaptchaParams> = ParamsCreator()

    }

    class ParamsCreator: Parcelable.Creator<NewCloseAllSessionsCaptchaParams> {
        override fun createFromParcel(parcel: Parcel): NewCloseAllSessionsCaptchaParams {
            // readString()!! throws NullPointerException if a string is missing from the parcel.
            return NewCloseAllSessionsCaptchaParams(
                captchaType = CaptchaType.valueOf(value = parcel.readString()!!),
                pin = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewCloseAllSessionsCaptchaParams?> {
            return arrayOfNulls(size = size)
        }

    }

}
