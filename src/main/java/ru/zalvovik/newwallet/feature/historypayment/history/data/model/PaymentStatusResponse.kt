/*
 * Pairs a payment status title with a PaymentStatus value, which defaults to UNKNOWN, parsed from
 * JSON by Gson and parceled for Android. writeToParcel writes the title and then the enum's name,
 * and the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.PaymentStatus

data class PaymentStatusResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("paymentStatusType")
    val paymentStatusType: PaymentStatus = PaymentStatus.UNKNOWN,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        PaymentStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(paymentStatusType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentStatusResponse> {
            override fun createFromParcel(parcel: Parcel): PaymentStatusResponse {
                return PaymentStatusResponse(parcel)
            }

            override fun newArray(size: Int): Array<PaymentStatusResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
