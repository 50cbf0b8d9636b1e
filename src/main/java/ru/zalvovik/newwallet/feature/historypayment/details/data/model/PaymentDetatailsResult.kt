/*
 * Holds a payment source and a list of title and subtitle entries, filled from JSON by Gson
 * through the SerializedName keys, and flattens both into a Parcel. Each nullable value is written
 * after an int flag, 1 for present and 0 for null. createFromParcel reads the flags and values
 * back in exactly that order, so the two methods must change together.
 */
package ru.zalvovik.newwallet.feature.historypayment.details.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.feature.historypayment.history.data.model.PaymentSourceResponse

data class PaymentDetatailsResult(
    @SerializedName("paymentSource")
    val paymentSource: PaymentSourceResponse?,
    @SerializedName("additionalInfo")
    val additionalInfo: List<AdditionalInfo?>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag tells the reader whether a PaymentSourceResponse body follows, since a null and
        // a body cannot otherwise be told apart.
        paymentSource?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        // The count comes first so the reader knows how many flag-and-item records follow; for
        // example two entries where the second is null give 2, then 1 and the first item's
        // strings, then 0.
        dest.writeInt(additionalInfo.size)
        additionalInfo.forEach {
            it?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run {
                dest.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetatailsResult> {
        override fun createFromParcel(parcel: Parcel): PaymentDetatailsResult {
            return PaymentDetatailsResult(
                paymentSource = if (parcel.readInt() == 0) {
                    null
                } else {
                    PaymentSourceResponse.CREATOR.createFromParcel(parcel)
                },
                additionalInfo = mutableListOf<AdditionalInfo?>().apply {
                    // repeat with the stored count rebuilds the list in its original order, nulls
                    // included.
                    repeat(parcel.readInt()) {
                        add(
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                AdditionalInfo.CREATOR.createFromParcel(parcel)
                            }
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentDetatailsResult>(size)
    }
}
