/*
 * Bundles what a captcha screen needs into one Parcelable: its type and screen, plus optional
 * contact, report, one-time code, PIN and registration data. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Nullable strings rely on Parcel's own
 * null handling. Nested objects and the period are preceded by an int marker, 1 for present and 0
 * for absent.
 */
package ru.zalvovik.newwallet.feature.captcha.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType

data class CaptchaParams(
    val captchaType: CaptchaType,
    val captchaScreen: CaptchaScreen,
    val phoneValue: String? = null,
    val emailValue: String? = null,
    val availableBalanceParams: AvailableBalanceReportCaptchaParams? = null,
    val reportHistoryPeriod: PeriodType? = null,
    val bankDefaultOtp: String? = null,
    val pin: String? = null,
    val secondFactorAuthRegParams: SecondFactorAuthRegParams? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        captchaType = CaptchaType.valueOf(parcel.readString()!!),
        captchaScreen = CaptchaScreen.valueOf(parcel.readString()!!),
        phoneValue = parcel.readString(),
        emailValue = parcel.readString(),
        availableBalanceParams = if (parcel.readInt() == 0) null else AvailableBalanceReportCaptchaParams.createFromParcel(
            parcel
        ),
        reportHistoryPeriod = if (parcel.readInt() == 0) null else PeriodType.valueOf(parcel.readString()!!),
        bankDefaultOtp = parcel.readString(),
        pin = parcel.readString(),
        secondFactorAuthRegParams = if (parcel.readInt() == 0) null else SecondFactorAuthRegParams.createFromParcel(
            parcel
        ),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captchaType.name)
        parcel.writeString(captchaScreen.name)
        parcel.writeString(phoneValue)
        parcel.writeString(emailValue)
        // The let block returns Unit, which is non-null, so the elvis write of 0 runs only when
        // the field is null; when present the sequence is 1, the period name, then the flag int.
        availableBalanceParams?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        reportHistoryPeriod?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(bankDefaultOtp)
        parcel.writeString(pin)
        // If this is null, its trailing 0 is the last value written, which the constructor's final
        // readInt expects.
        secondFactorAuthRegParams?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CaptchaParams> {

        override fun createFromParcel(parcel: Parcel): CaptchaParams = CaptchaParams(parcel)

        override fun newArray(size: Int): Array<CaptchaParams?> = arrayOfNulls(size)
    }
}
