/*
 * Parcelable bundle of payment id, API key and payment config passed to SubscriptionComponents. It
 * writes the two strings and then the config, so RootParcelCreator in CREATOR has to read them
 * back in that same order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract

internal data class ZalvovikPaymentSdkParams(
    val paymentId: String,
    val apiKey: String,
    val config: SubscriptionZalvovikPaymentSdkContract.Payment.Config,
) : Parcelable {

    /**
     * An empty payment id or key throws IllegalArgumentException at construction.
     */
    init {
        require(paymentId.isNotEmpty()) { "Argument paymentId cannot be empty" }
        require(apiKey.isNotEmpty()) { "Argument key cannot be empty" }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(apiKey)
        // The config writes its own fields straight into the same parcel, after the two strings.
        config.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZalvovikPaymentSdkParams> = RootParcelCreator()
    }
}
