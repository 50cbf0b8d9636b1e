/*
 * Holds the inputs of a PIN-setup captcha check and lets them travel between Android components as
 * Parcelables. Each variant writes its fields in a fixed order in writeToParcel, and its nested
 * Creator reads them back in that same order to rebuild the object. The handler reads the
 * variant's own pin, accessTokenAidaV2 and phone properties to build its request, while the base
 * class passes the common values up to CaptchaParams.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * Being sealed lets the handler's when cover Auth and Registration without an else branch. Auth
 * reports SEND_OTP_AUTH and Registration SEND_OTP_REGISTRATION as the antifraud operation; both
 * share one result key.
 */
sealed class AidaV2CaptchaParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    override val screenAnalytics: AntifraudOperation,
    private val pin: String,
    private val accessTokenAidaV2: String,
    open val phone: String,
) : CaptchaParams(captchaType, captchaScreen, screenAnalytics, "SETUP_PIN_CODE_RESULT_KEY") {

    /**
     * The antifraud operation is fixed here rather than taken as a parameter, so it is never
     * parcelled; this constructor restores it when the object is read back.
     */
    data class Auth(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        val pin: String,
        val accessTokenAidaV2: String,
        override val phone: String,
    ) : AidaV2CaptchaParams(
        captchaType,
        captchaScreen,
        AntifraudOperation.SEND_OTP_AUTH,
        pin,
        accessTokenAidaV2,
        phone,
    ) {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Auth> = AuthCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Enums are written by name, so valueOf fails on read if a written name no longer
            // matches a constant. The five strings must stay in the order createFromParcel reads
            // them.
            dest.writeString(captchaType.name)
            dest.writeString(captchaScreen.name)
            dest.writeString(pin)
            dest.writeString(accessTokenAidaV2)
            dest.writeString(phone)
        }

        class AuthCreator : Parcelable.Creator<Auth> {

            /**
             * Each !! throws if a string is missing or null; writeToParcel writes only non-null
             * values, so parcels it produced read back fully.
             */
            override fun createFromParcel(parcel: Parcel): Auth = Auth(
                captchaType = CaptchaType.valueOf(parcel.readString()!!),
                captchaScreen = CaptchaScreen.valueOf(parcel.readString()!!),
                pin = parcel.readString()!!,
                accessTokenAidaV2 = parcel.readString()!!,
                phone = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Auth?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds the email and the consent flag that only the registration request needs.
     */
    data class Registration(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        val pin: String,
        val accessTokenAidaV2: String,
        override val phone: String,
        val email: String,
        val isAdultAndAcceptedOffer: Boolean
    ) : AidaV2CaptchaParams(
        captchaType,
        captchaScreen,
        AntifraudOperation.SEND_OTP_REGISTRATION,
        pin,
        accessTokenAidaV2,
        phone,
    ) {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Registration> = RegistrationCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(captchaType.name)
            dest.writeString(captchaScreen.name)
            dest.writeString(pin)
            dest.writeString(accessTokenAidaV2)
            dest.writeString(phone)
            dest.writeString(email)
            // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero int as
            // true.
            dest.writeInt(if (isAdultAndAcceptedOffer) 1 else 0)
        }

        class RegistrationCreator : Parcelable.Creator<Registration> {

            /**
             * Reads the same seven values in writing order, with the int read last, after the
             * email.
             */
            override fun createFromParcel(parcel: Parcel): Registration = Registration(
                captchaType = CaptchaType.valueOf(parcel.readString()!!),
                captchaScreen = CaptchaScreen.valueOf(parcel.readString()!!),
                pin = parcel.readString()!!,
                accessTokenAidaV2 = parcel.readString()!!,
                phone = parcel.readString()!!,
                email = parcel.readString()!!,
                isAdultAndAcceptedOffer = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Registration?> {
                return arrayOfNulls(size)
            }

        }
    }
}
