/*
 * Serializable payment-method entry: a type string (CARD in isReadyToPay) plus its card
 * parameters.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request

import kotlinx.serialization.Serializable

@Serializable
data class IsReadyToPayPaymentMethod(
    val type: String,
    val parameters: CardPaymentMethodParameters,
)
