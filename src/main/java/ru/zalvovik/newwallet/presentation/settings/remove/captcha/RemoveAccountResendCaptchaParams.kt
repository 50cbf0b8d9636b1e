/*
 * Captcha parameters for the resend step of account removal. The screen and analytics operation
 * are the same as in the plain removal captcha, but a result key is also passed to CaptchaParams
 * and there is no masked phone. Only the captcha type goes into the Parcel, and the result key and
 * the other fixed values return because the creator calls this constructor again.
 */
package ru.zalvovik.newwallet.presentation.settings.remove.captcha

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudAction
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaFlow
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.newwallet.feature.captchanew.CaptchaParams

internal data class RemoveAccountResendCaptchaParams(
    override val captchaType: CaptchaType
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaFlow.REMOVE_ACCOUNT,
    screenAnalytics = AntifraudAction.DELETE_ACCOUNT,
    resultKey = "RESEND_SMS_RESULT_KEY"
) {
    private class RemoveAccountResendCaptchaParamsCreator : Parcelable.Creator<RemoveAccountResendCaptchaParams> {

        override fun createFromParcel(source: Parcel) = RemoveAccountResendCaptchaParams(
            captchaType = CaptchaType.valueOf(source.readString().orEmpty())
        )

        override fun newArray(size: Int): Array<RemoveAccountResendCaptchaParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // There is a single field, so writing and reading only have to agree on this one string.
        dest.run { writeString(captchaType.name) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAccountResendCaptchaParams> =
            RemoveAccountResendCaptchaParamsCreator()
    }
}
