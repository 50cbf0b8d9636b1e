/*
 * Captcha parameters for removing the default bank. A fixed scenario and antifraud operation go to
 * CaptchaParams, while the captcha type and the masked phone are the only values parcelled.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.settings.captcha.delete

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaScenario
import ru.zalvovik.model.antifraud.AntifraudOperation

internal data class DeleteDefaultBankCaptchaParams(
    override val captchaType: CaptchaType,
    val maskedPhone: String,
) : CaptchaParams(
    captchaType,
    CaptchaScenario.DEFAULT_BANK_SMS_CODE,
    AntifraudOperation.DEFAULT_BANK_SMS_CODE
) {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name and restored with valueOf. A name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        parcel.writeString(captchaType.name)
        parcel.writeString(maskedPhone)
    }

    companion object CREATOR : Parcelable.Creator<DeleteDefaultBankCaptchaParams> {

        override fun createFromParcel(parcel: Parcel): DeleteDefaultBankCaptchaParams {
            // Values are read in write order: the type name first, then the masked phone.
            return DeleteDefaultBankCaptchaParams(
                CaptchaType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeleteDefaultBankCaptchaParams?> = arrayOfNulls(size)
    }
}
