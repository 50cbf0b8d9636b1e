/*
 * Payment lifecycle events: Initialized carries the payment id with its summary, and Started
 * carries only the id; both replace the nullable base id with a non-null one.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal sealed class PaymentLifecycle(open val paymentId: String? = null) {
    data class Initialized(override val paymentId: String, val paymentSummary: PaymentSummary) : PaymentLifecycle()
    data class Started(override val paymentId: String) : PaymentLifecycle()
}
