/*
 * Captcha parameters whose screen, analytics operation and result key are fixed in the superclass
 * call, so only the captcha type varies between instances. Only that type goes through a Parcel,
 * written by enum name, and ParamsCreator, exposed as CREATOR, rebuilds the object from it.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

internal data class SetupDcPinResendCaptchaParams(
    override val captchaType: CaptchaType
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.SEND_OTP_SETUP_PIN_DC,
    screenAnalytics = AntifraudOperation.SEND_OTP_SETUP_PIN_DC,
    resultKey = "SETUP_DC_PIN_RESEND_SMS_RESULT_KEY"
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the enum name is written, because the constructor restores the fixed superclass
        // values when the object is read back.
        dest.writeString(captchaType.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SetupDcPinResendCaptchaParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<SetupDcPinResendCaptchaParams> {
        override fun createFromParcel(source: Parcel): SetupDcPinResendCaptchaParams =
            SetupDcPinResendCaptchaParams(CaptchaType.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<SetupDcPinResendCaptchaParams?> =
            arrayOfNulls(size)
    }
}
