/*
 * Parcelable fail status carrying the fail type and two optional URLs. Parcelize generates its
 * parcel code, and the data class compares all three fields.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType

@Parcelize
internal data class FailState(
    val failType: FailType,
    val url: String?,
    val identificationUrl: String?,
) : StatusParcelable() {

    /**
     * The no-argument form gives FailType.UNKNOWN with both URLs null.
     */
    public constructor() : this(
        failType = FailType.UNKNOWN,
        url = null,
        identificationUrl = null,
    )

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Fail(failType=$failType, url=$url, identificationUrl=${identificationUrl}" + ")"
    }


}
