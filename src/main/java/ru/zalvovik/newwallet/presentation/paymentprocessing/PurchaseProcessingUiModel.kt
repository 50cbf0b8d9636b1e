/*
 * Carries an optional alternative payment name and an email for the purchase part of the
 * processing state, and writes both into a Parcel as two strings.
 */
package ru.zalvovik.newwallet.presentation.paymentprocessing

import android.os.Parcel
import android.os.Parcelable

data class PurchaseProcessingUiModel(
    val otherPaymentName: String?,
    val email: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Both fields may be null, which writeString accepts; createFromParcel reads them back in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(otherPaymentName)
            writeString(email)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseProcessingUiModel> = PurchaseProcessingUiModelCreator()
    }

    class PurchaseProcessingUiModelCreator : Parcelable.Creator<PurchaseProcessingUiModel> {

        override fun newArray(size: Int): Array<PurchaseProcessingUiModel?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): PurchaseProcessingUiModel = PurchaseProcessingUiModel(
            otherPaymentName = parcel.readString(),
            email = parcel.readString()
        )
    }
}
