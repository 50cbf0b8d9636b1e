/*
 * Captcha parameters for resending the SMS code when setting a card PIN with
 * CaptchaScenario.SEND_OTP_SETUP_PIN_DC. Only the captcha type varies; the scenario, antifraud
 * operation and result key passed to CaptchaParams are fixed. Only captchaType is parcelled, as
 * its enum name, so the fixed values come back from the constructor.
 */
package ru.zalvovik.newwallet.feature.smscode.cardpin.captcha

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaScenario
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class PinCodeDcProbeResendCaptchaParams(
    override val captchaType: CaptchaType
): CaptchaParams(
    captchaType,
    CaptchaScenario.SEND_OTP_SETUP_PIN_DC,
    AntifraudOperation.SEND_OTP_SETUP_PIN_DC,
    "RESEND_SMS_RESULT_KEY"
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captchaType.name)
    }

    companion object CREATOR : Parcelable.Creator<PinCodeDcProbeResendCaptchaParams> {
        override fun createFromParcel(parcel: Parcel): PinCodeDcProbeResendCaptchaParams {
            // valueOf throws IllegalArgumentException if the stored name matches no CaptchaType
            // constant.
            return PinCodeDcProbeResendCaptchaParams(captchaType = CaptchaType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<PinCodeDcProbeResendCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }
}
