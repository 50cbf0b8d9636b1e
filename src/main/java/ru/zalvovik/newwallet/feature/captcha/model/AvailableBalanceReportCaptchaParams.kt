/*
 * Carries a balance report period and a civil-servant flag across a Parcel. The enum is written by
 * name and the flag as 1 or 0, and both are read back in that same order.
 */
package ru.zalvovik.newwallet.feature.captcha.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.BalancePeriod

data class AvailableBalanceReportCaptchaParams(
    val period: BalancePeriod,
    val isRequestForCivilServants: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(period.name)
            writeInt(if (isRequestForCivilServants) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AvailableBalanceReportCaptchaParams> {

        override fun createFromParcel(parcel: Parcel): AvailableBalanceReportCaptchaParams = with(parcel) {
            // valueOf throws if the stored name matches no BalancePeriod constant, and the !!
            // throws if a null string sits at this position.
            val period = BalancePeriod.valueOf(readString()!!)
            val isRequestForCivilServants = readInt() != 0
            AvailableBalanceReportCaptchaParams(
                period,
                isRequestForCivilServants
            )
        }

        override fun newArray(size: Int): Array<AvailableBalanceReportCaptchaParams?> = arrayOfNulls(size)
    }
}
