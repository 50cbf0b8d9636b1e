/*
 * Holds the PIN, an optional link and the passcode mode together with the captcha type, and writes
 * them to and reads them from a Parcel by hand.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

internal data class NewAuthByPinCaptchaParams(
    override val captchaType: CaptchaType,
    val pin: String,
    val universalLink: String?,
    val blockScreenReason: PassCodeMode
) : CaptchaParams(captchaType, CaptchaScreen.AUTH_BY_PIN, AntifraudOperation.AUTH_BY_PIN) {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewAuthByPinCaptchaParams> = NewAuthByPinCaptchaParamsCreator()
    }

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in the same
     * order. Enums are stored by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(captchaType.name)
        dest.writeString(pin)
        dest.writeString(universalLink)
        dest.writeString(blockScreenReason.name)
    }

    class NewAuthByPinCaptchaParamsCreator : Parcelable.Creator<NewAuthByPinCaptchaParams> {

        /**
         * Only universalLink may be null. A missing string for any other field makes !! throw, and
         * an unknown enum name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(source: Parcel) = NewAuthByPinCaptchaParams(
            CaptchaType.valueOf(source.readString()!!),
            source.readString()!!,
            source.readString(),
            PassCodeMode.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<NewAuthByPinCaptchaParams?>(size)
    }
}
