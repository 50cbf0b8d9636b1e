/*
 * Holds two footer flags for the payment summary screen, deserialized with kotlinx.serialization
 * and passed between Android components as a Parcelable.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
internal data class FooterLayout(
    val hasOffer: Boolean = false,
    val hasSecurityInfo: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each flag is written as an Int, 1 for true and 0 for false, hasOffer first; PaymentSummary
     * writes the same two Ints inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasOffer) 1 else 0)
        parcel.writeInt(if (hasSecurityInfo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FooterLayout> = FooterLayoutCreator()
    }
}
