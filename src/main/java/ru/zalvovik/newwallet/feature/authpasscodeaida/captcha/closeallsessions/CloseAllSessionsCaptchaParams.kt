/*
 * Packs the captcha type and PIN for the close-all-sessions captcha step and passes fixed screen
 * and analytics values to the superclass. writeToParcel and CREATOR handle the same two strings in
 * the same order. Because of valueOf and !!, a null or unknown entry fails at read time rather
 * than producing a partial object.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida.captcha.closeallsessions

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudScreen

data class CloseAllSessionsCaptchaParams(
    override val captchaType: CaptchaType,
    val pin: String
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.CLEAR_ALL_SESSIONS,
    screenAnalytics = AntifraudScreen.CLEAR_ALL_SESSIONS
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The flags argument is not used, and the type name is written first. Reordering these
            // writes without reordering the reads would swap the fields.
            writeString(captchaType.name)
            writeString(pin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloseAllSessionsCaptchaParams> {
        override fun createFromParcel(parcel: Parcel): CloseAllSessionsCaptchaParams {
            return CloseAllSessionsCaptchaParams(
                captchaType = CaptchaType.valueOf(parcel.readString()!!),
                pin = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CloseAllSessionsCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }
}
