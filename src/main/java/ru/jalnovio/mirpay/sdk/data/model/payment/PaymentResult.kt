/*
 * Wraps a payment result string and rejects blank values with IllegalArgumentException.
 */
package ru.jalnovio.mirpay.sdk.data.model.payment

@JvmInline
public value class PaymentResult(public val value: String) {

    init {
        require(value.isNotBlank()) { "value is blank" }
    }
}
