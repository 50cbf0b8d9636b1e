package ru.zalvovik.features.paymentsdk.api.router

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

/**
 * What a screen asks the payment SDK to pay, and the key under which its result comes back.
 */
data class PaymentSdkParams(
    val payment: PaymentProviderSdkContract.Payment,
    val requestKey: String,
)
