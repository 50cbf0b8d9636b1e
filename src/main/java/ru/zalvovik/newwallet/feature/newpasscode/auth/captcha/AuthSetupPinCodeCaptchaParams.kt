/*
 * Parcels the inputs of a captcha shown during PIN-setup sign-in. The caller chooses the screen,
 * while analytics is fixed to the OTP-send operation. Four strings go out in writeToParcel and
 * come back in the same order in createFromParcel, and both enums are stored by name and rebuilt
 * with valueOf.
 */
package ru.zalvovik.newwallet.feature.newpasscode.auth.captcha

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudScreen

data class AuthSetupPinCodeCaptchaParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    val phoneNumber: String,
    val pin: String,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = captchaScreen,
    screenAnalytics = AntifraudScreen.SEND_OTP_AUTH
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(captchaType.name)
            // This is written second to line up with the second readString. Swapping the order
            // would feed the wrong string into a valueOf or field.
            writeString(captchaScreen.name)
            writeString(phoneNumber)
            writeString(pin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthSetupPinCodeCaptchaParams> {
        override fun createFromParcel(parcel: Parcel): AuthSetupPinCodeCaptchaParams {
            return AuthSetupPinCodeCaptchaParams(
                captchaType = CaptchaType.valueOf(parcel.readString()!!),
                captchaScreen = CaptchaScreen.valueOf(parcel.readString()!!),
                phoneNumber = parcel.readString()!!,
                pin = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthSetupPinCodeCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }
}
