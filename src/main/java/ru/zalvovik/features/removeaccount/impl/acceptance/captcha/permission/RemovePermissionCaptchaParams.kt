/*
 * Carries the captcha type and the masked phone to the captcha screen of the remove-account SMS
 * step. The superclass call fixes the screen to REMOVE_ACCOUNT_SMS_CODE and the antifraud
 * operation to DELETE_ACCOUNT, so only the type and the phone vary. Parcelling is hand-written:
 * writeToParcel and the creator must read and write the same fields in the same order.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class RemovePermissionCaptchaParams(
    override val captchaType: CaptchaType,
    val maskedPhone: String,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.REMOVE_ACCOUNT_SMS_CODE,
    screenAnalytics = AntifraudOperation.DELETE_ACCOUNT,
) {

    override fun describeContents(): Int = 0

    /**
     * The enum is written by name and then the phone, and createFromParcel reads them back in that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(captchaType.name)
        writeString(maskedPhone)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemovePermissionCaptchaParams> = RemovePermissionCaptchaParamsCreator()
    }

    class RemovePermissionCaptchaParamsCreator : Parcelable.Creator<RemovePermissionCaptchaParams> {

        /**
         * readString()!! throws if a field is null, and valueOf throws IllegalArgumentException if
         * the stored name is no longer a CaptchaType constant.
         */
        override fun createFromParcel(source: Parcel): RemovePermissionCaptchaParams =
            RemovePermissionCaptchaParams(
                captchaType = CaptchaType.valueOf(source.readString()!!),
                maskedPhone = source.readString()!!
            )

        override fun newArray(size: Int): Array<RemovePermissionCaptchaParams?> = arrayOfNulls(size)
    }
}
