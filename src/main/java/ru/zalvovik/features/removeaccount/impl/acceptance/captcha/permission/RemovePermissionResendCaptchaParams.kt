/*
 * Carries only the captcha type to the captcha screen for a resend of the remove-account SMS. The
 * screen and operation are the same as in the permission params, but it also passes resultKey
 * "RESEND_SMS_RESULT_KEY", so its result is reported under that key. Parcelling is hand-written
 * and holds a single field.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class RemovePermissionResendCaptchaParams(
    override val captchaType: CaptchaType
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.REMOVE_ACCOUNT_SMS_CODE,
    screenAnalytics = AntifraudOperation.DELETE_ACCOUNT,
    resultKey = "RESEND_SMS_RESULT_KEY",
) {

    override fun describeContents(): Int = 0

    /**
     * Only the enum name is written, because the screen, operation and result key are constants
     * fixed in the superclass call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(captchaType.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemovePermissionResendCaptchaParams> = RemovePermissionResendCaptchaParamsCreator()
    }

    class RemovePermissionResendCaptchaParamsCreator : Parcelable.Creator<RemovePermissionResendCaptchaParams> {

        /**
         * Reads the single name written by writeToParcel. A null string or an unknown constant
         * name throws instead of yielding a default type.
         */
        override fun createFromParcel(source: Parcel): RemovePermissionResendCaptchaParams =
            RemovePermissionResendCaptchaParams(
                captchaType = CaptchaType.valueOf(source.readString()!!)
            )

        override fun newArray(size: Int): Array<RemovePermissionResendCaptchaParams?> = arrayOfNulls(size)
    }
}
