/*
 * Holds the parcelable arguments for a payment and refuses an empty payment id or API key when
 * constructed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

@Parcelize
internal data class ZalvovikPaymentSdkParams(
    val paymentId: String,
    val apiKey: String,
    val config: PaymentProviderSdkContract.Payment.Config
) : Parcelable {
    /**
     * require throws IllegalArgumentException, so an empty paymentId fails with "Argument
     * paymentId cannot be empty", while an empty apiKey is reported under the name "key".
     */
    init {
        paymentId.checkNotEmpty("paymentId")
        apiKey.checkNotEmpty("key")
    }

    private fun String.checkNotEmpty(argName: String) {
        require(isNotEmpty()) { "Argument $argName cannot be empty" }
    }
}
