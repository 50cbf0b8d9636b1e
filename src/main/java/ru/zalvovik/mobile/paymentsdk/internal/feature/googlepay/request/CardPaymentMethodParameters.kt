/*
 * Serializable card options for the readiness request; isReadyToPay fills both lists from
 * GooglePayConfig and requires a full billing address.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request

import kotlinx.serialization.Serializable

@Serializable
data class CardPaymentMethodParameters(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>,
    val billingAddressRequired: Boolean,
    val billingAddressParameters: BillingAddressParameters,
)
