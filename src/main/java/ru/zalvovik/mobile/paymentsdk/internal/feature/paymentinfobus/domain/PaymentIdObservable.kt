/*
 * Read-only access to the payment id, either as a stream or as its current value.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain

import kotlinx.coroutines.flow.Flow

internal interface PaymentIdObservable {
    fun observePaymentId(): Flow<String?>

    fun getCurrentPaymentId(): String?
}
