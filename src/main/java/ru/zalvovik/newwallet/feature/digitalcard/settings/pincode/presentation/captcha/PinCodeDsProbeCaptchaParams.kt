/*
 * Carries the captcha type plus the phone number, pin and card mask for a pin-code captcha, and
 * moves them across Android parcels. The parent always gets UNKNOWN as screen and analytics, and
 * these are not parcelled. The creator rebuilds an instance by reading back the four strings in
 * the order writeToParcel wrote them. Equality, hashing and a masked toString all cover the same
 * four fields.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.pincode.presentation.captcha

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaScenario
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

class PinCodeDsProbeCaptchaParams(
    override val captchaType: CaptchaType,
    val phoneNumber: String,
    val pin: String,
    val cardNumberMask: String,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScenario.UNKNOWN,
    screenAnalytics = AntifraudOperation.UNKNOWN,
) {
    override fun describeContents(): Int = 0
    /**
     * Field order here must match the reads in createFromParcel exactly; adding or reordering a
     * field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(captchaType.name)
        dest.writeString(phoneNumber)
        dest.writeString(pin)
        dest.writeString(cardNumberMask)
    }

    /**
     * Folds the same four fields that equals compares, so equal objects always hash the same.
     */
    override fun hashCode(): Int = ((captchaType.hashCode() * 31 +
            phoneNumber.hashCode()) * 31 +
            pin.hashCode()) * 31 +
            cardNumberMask.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinCodeDsProbeCaptchaParams) return false
        if (captchaType != other.captchaType) return false
        if (phoneNumber != other.phoneNumber) return false
        if (pin != other.pin) return false
        if (cardNumberMask != other.cardNumberMask) return false
        return true
    }

    /**
     * Phone number and pin print as *** so they stay out of logs, while type and card mask print
     * as they are.
     */
    override fun toString(): String = "PinCodeDsProbeCaptchaParams(" +
            "captchaType=$captchaType, " +
            "phoneNumber=***, " +
            "pin=***, " +
            "cardNumberMask=$cardNumberMask" +
            ")"


    class PinCodeDsProbeCaptchaParamsCreator : Parcelable.Creator<PinCodeDsProbeCaptchaParams> {
        override fun createFromParcel(source: Parcel): PinCodeDsProbeCaptchaParams {
            return PinCodeDsProbeCaptchaParams(
                CaptchaType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PinCodeDsProbeCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PinCodeDsProbeCaptchaParamsCreator()
    }
}
