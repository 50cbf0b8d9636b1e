/*
 * Describes the captcha request made before an SMS code is resent. There is one nested subclass
 * per flow. Each subclass fixes the captcha screen and the antifraud screen, and the caller
 * supplies only the captcha type and the phone. All three pass the same result key to
 * CaptchaParams, so a captcha result from any flow arrives under that one key. Each subclass
 * parcels only the captcha type and the phone, in that order, because its constructor restores the
 * two screen values.
 */
package ru.zalvovik.newwallet.feature.smscode.secondfactor.base.captcha.resend

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudScreen

/**
 * Sealed, so a when over these params can cover the three nested flows exhaustively. The phone
 * property is open so that each data class can override it as its own constructor property.
 */
internal sealed class AidaResendSmsCodeCaptchaParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    override val screenAnalytics: AntifraudScreen,
    open val phone: String,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = captchaScreen,
    screenAnalytics = screenAnalytics,
    resultKey = "RESEND_SMS_RESULT_KEY",
) {

    /**
     * Variant for the auth flow: the captcha screen and the antifraud screen are both
     * SEND_OTP_AUTH.
     */
    data class AuthResendSmsCodeCaptchaParams(
        override val captchaType: CaptchaType,
        override val phone: String,
    ) : AidaResendSmsCodeCaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.SEND_OTP_AUTH,
        screenAnalytics = AntifraudScreen.SEND_OTP_AUTH,
        phone = phone,
    ) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the enum by its name rather than its ordinal. Because of that, createFromParcel
         * must read the name first and the phone second.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(captchaType.name)
            parcel.writeString(phone)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<AuthResendSmsCodeCaptchaParams> {

                // Reads the fields in the order they were written. valueOf throws for a name that
                // is not a CaptchaType constant, and the non-null assertions throw if either
                // string was stored as null.
                override fun createFromParcel(parcel: Parcel): AuthResendSmsCodeCaptchaParams {
                    return AuthResendSmsCodeCaptchaParams(
                        captchaType = CaptchaType.valueOf(parcel.readString()!!),
                        phone = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<AuthResendSmsCodeCaptchaParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has the same parcel layout as the auth variant and differs only in the fixed
     * SEND_OTP_REGISTRATION screens.
     */
    data class RegistrationResendSmsCodeCaptchaParams(
        override val captchaType: CaptchaType,
        override val phone: String,
    ) : AidaResendSmsCodeCaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.SEND_OTP_REGISTRATION,
        screenAnalytics = AntifraudScreen.SEND_OTP_REGISTRATION,
        phone = phone,
    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(captchaType.name)
            parcel.writeString(phone)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<RegistrationResendSmsCodeCaptchaParams> {

                override fun createFromParcel(parcel: Parcel): RegistrationResendSmsCodeCaptchaParams {
                    return RegistrationResendSmsCodeCaptchaParams(
                        captchaType = CaptchaType.valueOf(parcel.readString()!!),
                        phone = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<RegistrationResendSmsCodeCaptchaParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike the other two variants, this one reports UNKNOWN as its antifraud screen, paired with
     * the SEND_OTP_AIDA_V2 captcha screen.
     */
    data class V2ResendSmsCodeCaptchaParams(
        override val captchaType: CaptchaType,
        override val phone: String,
    ) : AidaResendSmsCodeCaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.SEND_OTP_AIDA_V2,
        screenAnalytics = AntifraudScreen.UNKNOWN,
        phone = phone,
    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(captchaType.name)
            parcel.writeString(phone)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<V2ResendSmsCodeCaptchaParams> {

                override fun createFromParcel(parcel: Parcel): V2ResendSmsCodeCaptchaParams {
                    return V2ResendSmsCodeCaptchaParams(
                        captchaType = CaptchaType.valueOf(parcel.readString()!!),
                        phone = parcel.readString()!!,
                    )
                }

                // Returns an all-null array of the requested size for the framework to fill when
                // it unparcels arrays of this type.
                override fun newArray(size: Int): Array<V2ResendSmsCodeCaptchaParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
