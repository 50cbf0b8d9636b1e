/*
 * Carries the inputs of a PIN sign-in captcha step through a Parcel and passes fixed PIN-auth
 * screen and analytics values to the superclass. writeToParcel writes four strings in a fixed
 * order. CREATOR.createFromParcel reads them back in that same order, so the two methods must
 * change together.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida.captcha.authbypin

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudScreen
import ru.zalvovik.newwallet.feature.authpasscodeaida.activity.contract.BlockScreenReason

data class AuthByPinCaptchaParams(
    override val captchaType: CaptchaType,
    val pin: String,
    val universalLink: String?,
    val blockScreenReason: BlockScreenReason,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.AUTH_BY_PIN,
    screenAnalytics = AntifraudScreen.AUTH_BY_PIN
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Enums travel as their names. valueOf on read throws if the stored name is not a
            // constant of the enum.
            writeString(captchaType.name)
            writeString(pin)
            // This is the only nullable field. writeString accepts null and readString gives it
            // back as null, so no !! is applied to it on read.
            writeString(universalLink)
            writeString(blockScreenReason.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthByPinCaptchaParams> {
        override fun createFromParcel(parcel: Parcel): AuthByPinCaptchaParams {
            return AuthByPinCaptchaParams(
                captchaType = CaptchaType.valueOf(parcel.readString()!!),
                pin = parcel.readString()!!,
                universalLink = parcel.readString(),
                blockScreenReason = BlockScreenReason.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<AuthByPinCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }


}
