/*
 * Carries a PeriodInfo into the period screen as a Parcelable fragment argument. Writing and
 * reading both delegate to PeriodInfo, so the parcel holds only PeriodInfo's fields, in
 * PeriodInfo's order.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period

import android.os.Parcel
import android.os.Parcelable

data class PaymentAnalyticsPeriodParams(
    val periodInfo: PeriodInfo
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        periodInfo.writeToParcel(dest, flags)
    }

    internal companion object CREATOR : Parcelable.Creator<PaymentAnalyticsPeriodParams> {
        override fun createFromParcel(parcel: Parcel) = PaymentAnalyticsPeriodParams(
            periodInfo = PeriodInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PaymentAnalyticsPeriodParams?> = arrayOfNulls(size)
    }
}
