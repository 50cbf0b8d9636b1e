/*
 * Carries the captcha type and the otp string to the captcha screen of the final remove-account
 * step. The superclass call fixes that screen to REMOVE_ACCOUNT and the operation to
 * DELETE_ACCOUNT. Parcelling is hand-written, so the write order and the read order must stay in
 * step.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class RemoveAccountCaptchaParams(
    override val captchaType: CaptchaType,
    val otp: String,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.REMOVE_ACCOUNT,
    screenAnalytics = AntifraudOperation.DELETE_ACCOUNT
) {

    override fun describeContents(): Int = 0

    /**
     * The type name is written first and then the otp, matching the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(captchaType.name)
        writeString(otp)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAccountCaptchaParams> = RemoveAccountCaptchaParamsCreator()
    }

    class RemoveAccountCaptchaParamsCreator : Parcelable.Creator<RemoveAccountCaptchaParams> {

        /**
         * A null otp or type string throws through !!, and an unknown type name throws through
         * valueOf.
         */
        override fun createFromParcel(source: Parcel): RemoveAccountCaptchaParams =
            RemoveAccountCaptchaParams(
                captchaType = CaptchaType.valueOf(source.readString()!!),
                otp = source.readString()!!
            )

        override fun newArray(size: Int): Array<RemoveAccountCaptchaParams?> = arrayOfNulls(size)
    }
}
