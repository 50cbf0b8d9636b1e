/*
 * Describes a captcha run for account removal. Only the captcha type and the masked phone vary,
 * while the screen is fixed to the remove-account flow and the analytics operation to account
 * deletion when passed up to CaptchaParams. Only the two constructor values are parceled, and the
 * fixed ones come back because the creator calls the same constructor.
 */
package ru.zalvovik.newwallet.presentation.settings.remove.captcha

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudAction
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaFlow
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.newwallet.feature.captchanew.CaptchaParams

internal data class RemoveAccountCaptchaParams(
    override val captchaType: CaptchaType,
    val maskedPhone: String
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaFlow.REMOVE_ACCOUNT,
    screenAnalytics = AntifraudAction.DELETE_ACCOUNT
) {

    private class RemoveAccountCaptchaParamsCreator : Parcelable.Creator<RemoveAccountCaptchaParams> {
        override fun createFromParcel(source: Parcel) = RemoveAccountCaptchaParams(
            captchaType = source.readString().orEmpty().let { CaptchaType.valueOf(it) },
            maskedPhone = source.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<RemoveAccountCaptchaParams?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(captchaType.name)
            writeString(maskedPhone)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAccountCaptchaParams> = RemoveAccountCaptchaParamsCreator()
    }

}
