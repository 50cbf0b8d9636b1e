/*
 * Defines two captcha parameter sets for confirming an SMS code, one for authentication and one
 * for registration, and both give CaptchaParams the same result key. Each subclass fixes its own
 * captcha screen and antifraud operation, so a caller supplies only the captcha type and the
 * payload. The sealed base is not itself parcelable: each subclass writes its own fields in
 * declared order, and its creator reads them back in that order, with the enum stored by name.
 */
package ru.zalvovik.newwallet.feature.smscode.secondfactor.base.captcha.confirm

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudScreen

/**
 * phone is open so that each subclass can redeclare it as its own constructor property, as both
 * do.
 */
internal sealed class AidaConfirmSmsCodeCaptchaParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    override val screenAnalytics: AntifraudScreen,
    open val phone: String
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = captchaScreen,
    screenAnalytics = screenAnalytics,
    resultKey = "CONFIRM_SMS_RESULT_KEY"
) {

    data class AuthSmsCodeCaptchaParams(
        override val captchaType: CaptchaType,
        override val phone: String,
        val otp: String,
        val pin: String
    ) : AidaConfirmSmsCodeCaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.SEND_CONFIRM_AUTH,
        screenAnalytics = AntifraudScreen.SEND_CONFIRM_AUTH,
        phone = phone
    ), Parcelable {
        companion object CREATOR : Parcelable.Creator<AuthSmsCodeCaptchaParams> {
            override fun createFromParcel(parcel: Parcel) = AuthSmsCodeCaptchaParams(
                captchaType = CaptchaType.valueOf(requireNotNull(parcel.readString())),
                phone = requireNotNull(parcel.readString()),
                otp = requireNotNull(parcel.readString()),
                pin = requireNotNull(parcel.readString()),
            )

            override fun newArray(size: Int): Array<AuthSmsCodeCaptchaParams?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(captchaType.name)
                writeString(phone)
                writeString(otp)
                writeString(pin)
            }
        }
    }

    data class RegistrationSmsCodeCaptchaParams(
        override val captchaType: CaptchaType,
        override val phone: String,
        val otp: String = "",
        val pin: String = "",
        val email: String = "",
        val isAdultAndOfferAccepted: Boolean = false
    ) : AidaConfirmSmsCodeCaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.SEND_CONFIRM_REGISTRATION,
        screenAnalytics = AntifraudScreen.SEND_CONFIRM_REGISTRATION,
        phone = phone
    ), Parcelable {
        companion object CREATOR : Parcelable.Creator<RegistrationSmsCodeCaptchaParams> {
            override fun createFromParcel(parcel: Parcel) = RegistrationSmsCodeCaptchaParams(
                captchaType = CaptchaType.valueOf(requireNotNull(parcel.readString())),
                phone = requireNotNull(parcel.readString()),
                otp = requireNotNull(parcel.readString()),
                pin = requireNotNull(parcel.readString()),
                email = requireNotNull(parcel.readString()),
                isAdultAndOfferAccepted = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<RegistrationSmsCodeCaptchaParams?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // The write order here must mirror createFromParcel: type, phone, otp, pin, email,
                // then the flag.
                writeString(captchaType.name)
                writeString(phone)
                writeString(otp)
                writeString(pin)
                writeString(email)
                writeInt(if (isAdultAndOfferAccepted) 1 else 0)
            }
        }
    }
}
