/*
 * Serializable billing-address options; isReadyToPay sets the format to FULL.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request

import kotlinx.serialization.Serializable

@Serializable
data class BillingAddressParameters(
    val format: String,
)
