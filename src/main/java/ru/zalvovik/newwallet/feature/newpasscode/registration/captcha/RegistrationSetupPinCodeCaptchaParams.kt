/*
 * Carries the phone number, PIN, email and consent flag of a registration step through a captcha
 * screen. It passes the captcha type and screen on to CaptchaParams and always fixes the analytics
 * operation to SEND_OTP_REGISTRATION. Parcelable is implemented by hand: writeToParcel stores the
 * enums by name and the flag as 0 or 1, and the creator reads the same six values back in the same
 * order, so a new field must be added at the same position on both sides.
 */
package ru.zalvovik.newwallet.feature.newpasscode.registration.captcha

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudScreen

data class RegistrationSetupPinCodeCaptchaParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    val phoneNumber: String,
    val pin: String,
    val email: String,
    val isAdultAndOfferAccepted: Boolean,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = captchaScreen,
    screenAnalytics = AntifraudScreen.SEND_OTP_REGISTRATION
), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationSetupPinCodeCaptchaParams> {
            // Each requireNotNull throws if its string slot is null, and valueOf throws if a
            // stored name no longer matches a constant of the enum.
            override fun createFromParcel(parcel: Parcel) = RegistrationSetupPinCodeCaptchaParams(
                captchaType = CaptchaType.valueOf(requireNotNull(parcel.readString())),
                captchaScreen = CaptchaScreen.valueOf(requireNotNull(parcel.readString())),
                phoneNumber = requireNotNull(parcel.readString()),
                pin = requireNotNull(parcel.readString()),
                email = requireNotNull(parcel.readString()),
                isAdultAndOfferAccepted = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<RegistrationSetupPinCodeCaptchaParams?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(captchaType.name)
            writeString(captchaScreen.name)
            writeString(phoneNumber)
            writeString(pin)
            writeString(email)
            // The flag travels as an int: true writes 1, and on reading any nonzero value gives
            // true.
            writeInt(if (isAdultAndOfferAccepted) 1 else 0)
        }
    }
}
